/*
 * Holds the views of a document row: a RelativeLayout root with an image and a name view, both
 * found by id. No value is pushed into these views here. executeBindings only clears the dirty
 * flags that invalidateAll sets, and no field listeners are registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;

public class DocItemBinding extends RelativeRootBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public DocItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, img_service 1, txt_doc_name 2, matching the static id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DocItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 0 listener slots because nothing observable is registered; both id-found views
        // and the root are passed to the parent.
        super(bindingComponent, root, 0, (View) bindings[1], (RelativeLayout) bindings[0], (View) bindings[2]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 9 is the only variable accepted here; any other id returns false.
        if (9 == variableId) {
            this.setServiceData((ServiceData) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setServiceData(@Nullable ServiceData serviceData) {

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
            // Bit 2 makes hasPendingBindings report true until the scheduled executeBindings
            // resets the flags.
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
        return false;
    }

    static {
        // Views that have ids but no bound expression are mapped into fixed slots, which lets the
        // constructor cast them by index.
        sViewsWithIds.put(R.id.img_service, 1);
        sViewsWithIds.put(R.id.txt_doc_name, 2);
    }
}
