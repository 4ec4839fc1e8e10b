/*
 * Binds a service directory screen whose root holds an included app bar, a tab strip, a view
 * pager, and a card with a state name. Its own bind step does no work, so executeBindings,
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the included app bar
 * binding, keeping the two in step. The included binding sits in listener slot 0, and a change it
 * reports sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryViewModel;

public class ServiceDirectoryBinding extends CardTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    public long mDirtyFlags = -1L;

    public ServiceDirectoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, app bar include 1, tabs 2, pager 3, state card 4, state name 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ServiceDirectoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single listener slot, which is used for the included binding.
        super(bindingComponent, root, 1, (AppBarBinding) bindings[1], (CardView) bindings[4], (TabLayout) bindings[2], (AppCompatTextView) bindings[5], (ViewPager) bindings[3]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            this.setViewModel((in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ServiceDirectoryViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the included app bar's pending bindings now, so both layouts are bound in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks this layout dirty; the include is invalidated separately because it
            // keeps its own flags.
            this.mDirtyFlags = 4L;
        }

        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included app bar counts as pending work for this screen.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only registered listener, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return this.onFieldChanged((AppBarBinding) object, fieldId);
    }

    public final boolean onFieldChanged(AppBarBinding object, int fieldId) {
        // Only field id 0 from the app bar binding sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on gives the include the same lifecycle as this screen.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Sized to the 6 binding slots; only slot 0 contains an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits in root slot 0 and fills binding slot 1 with appbar_torvolin_view.
        sIncludes.setIncludes(0, new String[]{"appbar_torvolin_view"}, new int[]{1}, new int[]{R.layout.appbar_torvolin_view});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions land in slots 2 to 5, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.vp_docs, 3);
        sViewsWithIds.put(R.id.stateFilter, 4);
        sViewsWithIds.put(R.id.txtStateName, 5);
    }
}
