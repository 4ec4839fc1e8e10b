/*
 * Binds the sessions screen: its root includes an app bar layout with its own child binding, plus
 * a session list and a delete-all button found by id. This binding updates none of its own views.
 * Invalidation, pending-state checks, the lifecycle owner and each bindings pass are forwarded to
 * the app bar binding so the two stay in step. setViewModel ignores its argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.session_screen.SessionActivityViewModel;

public class SessionActivityBinding extends SessionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The include inside the root (index 0) is the app bar layout, so mapBindings
        // gives slot 1 its own binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_torvolin_view"},
            new int[] {1},
            new int[] {R.layout.appbar_torvolin_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSessions, 2);
        sViewsWithIds.put(R.id.deleteAllSessions, 3);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public SessionActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 app bar, 2 session list, 3 delete-all button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SessionActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 gives registration slot 0, which onFieldChange treats as the app bar binding.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[1]
            , (AppCompatButton) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so both are refreshed in the next pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar also counts, so callers see a clean state only when both
        // bindings are done.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((SessionActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SessionActivityViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the catch-all change id, marks the app bar dirty and asks for a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings as part of this pass.
        executeBindingsOn(headerBinding);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
