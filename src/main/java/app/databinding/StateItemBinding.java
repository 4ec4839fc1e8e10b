/*
 * Declares the abstract binding for one row of the state_item_view layout, holding a checkbox, a
 * root RelativeLayout and a name text view, plus a bindable RegionItemViewModel. The static
 * inflate helpers create the binding for that layout, and a concrete subclass implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.state.model.RegionItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class StateItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    @Bindable
    public RegionItemViewModel viewModel;

    public StateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox
        , RelativeLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    @NonNull
    public static StateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The three-argument form takes the default DataBindingComponent from DataBindingUtil and
        // delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.state_item_view, attaching it to root only when
        // attachToRoot is true, and returns the binding cast to StateItemBinding.
        return androidx.databinding.ViewDataBinding.<StateItemBinding>inflateInternal(inflater, R.layout.state_item_view, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable RegionItemViewModel viewModel);

}
