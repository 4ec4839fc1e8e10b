/*
 * Binds one row of a bottom-sheet filter list, a checkbox and a title, to a
 * BottomSheetItemViewModel and the row's position and option. Setters and observable-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots the
 * flags and redoes just the affected work: the title text, the checked state and title color and
 * font from the selected field, and the click listeners. The view model's title and selected
 * observables are watched in registration slots 0 and 1. Clicks on the row and on the checkbox
 * both end in viewModel.select(position, item).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.filter.BottomSheetItemViewModel;
import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

public class BottomSheetItemBindingImpl extends BottomSheetItemBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;
    /**
     * The listener with id 1 goes on the row root and the one with id 2 on the checkbox;
     * onItemClick handles both ids the same way.
     */
    @NonNull
    public final View.OnClickListener mCallback289;
    @NonNull
    public final View.OnClickListener mCallback290;

    public BottomSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, title text at 1, checkbox at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 0x4 is in none of the masks executeBindings tests, because position is only read
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public final boolean onTitleChanged(ObservableField<String> mViewModelTitle, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set, so any new title
        // marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BottomSheetItemViewModel viewModel = mViewModel;
        boolean viewModelSelectedGet = false;
        Boolean viewModelSelectedBoxGet = null;
        String viewModelTitleGet;
        int titleTextColor;

        // 0x2b joins title 0x1, selected 0x2, viewModel 0x8 and full invalidate 0x20; for example,
        // when only position (0x4) changed, nothing here is recomputed.
        if ((dirtyFlags & 0x2bL) != 0L) {
            if ((dirtyFlags & 0x29L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                // Points slot 0 at the current title field, dropping any field of a previous view
                // model; a null field leaves the slot unregistered.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            // 0x2a is selected 0x2, viewModel 0x8 and invalidate 0x20, the bits that can change
            // the checked state and color.
            long selectedFlags = dirtyFlags & 0x2aL;
            if (selectedFlags != 0L) {
                ObservableField<Boolean> viewModelSelected;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                } else {
                    viewModelSelected = null;
                }
                updateRegistration(1, viewModelSelected);
                if (viewModelSelected != null) {
                    viewModelSelectedBoxGet = viewModelSelected.get();
                }
                // read safeUnbox(viewModel.selected.get())
                viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelectedBoxGet);
                if (selectedFlags != 0L) {
                    // Records which color branch was taken: 0x80 when selected, 0x40 when not.
                    dirtyFlags |= viewModelSelectedGet ? 0x80L : 0x40L;
                }
                // selected items use the primary color, others the header text color
                titleTextColor = ViewDataBinding.getColorFromResource(mboundView1,
                        viewModelSelectedGet ? R.color.colorPrimary : R.color.txt_color_header);
            } else {
                titleTextColor = 0;
            }
        } else {
            viewModelTitleGet = null;
            titleTextColor = 0;
        }
        // Uses the same 0x2a mask that computed viewModelSelectedGet and titleTextColor, so the
        // values applied here were always computed in this pass.
        if ((dirtyFlags & 0x2aL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectedGet);
            // Gets the boxed value, which stays null when the view model or its selected field is
            // missing.
            BindingAdapters.setDynamicFontFamily(this.mboundView1, viewModelSelectedBoxGet);
            this.mboundView1.setTextColor(titleTextColor);
        }
        // Only invalidateAll sets 0x20, so the two listeners are attached on the first pass and
        // after any full invalidate.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.checkBox.setOnClickListener(this.mCallback290);
            this.mboundView0.setOnClickListener(this.mCallback289);
        }
        // The 0x29 mask leaves out 0x2, so a selection-only change does not rewrite the title
        // text.
        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing is enough, because 0x20 is in every mask
                // executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 15 and 10 are position, viewModel and item; any other id returns false.
        if (11 == variableId) {
            setPosition((Integer) variable);
        }
        else if (15 == variableId) {
            setViewModel((BottomSheetItemViewModel) variable);
        }
        else if (10 == variableId) {
            setItem((BottomSheetItemOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BottomSheetItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in both the title and selected masks, so a new view model re-reads and
            // re-registers both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable BottomSheetItemOption item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration: 0 for title, 1 for
        // selected.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onCheckedChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onCheckedChanged(ObservableField<Boolean> mViewModelSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Bit 0x2 triggers only the checked state, color and font update, not the
                        // title text.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                Integer position = this.mPosition;
                BottomSheetItemViewModel viewModel = mViewModel;
                BottomSheetItemOption item = this.mItem;
                // position and item are read at click time, so the latest values set before the
                // click are passed; with no view model the click is ignored.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.select(position, item);
                }
                }
                break;
            // The checkbox click does the same select call as the row click, so both targets
            // behave the same.
            case 2: {
                // localize variables for thread safety
                Integer position = this.mPosition;
                BottomSheetItemViewModel viewModel = mViewModel;
                BottomSheetItemOption item = this.mItem;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.select(position, item);
                    }
                }
                break;
        }
    }

    public BottomSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            // 2 local fields, one for each observable slot used in executeBindings.
            super(bindingComponent, root, 2,
            (AppCompatCheckBox) bindings[2]);
        this.checkBox.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback289 = new ClickListenerAdapter(this, 1);
        // Listeners are created before invalidateAll so they exist when the first pass attaches
        // them.
        mCallback290 = new ClickListenerAdapter(this, 2);
            invalidateAll();
    }
}
