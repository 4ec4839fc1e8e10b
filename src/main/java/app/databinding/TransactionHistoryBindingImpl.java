/*
 * Binds the transaction history screen to its view model. A dirty-bit word records what changed,
 * and executeBindings recomputes only the views whose bits are set. Setting the view model, a
 * change in the observed list or in either boolean field, or invalidateAll sets a bit and requests
 * a rebind. executeBindings then reads the values, re-registers their listeners, and updates the
 * history list, the layout driven by isNoData and the view driven by isFilter. The included app
 * bar binding is invalidated, rebound and given the lifecycle owner together with this one, and
 * its pending work counts as pending here too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryViewModel;

/**
 * Dirty bits are 1 for the list, 2 for the included app bar, 4 for isNoData, 8 for isFilter, 16
 * for the view model reference and 32 for a full invalidate. Every mask tested in executeBindings
 * contains 16 and 32, so a new view model or invalidateAll refreshes everything.
 */
public class TransactionHistoryBindingImpl extends TransactionHistoryBinding implements ClickListenerAdapter.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Both click adapters hand their id back to onItemClick: id 1 triggers sort and id 2 triggers
     * filter.
     */
    public final View.OnClickListener mCallback33;
    public final android.view.View.OnClickListener mCallback34;
    public final LinearLayoutCompat mboundView0;
    public final RelativeLayout mboundView1;
    public final LinearLayoutCompat mboundView3;
    public final LinearLayoutCompat mboundView4;
    public final View mboundView5;
    /**
     * This field is read and written only under synchronized(this), so click, list and binding
     * threads see one consistent set of bits.
     */
    public long mDirtyFlags;

    static {
        // There are seven binding slots; the root in slot 0 includes one layout whose binding
        // lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"appbar_torvolin_view"}, new int[]{6}, new int[]{R.layout.appbar_torvolin_view});
        sViewsWithIds = null;
    }

    public TransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 tells the base class this binding may register four observable local fields,
        // ids 0 to 3. Slot 6 is passed as the app bar binding and slot 2 as the history
        // RecyclerView.
        super(bindingComponent, root, 4, (AppBarBinding)bindings[6], (RecyclerView)bindings[2]);
        // The all-ones start value is replaced at once by invalidateAll at the end of this
        // constructor.
        mDirtyFlags = -1;
        mboundView0 = (LinearLayoutCompat)bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RelativeLayout)bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (LinearLayoutCompat)bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (LinearLayoutCompat)bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (View)bindings[5];
        mboundView5.setTag(null);
        historyList.setTag(null);
        setRootTag(root);

        mCallback33 = new ClickListenerAdapter(this, 1);
        mCallback34 = new ClickListenerAdapter(this, 2);
        // Sets the full-invalidate bit so the first executeBindings reads every value and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 32 alone already satisfies every mask in
            // executeBindings and no earlier bit needs to be kept.
            mDirtyFlags = 32;
        }
        // The included app bar is invalidated too, so it also redraws on the next pass.
        containedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding has dirty bits or when the included app bar
        // binding has its own.
        return containedBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the generated id of the viewModel variable; any other id sets nothing and is
        // reported as false.
        if (15 == variableId) {
            setViewModel((TransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TransactionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 makes every view-model-derived value in executeBindings be re-read from the
            // new object.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar binding gets the same lifecycle owner, so its lifecycle-aware
        // values follow the same screen.
        containedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is the list, 2 is
        // isNoData and 3 is isFilter. Id 1 is cast to the app bar binding; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableList<THDbData>) object, fieldId);
            case 1 :
                return onDetailChanged((AppBarBinding) object, fieldId);
            case 2 :
                return onNoDataChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onFilterChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onListChanged(ObservableList<THDbData> ObservableList, int fieldId) {
        // Only fieldId 0, a change to the whole object or list, marks the bit. Returning true
        // makes the base class schedule a rebind, while false drops the event.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailChanged(AppBarBinding AppBarBinding, int fieldId) {
        // Bit 2 is outside every mask in executeBindings; the app bar is refreshed by
        // executeBindingsOn at the end of each pass instead.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onNoDataChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onFilterChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change arriving while views are
            // being updated therefore sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelListSize0 = false;
        int viewModelListSize0ViewVISIBLEViewGONE = 0;
        ObservableList<THDbData> viewModelList = null;
        int viewModelListSize = 0;
        int viewModelIsNoDataViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelIsNoData = null;
        Boolean viewModelIsNoDataGet = null;
        boolean safeUnboxViewModelIsNoDataGet = false;
        TransactionHistoryViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsFilter = null;
        int viewModelIsFilterViewVISIBLEViewGONE = 0;
        Boolean viewModelIsFilterGet = null;
        boolean safeUnboxViewModelIsFilterGet = false;

        // 61 is 1+4+8+16+32, meaning any bit that needs a view model value. A pass caused only by
        // bit 2 skips all these reads.
        if ((dirtyFlags & 61) != 0) {

            if ((dirtyFlags & 49) != 0) {

                // A null view model leaves the list null, and updateRegistration then drops any
                // earlier list listener.
                if (viewModel != null) {
                    // read viewModel.getObservableArrayList()
                    viewModelList = viewModel.getObservableArrayList();
                }
                // Registering local field 0 on the current list sends later additions or removals
                // back through onListChanged.
                updateRegistration(0, viewModelList);

                // The size stays 0 without a list, so a missing view model hides the history list.
                // For example, 3 entries give VISIBLE and 0 give GONE.
                if (viewModelList != null) {
                    // read viewModel.getObservableArrayList().size()
                    viewModelListSize = viewModelList.size();
                }

                // read viewModel.getObservableArrayList().size() > 0
                viewModelListSize0 = (viewModelListSize) > (0);
                if((dirtyFlags & 49) != 0) {
                    if(viewModelListSize0) {
                            dirtyFlags |= 128;
                    }
                    else {
                            dirtyFlags |= 64;
                    }
                }

                // read viewModel.getObservableArrayList().size() > 0 ? View.VISIBLE : View.GONE
                viewModelListSize0ViewVISIBLEViewGONE = ((viewModelListSize0) ? (View.VISIBLE) : (View.GONE));
            }
            if((dirtyFlags & 52) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNoData
                    viewModelIsNoData = viewModel.isNoData;
                }
                // Registering local field 2 means a later isNoData.set(...) arrives through
                // onNoDataChanged and sets bit 4.
                updateRegistration(2, viewModelIsNoData);

                if (viewModelIsNoData != null) {
                    // read viewModel.isNoData.get()
                    viewModelIsNoDataGet = viewModelIsNoData.get();
                }
                // safeUnbox turns a null Boolean, from a missing view model or an unset field,
                // into false, so the layout ends up GONE instead of the code throwing.
                safeUnboxViewModelIsNoDataGet = ViewDataBinding.safeUnbox(viewModelIsNoDataGet);
                if((dirtyFlags & 52) != 0) {
                    if(safeUnboxViewModelIsNoDataGet) {
                            dirtyFlags |= 512;
                    }
                    else {
                            dirtyFlags |= 256;
                    }
                }

                // read viewModel.isNoData.get() ? View.VISIBLE : View.GONE
                viewModelIsNoDataViewVISIBLEViewGONE = ((safeUnboxViewModelIsNoDataGet) ? (View.VISIBLE) : (View.GONE));
            }
            if((dirtyFlags & 56) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFilter
                    viewModelIsFilter = viewModel.isFilter;
                }
                // Registering local field 3 routes later isFilter changes through onFilterChanged
                // and bit 8.
                updateRegistration(3, viewModelIsFilter);

                if (viewModelIsFilter != null) {
                    // read viewModel.isFilter.get()
                    viewModelIsFilterGet = viewModelIsFilter.get();
                }
                // As with isNoData, a null value unboxes to false and hides the view.
                safeUnboxViewModelIsFilterGet = ViewDataBinding.safeUnbox(viewModelIsFilterGet);
                if((dirtyFlags & 56) != 0) {
                    if(safeUnboxViewModelIsFilterGet) {
                            dirtyFlags |= 2048;
                    }
                    else {
                            dirtyFlags |= 1024;
                    }
                }

                // read viewModel.isFilter.get() ? View.VISIBLE : View.GONE
                viewModelIsFilterViewVISIBLEViewGONE = ((safeUnboxViewModelIsFilterGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view is written under the same mask that produced its value, so a block whose mask
        // is clear never applies the default 0.
        if ((dirtyFlags & 52) != 0) {
            this.mboundView1.setVisibility(viewModelIsNoDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 32) != 0) {
            // Listeners are attached only on a full invalidate. They read mViewModel at click
            // time, so a new view model does not need them re-attached.
            this.mboundView3.setOnClickListener(mCallback33);
            this.mboundView4.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 56) != 0) {
            this.mboundView5.setVisibility(viewModelIsFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 49) != 0) {
            this.historyList.setVisibility(viewModelListSize0ViewVISIBLEViewGONE);
            // The list reference, possibly null, goes straight to the binding adapter, which fills
            // the RecyclerView.
            BindingAdapters.setTransactionHistoryItems(this.historyList, viewModelList);
        }
        // The included app bar binding runs on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(containedBinding);
    }

    // callback impls
    @Override
    public final void onItemClick(int upperBound, android.view.View callbackArg_0) {

        // upperBound is the adapter id: 1 comes from mboundView3 and 2 from mboundView4. Any other
        // id does nothing.
        switch (upperBound) {

            case 1: {
                // The view model is read once into a local, so the null check and the call see the
                // same object. A null view model makes the click a no-op.
                TransactionHistoryViewModel viewModel = mViewModel;

                if(viewModel != null) {
                    viewModel.onSortClick();
                }
                break;
            }
            case 2: {
                TransactionHistoryViewModel viewModel = mViewModel;

                if(viewModel != null) {
                    viewModel.onFilterClick();
                }
                break;
            }
        }
    }
}
