/*
 * Binds a layout whose root is a RelativeLayout to a HomeViewModel, showing or hiding one text
 * view depending on whether the view model's recent-service list has entries. Setters and change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock, re-registers a listener on the current list and applies
 * the visibility. Bit 1 means the list changed, bit 2 the view model and bit 4 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class HomeRecentServicesBinding extends HomeWeatherViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the ids of views that carry no binding expression to their slots in the array
     * mapBindings fills; the constructor passes slots 2 and 3 to the superclass.
     */
    public static final SparseIntArray sparseIncludes = new SparseIntArray();
    public final RelativeLayout mRoot;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 4
     * before any binding runs.
     */
    public long dirtyFlags = -1;
    public final CustomTextView txtUmang;

    static {
        sparseIncludes.put(R.id.txt_umang, 2);
        sparseIncludes.put(R.id.img_weather, 3);
    }

    public HomeRecentServicesBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 is the root, 1 is the text whose visibility is bound, and 2 and 3 are the
        // views found by id above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sparseIncludes));
    }

    public HomeRecentServicesBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (AppCompatImageView) objArr[3], (CustomTextView) objArr[2]);
        this.mRoot = (RelativeLayout) objArr[0];
        this.mRoot.setTag(null);
        this.txtUmang = (CustomTextView) objArr[1];
        this.txtUmang.setTag(null);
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
        // Only variable id 15, the same id setViewModel announces, is accepted; any other id
        // returns false so the caller knows nothing was set.
        if (15 != i) {
            return false;
        }
        setViewModel((HomeViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(HomeViewModel homeViewModel) {
        this.mViewModel = homeViewModel;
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
        return markRecentServicesDirty((ObservableList) obj, i2);
    }

    public final boolean markRecentServicesDirty(ObservableList<ServiceData> observableList, int i) {
        // Only property id 0 marks the list dirty; any other id returns false and schedules
        // nothing.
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
        int visibility = 0;
        ObservableList<ServiceData> observableList = null;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel homeViewModel = this.mViewModel;
        if ((7 & j) != 0) {
            if (homeViewModel != null) {
                observableList = homeViewModel.mRecentServiceDataObservableList;
            }
            // Registering on every pass moves the listener to whichever list the current view
            // model holds, or drops it when there is none.
            updateRegistration(0, observableList);
            int i;
            // A null view model or null list counts as size 0. Example: three recent services give
            // i = 1 and visibility stays 0 (VISIBLE), while an empty list gives i = 0 and
            // visibility 8 (GONE).
            if ((observableList != null ? observableList.size() : 0) > 0) {
                i = 1;
            } else {
                i = 0;
            }
            if ((j & 7) != 0) {
                j |= i != 0 ? 16 : 8;
            }
            // hidden while there are no recent services
            if (i == 0) {
                visibility = 8;
            }
        }
        if ((j & 7) != 0) {
            this.txtUmang.setVisibility(visibility);
        }
    }
}
