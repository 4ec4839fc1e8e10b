/*
 * Declares the abstract binding for one item in the dbt_item_view layout, holding an image view
 * and a root layout. It accepts two data inputs, a CategoryViewModel and a CategoryData, through
 * abstract setters that a concrete subclass implements. The static inflate helpers create the
 * binding for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dbt.model.CategoryViewModel;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class DbtItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    @Bindable
    public CategoryViewModel mViewModel;

    public DbtItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.LinearLayoutCompat rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static DbtItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The three-argument form takes the default DataBindingComponent from DataBindingUtil and
        // delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DbtItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dbt_item_view and returns the binding cast to
        // DbtItemBinding.
        return androidx.databinding.ViewDataBinding.<DbtItemBinding>inflateInternal(inflater, R.layout.dbt_item_view, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

    /**
     * The category is a second variable, separate from the view model, so a caller can set either
     * one.
     */
    public abstract void setCategory(@Nullable CategoryData category);

}
