/*
 * Concrete binding for a layout whose only mapped view is a LinearLayoutCompat root and which has
 * no variables or observable fields. Its pending state is a single dirty flag. invalidateAll sets
 * the flag and asks for a rebind, hasPendingBindings reports whether it is set, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleViewBinding extends SeeAllItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as -1, all bits set, so the binding counts as pending before invalidateAll narrows it
     * to 0x1.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public SingleViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view from the root, with no included layouts or extra id lists,
        // so bindings[0] is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SingleViewBinding(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[0]
        );
        // Clears the tag data binding put on the root while mapping views, and setRootTag then
        // marks the root with this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // invalidate all binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded so an invalidation from another thread can't race with executeBindings resetting
        // the flag.
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set, but stores nothing, since the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; with no variables there are no view values to update.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
