/*
 * Binds a service directory list screen to its view model. The view model's observable list feeds
 * a RecyclerView; when the list is empty, the RecyclerView is hidden and titleText is shown
 * instead. setViewModel sets bit 2, a change to the watched list sets bit 1, and invalidateAll
 * sets bit 4. executeBindings snapshots and clears these bits, re-reads the list, re-registers it
 * in observed slot 0, and applies the visibility and the items.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UmangServicesBindingImpl extends UmangServicesBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * -1 makes the binding pending from the start; the constructor's invalidateAll then replaces
     * it with 4.
     */
    public long mDirtyFlags = -1L;

    public UmangServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the RecyclerView at 1 and titleText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UmangServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the list registered in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable ID 15 (viewModel) is taken; any other ID returns false.
        if (15 == variableId) {
            setViewModel((in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.umang_services.UmangServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.umang_services.UmangServicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableArrayList((androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelObservableArrayList(androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData> ViewModelObservableArrayList, int fieldId) {
        // The list listener reports with fieldId 0; setting bit 1 and returning true marks the
        // binding dirty, so the list is applied again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData> viewModelObservableArrayList = null;
        int viewModelObservableArrayListEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelObservableArrayListEmpty = false;
        int viewModelObservableArrayListEmptyViewGONEViewVISIBLE = 0;
        in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.umang_services.UmangServicesViewModel viewModel = mViewModel;
        int viewModelObservableArrayListSize = 0;

        // 0x7 combines bits 1, 2 and 4, so a list change, a new view model or a full invalidate
        // each run the whole block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableArrayList
                    viewModelObservableArrayList = viewModel.getObservableArrayList();
                }
                // Registering null when the view model or its list is missing stops listening to
                // any list held before.
                updateRegistration(0, viewModelObservableArrayList);


                // A null list keeps size 0 and so counts as empty: the RecyclerView is hidden and
                // titleText is shown.
                if (viewModelObservableArrayList != null) {
                    // read viewModel.observableArrayList.size()
                    viewModelObservableArrayListSize = viewModelObservableArrayList.size();
                }


                // read viewModel.observableArrayList.size() == 0
                viewModelObservableArrayListEmpty = (viewModelObservableArrayListSize) == (0);
            // This repeats the outer test and is always true here; bits 0x8 to 0x40 only record
            // which branch ran and are not read afterwards.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelObservableArrayListEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.observableArrayList.size() == 0 ? View.VISIBLE : View.GONE
                viewModelObservableArrayListEmptyViewVISIBLEViewGONE = ((viewModelObservableArrayListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.observableArrayList.size() == 0 ? View.GONE : View.VISIBLE
                viewModelObservableArrayListEmptyViewGONEViewVISIBLE = ((viewModelObservableArrayListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.recyclerView.setVisibility(viewModelObservableArrayListEmptyViewGONEViewVISIBLE);
            // The list, which may be null, is handed to setServiceDirectoryItems every time this
            // block runs, not only when its contents have changed.
            app.util.BindingAdapters.setServiceDirectoryItems(this.recyclerView, viewModelObservableArrayList);
            this.titleText.setVisibility(viewModelObservableArrayListEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.observableArrayList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.observableArrayList is not empty
        flag 4 (0x10L): viewModel.observableArrayList is empty
        flag 5 (0x20L): viewModel.observableArrayList is not empty
        flag 6 (0x40L): viewModel.observableArrayList is empty
    flag mapping end*/
}
