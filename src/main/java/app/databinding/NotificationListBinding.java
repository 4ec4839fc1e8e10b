/*
 * Shows an AllNotificationViewModel's notification list, switching between an empty-state
 * container and a RecyclerView by the list's size. The list is watched as an ObservableList: a
 * change to its contents calls onListChanged, which sets a dirty bit and leads to executeBindings.
 * That pass re-reads the size, sets the two visibilities and hands the list to
 * BindingAdapters.setNotificationItems. Setting a new view model moves the watch to that model's
 * list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_all.AllNotificationViewModel;

public class NotificationListBinding extends AllNotificationBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    /**
     * Bit 1 marks a change inside the list, 2 a new view model and 4 a full refresh.
     * executeBindings treats all three alike through mask 7.
     */
    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public NotificationListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable slot, used for the list. Slot 2 becomes the container and
        // slot 1 the RecyclerView.
        super(bindingComponent, root, 1, (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        container.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(AllNotificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2;
        }

        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AllNotificationViewModel viewModel = this.viewModel;
        ObservableList<NotificationData> viewModelObservableArrayList = null;
        boolean viewModelObservableArrayListIsEmpty = false;
        int containerVisibility = 0;
        boolean viewModelObservableArrayListNotEmpty = false;
        int recyclerViewVisibility = 0;

        if ((dirtyFlags & 7) != 0) {

            if (viewModel != null) {
                // read viewModel.observableArrayList
                viewModelObservableArrayList = viewModel.getObservableArrayList();
            }

            // Registering under slot 0 replaces any list watched there before, so only the current
            // list's changes reach onListChanged.
            updateRegistration(0, viewModelObservableArrayList);
            // A null view model or a null list counts as size 0, so the empty-state container is
            // shown.
            int viewModelObservableArrayListSize = 0;
            if (viewModelObservableArrayList != null) {
                viewModelObservableArrayListSize = viewModelObservableArrayList.size();
            }
            viewModelObservableArrayListIsEmpty = (viewModelObservableArrayListSize) == (0);
            viewModelObservableArrayListNotEmpty = (viewModelObservableArrayListSize) != (0);

            if ((dirtyFlags & 7) != 0) {
                if (viewModelObservableArrayListIsEmpty) {
                    dirtyFlags = dirtyFlags | 16;
                } else {
                    dirtyFlags = dirtyFlags | 8;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelObservableArrayListNotEmpty) {
                    dirtyFlags = dirtyFlags | 64;
                } else {
                    dirtyFlags = dirtyFlags | 32;
                }
            }

            // Exactly one of the two views is visible. For example, size 3 gives container GONE
            // and recyclerView VISIBLE; size 0 gives the reverse.
            containerVisibility = viewModelObservableArrayListIsEmpty ? View.VISIBLE : View.GONE;
            recyclerViewVisibility = viewModelObservableArrayListNotEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 7) != 0) {

            this.container.setVisibility(containerVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            // The list is handed over on every pass, and it is null when there is no view model.
            BindingAdapters.setNotificationItems(this.recyclerView, viewModelObservableArrayList);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 alone is enough, because every branch in executeBindings tests mask 7.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onListChanged((ObservableList<NotificationData>) object, fieldId);
        }
        return false;
    }

    public final boolean onListChanged(ObservableList<NotificationData> ObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids return false and lead to no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((AllNotificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
