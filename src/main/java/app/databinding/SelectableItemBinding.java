/*
 * Binds one selectable filter-category row: three views follow observable fields of a
 * FilterServiceCategoryItemViewModel, and a click on the select area is handed back to that view
 * model. Setters and observable-change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, re-reads just the affected observables and
 * updates the matching views. The flag mapping at the end of the class lists which bit stands for
 * which source.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.filterservicecategory.FilterServiceCategoryItem;
import app.di.filterservicecategory.FilterServiceCategoryItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;

/**
 * Implementing ClickCallback lets the ClickListenerAdapter built in the constructor route taps on
 * selectLayout back into onItemClick.
 */
public class SelectableItemBinding extends FilterServiceCatItemBinding implements app.ui.listeners.ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fl_select is stored at index 5 of the bindings array, after the five tagged views at
        // 0–4, and the constructor passes it to the superclass as a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_select, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @NonNull
    public final android.widget.RelativeLayout selectLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView hiddenIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;


    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is selected, 1
     * is localizedName and 2 is name. An unknown slot returns false, so no rebind is scheduled for
     * it.
     */
    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSelected(androidx.databinding.ObservableField<java.lang.Boolean> filterCategorySelected, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> filterCategoryLocalizedName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> filterCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    public SelectableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 6 views and fills the array that the second constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            );
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing each binding tag after the view is picked up keeps later lookups from treating
        // it as an unbound view.
        this.linearLayout.setTag(null);
        this.selectLayout = (android.widget.RelativeLayout) bindings[1];
        this.selectLayout.setTag(null);
        this.checkIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.hiddenIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.hiddenIcon.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.ui.listeners.ClickListenerAdapter(this, 1);
        // This replaces the all-ones start value with the single 0x40 bit, so the first
        // executeBindings sets the click listener and evaluates every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x40 rather than OR-ing it in drops any pending bits,
                // because 0x40 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids 8, 11 and 15 are the same ids that the setters report through notifyPropertyChanged;
     * any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFilterItem((FilterServiceCategoryItem) variable);
        }
        else if (11 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setFilterCategory((FilterServiceCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable FilterServiceCategoryItem FilterItem) {
        this.filterItem = FilterItem;
        synchronized(this) {
            // filterItem (0x8) and position (0x10) are in none of the masks that executeBindings
            // tests, so changing them redraws nothing. onItemClick reads them directly when the
            // row is tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setFilterCategory(@Nullable FilterServiceCategoryItemViewModel FilterCategory) {
        this.filterCategory = FilterCategory;
        synchronized(this) {
            // 0x20 is in all three masks, so a new view model re-reads and re-registers selected,
            // localizedName and name.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets new bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterCategoryLocalizedNameGet = null;
        java.lang.Boolean filterCategorySelecatble = null;
        boolean filterCategorySelected = false;
        FilterServiceCategoryItemViewModel filterCategory = this.filterCategory;
        androidx.databinding.ObservableField<java.lang.String> filterCategoryName = null;
        int filterCategorySelectedAndroidViewVisibleViewGONE = 0;
        java.lang.String filterCategoryNameGet = null;
        int filterCategorySelectedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> filterCategorySelected1 = null;
        androidx.databinding.ObservableField<java.lang.String> filterCategorySelectable = null;

        // 0x67 joins every bit that feeds a view. For example, if only name changed, the flags are
        // 0x4, so only the 0x64 branch runs and only titleText is set.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (filterCategory != null) {
                        // read filterCategory.selected
                        filterCategorySelected1 = filterCategory.selected;
                    }
                    // This is called even when filterCategory is null, so a slot stops watching an
                    // old view model's field once the view model is cleared.
                    updateRegistration(0, filterCategorySelected1);
                    if (filterCategorySelected1 != null) {
                        // read filterCategory.selected.get()
                        filterCategorySelecatble = filterCategorySelected1.get();
                    }


                    // read safeUnbox(filterCategory.selected.get())
                    filterCategorySelected = androidx.databinding.ViewDataBinding.safeUnbox(filterCategorySelecatble);
                // These local bits record which side of selected was taken, using the numbering in
                // the flag mapping.
                if((dirtyFlags & 0x61L) != 0) {
                    if(filterCategorySelected) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(filterCategory.selected.get()) ? View.GONE : View.VISIBLE
                    filterCategorySelectedViewVISIBLEViewGONE = ((filterCategorySelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(filterCategory.selected.get()) ? View.VISIBLE : View.GONE
                    filterCategorySelectedAndroidViewVisibleViewGONE = ((filterCategorySelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (filterCategory != null) {
                        // read filterCategory.localizedName
                        filterCategorySelectable = filterCategory.localizedName;
                    }
                    // Slot 1 watches localizedName, so a change to it reaches onChangeSubtitle
                    // through onFieldChange.
                    updateRegistration(1, filterCategorySelectable);


                    if (filterCategorySelectable != null) {
                        // read filterCategory.localizedName.get()
                        filterCategoryLocalizedNameGet = filterCategorySelectable.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (filterCategory != null) {
                        // read filterCategory.name
                        filterCategoryName = filterCategory.name;
                    }
                    updateRegistration(2, filterCategoryName);


                    if (filterCategoryName != null) {
                        // read filterCategory.name.get()
                        filterCategoryNameGet = filterCategoryName.get();
                    }
            }
        }
        // The listener is set only on a full invalidate, and setting the other bits never
        // re-attaches it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.selectLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.checkIcon.setVisibility(filterCategorySelectedViewVISIBLEViewGONE);
            this.hiddenIcon.setVisibility(filterCategorySelectedAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // localizedName is passed to loadFilterImage for checkIcon, which may be null when the
            // view model or the field is null.
            app.util.BindingAdapters.loadFilterImage(this.checkIcon, filterCategoryLocalizedNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null name is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, filterCategoryNameGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceIndex, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // filterItem
        FilterServiceCategoryItem filterItem = this.filterItem;
        // position
        java.lang.Integer position = this.position;
        // filterCategory != null
        boolean filterCategoryJavaLangObjectNull = false;
        // filterCategory
        FilterServiceCategoryItemViewModel filterCategory = this.filterCategory;



        // When no view model is bound, the tap is ignored. Otherwise, position and filterItem are
        // passed as they are, including null.
        filterCategoryJavaLangObjectNull = (filterCategory) != (null);
        if (filterCategoryJavaLangObjectNull) {




            filterCategory.onItemClick(position, filterItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterCategory.selected
        flag 1 (0x2L): filterCategory.localizedName
        flag 2 (0x4L): filterCategory.name
        flag 3 (0x8L): filterItem
        flag 4 (0x10L): position
        flag 5 (0x20L): filterCategory
        flag 6 (0x40L): null
        flag 7 (0x80L): !filterCategory.selected.get()
        flag 8 (0x100L): filterCategory.selected.get()
        flag 9 (0x200L): !filterCategory.selected.get()
        flag 10 (0x400L): filterCategory.selected.get()
    flag mapping end*/
}
