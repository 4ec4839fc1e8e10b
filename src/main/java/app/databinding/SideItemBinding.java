/*
 * Holds the views of one side menu row: a LinearLayoutCompat root with a start icon, a label and
 * an end icon, each found by id. Nothing is bound into these views. executeBindings only clears
 * the flags that invalidateAll sets, and no observable is registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.document.model.SideMenuMarker;
import in.gov.norbelix.negd.g2c.international.R;

public class SideItemBinding extends LinearLayoutBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public SideItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, start icon 1, label 2, end icon 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 0 listener slots; the casts follow the slot order given by the id table below.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            this.setItem((SideMenuMarker) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable SideMenuMarker item) {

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
            // Bit 2 keeps hasPendingBindings true until the scheduled bind resets the flags.
            this.mDirtyFlags = 2L;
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
        // No listeners are registered, so no field change can affect this row.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.imgItemSide, 1);
        sViewsWithIds.put(R.id.txvItemSide, 2);
        sViewsWithIds.put(R.id.imgItemSideEnd, 3);
    }
}
