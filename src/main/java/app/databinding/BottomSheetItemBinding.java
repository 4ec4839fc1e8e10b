/*
 * Declares the base binding for one row of the bottom sheet list. It holds three bindable
 * variables (the row view model, the option and the position) and the row's check box, and
 * provides two inflate helpers that create the binding from the bottom_sheet_item layout.
 * Subclasses implement the three setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.filter.BottomSheetItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

public abstract class BottomSheetItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public BottomSheetItemViewModel mViewModel;
    @Bindable
    public BottomSheetItemOption mItem;
    /**
     * The position is boxed, so it can be null.
     */
    @Bindable
    public Integer mPosition;
    @NonNull
    public final AppCompatCheckBox checkBox;

    public BottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
    public abstract void setViewModel(@Nullable BottomSheetItemViewModel ViewModel);

    public abstract void setItem(@Nullable BottomSheetItemOption Item);

    public abstract void setPosition(@Nullable Integer Position);

    @NonNull
    public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater, 
       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater, 
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws if the binding generated for this layout is not a
        // BottomSheetItemBinding. attachToRoot decides whether the inflated view is added to root.
        return (BottomSheetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_item, root, attachToRoot, component);
    }
}
