/*
 * Declares the abstract binding for the add_more_item layout, which exposes its root
 * LinearLayoutCompat and offers static inflate helpers that build the binding from a
 * LayoutInflater.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;

public abstract class AddMoreItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public AddMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static AddMoreItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The three-argument form takes the default DataBindingComponent from DataBindingUtil and
        // delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddMoreItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.add_more_item, optionally attaches it to root, and
        // returns the binding typed as AddMoreItemBinding.
        return androidx.databinding.ViewDataBinding.<AddMoreItemBinding>inflateInternal(inflater, R.layout.add_more_item, root, attachToRoot, component);
    }

}
