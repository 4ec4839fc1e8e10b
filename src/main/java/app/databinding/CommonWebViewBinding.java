/*
 * Concrete binding for the common web view screen, which has no data expressions of its own and
 * passes its work on to the included app bar. The static tables tell mapBindings where each view
 * lands in a three-slot array, and the constructor turns that array into the parent's fields.
 * mDirtyFlags tracks what still needs binding: bit 0x4 marks a full invalidate and bit 0x1 a
 * change reported by the app bar. executeBindings clears the flags and then executes the app bar's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewModel;

public class CommonWebViewBinding extends AppBarContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 is the root layout, whose include maps appbar_torvolin_view into slot 1, and
        // customViewContainer is found by id into slot 2.
        sIncludes.setIncludes(0, new String[]{"appbar_torvolin_view"}, new int[]{1}, new int[]{R.layout.appbar_torvolin_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customViewContainer, 2);
    }

    public CommonWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Expects the array produced by mapBindings, with index 1 the app bar binding, 2 the frame and
     * 0 the content layout. A local field count of 1 reserves field id 0 for the app bar.
     */
    public CommonWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (app.databinding.AppBarBinding) bindings[1]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // All bits start set, then invalidateAll narrows them to 0x4 and schedules the first bind.
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts too, so callers waiting on this binding also
        // wait for the app bar.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((app.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(AppBarBinding AppBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((CommonWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommonWebViewModel ViewModel) {
    }
}
/* flag mapping
    flag 0 (0x1L): appbar
    flag 2 (0x4L): null
flag mapping end*/
