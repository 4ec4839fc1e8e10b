/*
 * Binding for a layout whose only bound view is a LinearLayoutCompat given to
 * LinearLayoutBinding2; it observes no fields and writes nothing to its views. Variable id 9 is
 * accepted but ignored, and executeBindings only clears the pending bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

public class ServiceHeaderBinding extends LinearLayoutBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;

    public ServiceHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }
    public ServiceHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field observers; bindings[0], the sole view mapBindings was asked for, is the
        // container.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            );
        this.llSuggestionsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag; it keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding variable id of the service data
        if (9 == variableId) {
            setServiceData((ServiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing to the service data
    public void setServiceData(@Nullable ServiceData serviceData) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations are ever made, so no field event marks anything dirty or triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
