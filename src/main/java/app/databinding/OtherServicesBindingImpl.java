/*
 * Binds the service-directory list screen by passing the observable list from
 * OtherServicesViewModel to a RecyclerView helper. The list is registered as local field 0, so a
 * list change raises dirty bit 1. A new view model raises bit 2, and a full invalidate sets bit 4.
 * Each pass re-reads the list and re-registers it, which moves the observer to whatever list the
 * current view model holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.other_services.OtherServicesViewModel;

public class OtherServicesBindingImpl extends OtherServicesBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray sparseIncludes = null;

    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1;

    public final LinearLayoutCompat mRoot;

    public OtherServicesBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 2 slots: index 0 is the root layout and index 1 is the services list.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, sparseIncludes));
    }

    public OtherServicesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 1 local field is watched: the observable list, registered through updateRegistration(0,
        // ...).
        super(dataBindingComponent, view, 1, (RecyclerView) objArr[1]);
        this.mRoot = (LinearLayoutCompat) objArr[0];
        this.mRoot.setTag(null);
        this.servicesList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (15 != i) {
            return false;
        }
        setViewModel((OtherServicesViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(OtherServicesViewModel otherServicesViewModel) {
        this.mViewModel = otherServicesViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Only local field 0, the observed list, exists. Any other id is ignored.
        return markServiceListDirty((ObservableList) obj, i2);
    }

    public final boolean markServiceListDirty(ObservableList<ServiceDirectoryData> observableList, int i) {
        // List change events arrive with field id 0. Any other id is left unhandled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        ObservableList<ServiceDirectoryData> observableList;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        observableList = null;
        OtherServicesViewModel otherServicesViewModel = this.mViewModel;
        // Mask 7 covers all three bits, so a list change, a new view model or a full invalidate
        // each re-reads the list.
        if ((j & 7) != 0) {
            if (otherServicesViewModel != null) {
                observableList = otherServicesViewModel.getObservableArrayList();
            }
            // Registering null, which happens when there is no view model, drops the observer on
            // the previous list.
            updateRegistration(0, observableList);
        }
        if ((j & 7) != 0) {
            // setServiceDirectoryItems receives the same list that was registered, possibly null.
            BindingAdapters.setServiceDirectoryItems(this.servicesList, observableList);
        }
    }
}
