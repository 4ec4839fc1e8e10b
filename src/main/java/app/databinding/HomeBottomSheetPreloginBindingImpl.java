/*
 * Binds the pre-login home bottom sheet: a root frame layout, two tagged layouts that take click
 * listeners, and six id-mapped images and texts. Each listener is a ClickListenerAdapter whose
 * number selects a case in onItemClick, which calls the current HomeViewModel to open the
 * all-services screen or TorvoLin. setViewModel sets dirty bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings attaches the listeners only when bit 2 is set, which
 * happens on the first pass after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

public class HomeBottomSheetPreloginBindingImpl extends HomeBottomSheetPreloginBinding implements ClickListenerAdapter.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Created in its declaration, which runs before the static block below fills it, because
     * static initializers run in text order.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final View.OnClickListener torvoLinClickListener;
    public final View.OnClickListener allServicesClickListener;
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slots 3 to 8 come from this map; slot 0 is the root and slots 1 and 2 are the tagged
        // layouts, nine in all.
        viewIdMap.put(R.id.img_home, 3);
        viewIdMap.put(R.id.img_allservice, 4);
        viewIdMap.put(R.id.img_torvolin, 5);
        viewIdMap.put(R.id.btnState, 6);
        viewIdMap.put(R.id.img_location, 7);
        viewIdMap.put(R.id.txtStateName, 8);
    }

    public HomeBottomSheetPreloginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
            includedLayouts, viewIdMap));
    }

    public HomeBottomSheetPreloginBindingImpl(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // The local field count is 0, so no observable is registered. The argument order must
        // match HomeBottomSheetPreloginBinding's constructor.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayoutCompat) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (LinearLayoutCompat) bindings[2]
            , (AppCompatTextView) bindings[8]
        );
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        torvoLinClickListener = new ClickListenerAdapter(this, 2);
        // Numbers 1 and 2 match onItemClick: 1 opens all services and 2 opens TorvoLin.
        allServicesClickListener = new ClickListenerAdapter(this, 1);
        // Runs after both listener fields are assigned, so the pass it schedules attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 schedules a pass, but executeBindings writes nothing for it, because
            // onItemClick reads the viewModel field at click time.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock, so a change during the pass sets new bits for
            // another pass.
            this.dirtyFlags = 0;
        }
        long bitmask_0x0002 = dirtyFlags & 2;
        // Example: after construction the flags are 2; 2 & 2 is nonzero, so both listeners are
        // set. A later setViewModel leaves the flags at 1; 1 & 2 is 0, so the listeners stay as
        // they are.
        if ((bitmask_0x0002) != 0) {
            super.topLayout.setOnClickListener(allServicesClickListener);
            super.bottomLayout.setOnClickListener(torvoLinClickListener);
        }
    }

    /**
     * Listener Stub Implementations
     */
    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 1: {
                HomeViewModel viewModel = this.viewModel;
                // A tap before any view model is set is ignored instead of failing.
                boolean hasViewModel = (viewModel) != null;
                if (hasViewModel) {
                    viewModel.openAllServicesScreen();
                }
                break;
            }
            case 2: {
                HomeViewModel viewModel = this.viewModel;
                boolean hasViewModel = (viewModel) != null;
                if (hasViewModel) {
                    viewModel.openTorvoLin();
                }
                break;
            }
        }
    }

}
