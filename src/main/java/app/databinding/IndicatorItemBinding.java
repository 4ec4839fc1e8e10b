/*
 * Abstract data-binding base for the indicator_item_view layout, which wraps a FillProgressLayout
 * and a nullable bindable ProgressViewModel. The three-argument inflate adds the default component
 * and calls the four-argument form, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result. The concrete subclass supplies
 * setIndicatorViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.devzone.fillprogresslayout.FillProgressLayout;

import app.progress.list.ProgressViewModel;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class IndicatorItemBinding extends ViewDataBinding {

    /**
     * Bindable and nullable. Its setter is setIndicatorViewModel, not setViewModel.
     */
    @Nullable
    @Bindable
    public ProgressViewModel mViewModel;
    /**
     * Final, so it is stored once by the constructor and never reassigned.
     */
    @NonNull
    public final FillProgressLayout progressLayout;

    public IndicatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FillProgressLayout progressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
    }

    /**
     * Abstract, so the concrete binding decides what a given model, or null, does to the layout.
     */
    public abstract void setIndicatorViewModel(@Nullable ProgressViewModel viewModel);

    @NonNull
    public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet the three-argument overload still sends every call through it.
     */
    @NonNull
    @Deprecated
    public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This cast holds only while indicator_item_view is bound to this binding type. Otherwise
        // it throws ClassCastException.
        return (IndicatorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.indicator_item_view, root, attachToRoot, component);
    }


}
