/*
 * Binds the notification tabs layout, which includes the appbar_torvolin_view toolbar, and
 * forwards its refresh work to that included toolbar binding. It binds no view-model values of its
 * own: executeBindings only clears its flags and runs the toolbar's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also forward to includedToolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_types.TypeNotificationViewModel;

public class TypeNotificationBinding extends TabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: slot 0, the root, includes the appbar layout whose binding lands in slot 1,
        // while tabs and vp_notification are found by id at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"appbar_torvolin_view"},
                new int[]{1}, new int[]{R.layout.appbar_torvolin_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.vp_notification, 3);
    }

    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * All bits start set, so work is pending until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public TypeNotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TypeNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for the included toolbar binding handled by
        // onChangeAppBar.
        super(bindingComponent, root, 1
                , (AppBarBinding) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the catch-all bit from the flag mapping; the toolbar is invalidated as well
            // because its views are rebound through this binding.
            mDirtyFlags = 4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 15 is accepted and cast to TypeNotificationViewModel; any other id returns
        // false.
        if (15 == variableId) {
            setViewModel((TypeNotificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // A whole-object change of the toolbar binding sets bit 0x1; because executeBindings never
        // reads the bits, the only effect is another pass that rebinds the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    public void setViewModel(TypeNotificationViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares this binding's lifecycle owner.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read: whatever bit is set, the only work is
            // rebinding the included toolbar.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings within this same pass.
        executeBindingsOn(includedToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
