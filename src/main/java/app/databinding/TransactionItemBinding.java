/*
 * Abstract data-binding base for the transaction_item_view layout, holding an icon, a title text
 * view and a nullable bindable THDbItemViewModel. The three-argument inflate fills in the default
 * component from DataBindingUtil and calls the four-argument overload, which inflates the layout
 * through ViewDataBinding.inflateInternal and casts the result. The concrete subclass implements
 * setTransactionViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;
import ui.service.thdb.adapter.THDbItemViewModel;

public abstract class TransactionItemBinding extends ViewDataBinding {

    /**
     * Bindable item view model. It may be null.
     */
    @Nullable
    @Bindable
    public THDbItemViewModel transactionViewModel;
    /**
     * Both views are final and are assigned once, in the constructor.
     */
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final CustomTextView titleText;

    /**
     * The parameter named view is stored as titleText.
     */
    public TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon, CustomTextView view) {
        // Passes the component, root and field count to ViewDataBinding unchanged. Java requires
        // this call before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = view;
    }

    /**
     * Null is accepted. The concrete subclass decides what a set model changes.
     */
    public abstract void setTransactionViewModel(@Nullable THDbItemViewModel TransactionViewModel);

    @NonNull
    public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, but it is the only overload that inflates the layout.
     */
    @NonNull
    @Deprecated
    public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This cast holds only while transaction_item_view is bound to this binding type. Otherwise it
    // throws ClassCastException.
    return (TransactionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_item_view, root, attachToRoot, component);
    }


}
