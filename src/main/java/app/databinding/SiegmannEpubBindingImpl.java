/*
 * Binds a screen whose only bound content is the included app bar, with no click listeners or
 * view-model values of its own to apply. Invalidation, pending-binding checks, the lifecycle owner
 * and each binding pass are all forwarded to that included binding. mDirtyFlags only records that
 * a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.epub.SiegmannEpubViewModel;

public class SiegmannEpubBindingImpl extends SiegmannEpubBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        // There are three slots: the root in 0, the included app bar in 1 and an id-only layout in
        // 2, matching the indices the constructor casts.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"appbar_torvolin_view"}, new int[] {1}, new int[] {R.layout.appbar_torvolin_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.activity_siegmannepub_ln, 2);
    }

    @Override
    public void setViewModel(SiegmannEpubViewModel viewModel) {
    }
    // observable field changes
    public final boolean onAppBarChange(AppBarBinding AppBarBinding, int fieldId) {
        // A change with fieldId 0 marks bit 0x1 and returns true, so a rebind follows. Other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public SiegmannEpubBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    public SiegmannEpubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That field is the app bar, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The app bar keeps its own flags, so it is invalidated alongside this binding.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the app bar counts as pending here, even with mDirtyFlags at zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChange((AppBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is reported as handled. Any other id returns false.
        if (15 == variableId) {
            setViewModel((SiegmannEpubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because the only work in any pass is binding
        // the app bar, which happens every time.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
