/*
 * Shows a PromotionNotificationViewModel's notification list in promotionList, or shows rootLayout
 * in its place when the list is empty. executeBindings reads the list from the view model,
 * registers for its changes under local field 0, sets the two visibilities from its size and hands
 * the list to BindingAdapters. Any of the three trigger bits (list change, view model, full
 * rebind) causes the whole recomputation.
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
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_promotions.PromotionNotificationViewModel;

public class PromotionNotificationBindingImpl extends PromotionNotificationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The outermost RelativeLayout, in slot 0.
     */
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // With no id map, all three views are found through their binding tags.
        sViewsWithIds = null;
    }

    public PromotionNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PromotionNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed field, the list. Slot 2 is the LinearLayout shown for an empty
        // list, and slot 1 is the RecyclerView.
        super(bindingComponent, root, 1, (LinearLayout)bindings[2], (RecyclerView)bindings[1]);
        mDirtyFlags = -1;
        mboundView0 = (RelativeLayout)bindings[0];
        mboundView0.setTag(null);
        rootLayout.setTag(null);
        promotionList.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit; it replaces the -1 set in the constructor.
            mDirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((PromotionNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2. The list is reread in the next pass, so the list registration follows the new
     * model.
     */
    @Override
    public void setViewModel(PromotionNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onListChanged((ObservableList<NotificationData>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the list changed; bit 1 then schedules a recount of its size.
     */
    public final boolean onListChanged(ObservableList<NotificationData> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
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
        int viewModelListSize = 0;
        boolean viewModelListEmpty = false;
        boolean viewModelListNotEmpty = false;
        int viewModelListEmptyViewVISIBLEViewGONE = 0;
        ObservableList<NotificationData> viewModelList = null;
        PromotionNotificationViewModel viewModel = mViewModel;
        int viewModelListNotEmptyViewVISIBLEViewGONE = 0;

        // 7 covers list change 1, view model 2 and invalidate 4, so every trigger recomputes both
        // visibilities.
        if ((dirtyFlags & 7) != 0) {

                if (viewModel != null) {
                    // read viewModel.getObservableArrayList()
                    viewModelList = viewModel.getObservableArrayList();
                }
                // Moves the listener onto the current list; a null list drops the old
                // registration.
                updateRegistration(0, viewModelList);

            // A null view model or list leaves the size at 0, so the screen treats it as empty.
            if (viewModelList != null) {
                // read viewModel.getObservableArrayList().size()
                viewModelListSize = viewModelList.size();
            }
                // For example, size 0 makes rootLayout VISIBLE and promotionList GONE, and size 3
                // gives the reverse. Exactly one of the two is visible after each pass.
                viewModelListEmpty = viewModelListSize == 0;
                viewModelListNotEmpty = viewModelListSize != 0;
                if((dirtyFlags & 7) != 0) {
                    if(viewModelListEmpty) {
                            dirtyFlags |= 16;
                    }
                    else {
                            dirtyFlags |= 8;
                    }
                }
                if((dirtyFlags & 7) != 0) {
                    if(viewModelListNotEmpty) {
                            dirtyFlags |= 64;
                    }
                    else {
                            dirtyFlags |= 32;
                    }
                }

                // empty list ? View.VISIBLE : View.GONE
                viewModelListEmptyViewVISIBLEViewGONE = ((viewModelListEmpty) ? (View.VISIBLE) : (View.GONE));
                // non-empty list ? View.VISIBLE : View.GONE
                viewModelListNotEmptyViewVISIBLEViewGONE = ((viewModelListNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 7) != 0) {
            this.rootLayout.setVisibility(viewModelListEmptyViewVISIBLEViewGONE);
            this.promotionList.setVisibility(viewModelListNotEmptyViewVISIBLEViewGONE);
            // The list is passed on even when it is empty or null.
            BindingAdapters.setNotificationItems(this.promotionList, viewModelList);
        }
    }
}
