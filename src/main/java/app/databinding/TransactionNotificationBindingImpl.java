/*
 * Binds the transaction notification screen: the view model's observable list drives a
 * RecyclerView and an empty-state LinearLayout, and whenever the views are updated exactly one of
 * the two is visible. Setting the view model, a change to the list, or invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings then reads the list, re-registers its listener and
 * updates both views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_transaction.TransactionNotificationViewModel;

/**
 * Dirty bits are 0x1 for the list, 0x2 for the view model and 0x4 for a full invalidate.
 * executeBindings tests all three with the single mask 0x7, so each one leads to the same refresh.
 */
public class TransactionNotificationBindingImpl extends TransactionNotificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The all-ones start value is replaced with 0x4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout mboundView0;

    public TransactionNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root RelativeLayout, 1 the RecyclerView and 2 the
        // empty-state layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public final boolean onListChanged(ObservableList<NotificationData> mViewModelObservableArrayList, int fieldId) {
        // Only fieldId 0, any change to the list, marks the bit and asks for a rebind; other ids
        // are ignored.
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
            // The bits are copied and cleared under the lock, so list changes made during this
            // pass trigger another one.
            mDirtyFlags = 0L;
        }
        ObservableList<NotificationData> viewModelObservableArrayList = null;
        TransactionNotificationViewModel viewModel = mViewModel;
        int linearLayoutVisibility;
        int recyclerViewVisibility;
        long listFlags = dirtyFlags & 0x7L;

        if (listFlags != 0L) {
            if (viewModel != null) {
                // read viewModel.observableArrayList
                viewModelObservableArrayList = viewModel.getObservableArrayList();
            }
            // Registering local field 0 on the current list, or dropping it when null, makes later
            // edits call onListChanged.
            updateRegistration(0, viewModelObservableArrayList);
            int viewModelObservableArrayListSize;
            if (viewModelObservableArrayList != null) {
                viewModelObservableArrayListSize = viewModelObservableArrayList.size();
            } else {
                // A null view model or list counts as empty. For example, size 0 shows the empty
                // layout and hides the list, while size 4 does the reverse.
                viewModelObservableArrayListSize = 0;
            }
            boolean viewModelObservableArrayListEmpty = viewModelObservableArrayListSize == 0;
            boolean viewModelObservableArrayListSize0 = viewModelObservableArrayListSize != 0;

            if (listFlags != 0L) {
                dirtyFlags |= viewModelObservableArrayListEmpty ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= viewModelObservableArrayListSize0 ? 0x40L : 0x20L;
            }

            // the empty view is shown only when there are no notifications
            linearLayoutVisibility = viewModelObservableArrayListEmpty ? View.VISIBLE : View.GONE;
            recyclerViewVisibility = viewModelObservableArrayListSize0 ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied, because the setters below are gated by the same 0x7
            // mask.
            linearLayoutVisibility = 0;
            recyclerViewVisibility = 0;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.linearLayout.setVisibility(linearLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            // The list, possibly null, is handed to the binding adapter that fills the
            // RecyclerView.
            BindingAdapters.setNotificationItems(this.recyclerView, viewModelObservableArrayList);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings, so only this binding's own bits count.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone satisfies the 0x7 mask, so the next pass refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the generated viewModel variable id; other ids return false without setting
        // anything.
        if (15 == variableId) {
            setViewModel((TransactionNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransactionNotificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the list from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the notification list, is ever registered, so every other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableList<NotificationData>) object, fieldId);
        }
        return false;
    }

    public TransactionNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            // The value 1 is the number of observable local fields the base class must track for
            // this binding.
            super(bindingComponent, root, 1,
            (LinearLayout) bindings[2],
            (RecyclerView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
            // This first invalidate makes the initial pass read the list and set both
            // visibilities.
            invalidateAll();
    }
}
