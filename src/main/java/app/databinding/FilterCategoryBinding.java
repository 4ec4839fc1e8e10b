/*
 * Binds a filter screen layout to a FilterServiceCategoryViewModel. The view model's observable
 * category list feeds the recycler through BindingAdapters.setFilterItems, and clicks on the apply
 * button go back to the view model's onApplyClick. Setters and change callbacks record changes as
 * bits in dirtyFlags while holding the object's lock. executeBindings reads and clears those bits
 * to decide which views to refresh. The included app bar binding receives invalidation, the
 * lifecycle owner and pending-binding checks, and is bound at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.di.filterservicecategory.FilterServiceCategoryItem;
import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.international.R.id;
import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryViewModel;

@SuppressWarnings("unchecked")
public class FilterCategoryBinding extends FilterCategoryBindingBase implements ClickListenerAdapter.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Five views are tracked. Index 0 is the root, which includes the app bar layout at index
        // 3, and the search view's id maps to index 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"appbar_reset_view"}, new int[]{3}, new int[]{R.layout.appbar_reset_view});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(id.search, 4);
    }

    public final LinearLayoutCompat rootLayout;
    public final AppCompatButton applyButton;
    public final View.OnClickListener applyClickListener;
    /**
     * Bits are 0x1 for an app bar change, 0x2 for a list change, 0x4 when the view model is set
     * and 0x8 for full invalidation. The value -1 is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FilterCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    public FilterCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (AppbarResetBinding) values[3], (RecyclerView) values[1], (SearchView) values[4]);
        this.rootLayout = (LinearLayoutCompat) values[0];
        this.rootLayout.setTag((Object) null);
        this.applyButton = (AppCompatButton) values[2];
        this.applyButton.setTag((Object) null);
        this.recyclerCategories.setTag((Object) null);
        setRootTag(root);
        // The listener is built with this binding as its callback and id 1; onItemClick ignores
        // that id.
        this.applyClickListener = new ClickListenerAdapter(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onAppbarChange((AppbarResetBinding) object, fieldId);
            case 1:
                return this.onListChange((ObservableList<FilterServiceCategoryItem>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onAppbarChange(AppbarResetBinding value, int option) {
        // Only field id 0 marks the binding dirty; any other field id returns false.
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
    }

    public final boolean onListChange(ObservableList<FilterServiceCategoryItem> value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            // Reading and clearing under the lock keeps any change flagged during this pass for
            // the next one.
            this.dirtyFlags = 0L;
        }

        ObservableList<FilterServiceCategoryItem> catItems = null;
        FilterServiceCategoryViewModel filterServiceCategoryVm = this.filterServiceCategoryViewModel;
        // The mask 0xe covers the list, view model and full-invalidation bits, so 0x1 alone does
        // not reload the list. For example, setViewModel alone gives 0x4, so the list is re-read
        // but the click listener is not set again.
        if ((dirtyFlagsLocal & 0xeL) != 0) {

            if (filterServiceCategoryVm != null) {
                // read filterServiceCategoryViewModel.observableArrayList
                catItems = filterServiceCategoryVm.getObservableArrayList();
            }
            // With no view model, catItems stays null and null is registered and passed to the
            // adapter.
            this.updateRegistration(1, catItems);

        }
        if ((dirtyFlagsLocal & 0x8L) != 0) {
            // The listener instance never changes, so it is set only on full invalidation.
            this.applyButton.setOnClickListener(this.applyClickListener);
        }
        if ((dirtyFlagsLocal & 0xeL) != 0) {
            BindingAdapters.setFilterItems(this.recyclerCategories, catItems);
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((FilterServiceCategoryViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FilterServiceCategoryViewModel FilterServiceCategoryViewModel) {
        this.filterServiceCategoryViewModel = FilterServiceCategoryViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FilterServiceCategoryViewModel filterServiceCategoryVm = this.filterServiceCategoryViewModel;
        // Uses the local copy; with no view model set, the click does nothing.
        if (filterServiceCategoryVm != null) {
            filterServiceCategoryVm.onApplyClick();
        }
    }
}
