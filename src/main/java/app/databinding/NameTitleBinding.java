/*
 * Wraps a title row: a LinearLayoutCompat root in slot 0 and the nameTitle text view, found by id,
 * in slot 1. Nothing is bound to these views; the flags only record that a bind was requested,
 * until executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;

public class NameTitleBinding extends GlobalSearchTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public NameTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root layout 0 and nameTitle 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public NameTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 0 listener slots; titleLayout is the root from slot 0, and the text view comes
        // from slot 1.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (LinearLayoutCompat) bindings[0]);
        this.titleLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the requested bind clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are registered, so there is no change to handle.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.nameTitle, 1);
    }
}
