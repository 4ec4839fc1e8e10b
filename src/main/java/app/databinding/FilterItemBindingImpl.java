/*
 * Binds one filter list row to a FilterItemViewModel, a filter item and a position, and sends row
 * clicks back to the view model. Setters and observed-field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits under the lock,
 * reads only the view-model fields whose bits are set, and pushes them into the two icons, the
 * text and the click listener. Observed slots 0 to 2 map the checked, subtitle and name fields to
 * bits 1, 2 and 4; the three variables use bits 8, 16 and 32.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;

public class FilterItemBindingImpl extends FilterDepartmentItemBinding implements ClickListenerAdapter.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps fl_select to slot 5 of the bindings array, which the constructor passes to the
        // superclass as its FrameLayout.
        sViewsWithIds.put(R.id.fl_select, 5);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public final android.widget.RelativeLayout mboundView1;
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public FilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for six slots: the five tagged views at indexes 0 to 4, plus fl_select
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the checked, subtitle and name
        // registrations in executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[5]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.ui.listeners.ClickListenerAdapter(this, 1);
        invalidateAll();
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
            // Bit 64 alone gives a full refresh, because every mask executeBindings tests (0x67,
            // 0x61, 0x62, 0x64, 0x40) includes it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable IDs 8, 11 and 15 stand for filterItem, position and viewModel; any other ID
        // returns false, so the caller knows it was not taken.
        if (8 == variableId) {
            setFilterItem((app.di.filterservicecategory.FilterServiceCategoryItem) variable);
        } else if (11 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (15 == variableId) {
            setViewModel((app.ui.bottomsheet.filter.FilterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterItem(app.di.filterservicecategory.FilterServiceCategoryItem FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized (this) {
            // Bit 8 is in none of the masks executeBindings tests, so a new filter item changes no
            // view; onItemClick reads the field directly at click time.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // As with filterItem, bit 16 only records the change; the position is used when a
            // click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(app.ui.bottomsheet.filter.FilterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is in masks 0x61, 0x62 and 0x64, so a new view model causes all three of its
            // observed fields to be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for checked, 1 for subtitle, 2
        // for name; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChecked((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelChecked(ObservableField<Boolean> ViewModelChecked, int fieldId) {
        // fieldId 0 means the whole observable changed; only then is bit 1 set and true returned,
        // telling the caller the binding is now dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImage(ObservableField<String> ViewModelImage, int fieldId) {
        // Same rule as for checked, but it marks bit 2 for the subtitle field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Same rule again, marking bit 4 for the name field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.bottomsheet.filter.FilterItemViewModel viewModel = mViewModel;

        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        int viewModelCheckedViewVISIBLEViewGONE = 0;
        int viewModelCheckedViewGONEViewVISIBLE = 0;
        java.lang.String viewModelImageGet = null;
        java.lang.String viewModelNameGet = null;
        boolean viewModelCheckedGet = false;

        // 0x67 is the union of the three masks below, and each of them includes bit 32 (viewModel)
        // and bit 64 (invalidate all). For example, a change to name alone sets bit 4, so only the
        // 0x64 branch runs and only the text view is updated.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                // Registering a null field drops any earlier listener in slot 0, so a view model
                // that has been replaced no longer drives this row.
                updateRegistration(0, viewModelChecked);

                // read viewModel.checked.get()
                viewModelCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.get() : null);
                // Bits 0x80 to 0x400 record which branch was taken, but only on the local copy,
                // and no later test reads them.
                if (viewModelCheckedGet) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }

                // When checked is true, mboundView2 is hidden and mboundView3 shown; when it is
                // false or missing, the reverse happens, so exactly one of the two image views is
                // visible.
                viewModelCheckedViewGONEViewVISIBLE = viewModelCheckedGet ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelCheckedViewVISIBLEViewGONE = viewModelCheckedGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.subtitle;
                }
                // Slot 1 watches the view model's subtitle field, and its string is what
                // loadFilterImage receives for mboundView2.
                updateRegistration(1, viewModelImage);

                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView2.setVisibility(viewModelCheckedViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelCheckedViewVISIBLEViewGONE);
        }
        // The listener is set only on a full invalidate, because mCallback2 is assigned once in
        // the constructor and never replaced.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // When the view model or its field is missing, a null string is passed through, and
            // loadFilterImage decides how to handle it.
            app.util.BindingAdapters.loadFilterImage(this.mboundView2, viewModelImageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNameGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.ui.bottomsheet.filter.FilterItemViewModel viewModel = mViewModel;
        // Position and filter item may be null and are passed on as they are; only a null view
        // model stops the click from being forwarded.
        java.lang.Integer viewModelPosition = mPosition;
        app.di.filterservicecategory.FilterServiceCategoryItem filterItem = mFilterItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(viewModelPosition, filterItem);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.image
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): filterItem
        flag 4 (0x10L): position
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.checked is false
        flag 8 (0x100L): viewModel.checked is true
        flag 9 (0x200L): viewModel.checked is false
        flag 10 (0x400L): viewModel.checked is true
    flag mapping end*/
}
