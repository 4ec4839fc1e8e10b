/*
 * Binds an app bar layout: mapBindings fills a four-slot array from the layout, the second
 * constructor hands those views to the base class in its parameter order, and construction ends by
 * marking a pass pending. Setting variables and observing fields have no effect, so the only state
 * is mDirtyFlags, which invalidateAll sets and executeBindings clears under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;

/**
 * Exposes the app bar views only. It has no variables or observed fields.
 */
public class AppBarTorvolinBinding extends AppBarBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 1 to 3; slot 0 is not filled through this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.img_logo, 2);
        viewIdMap.put(R.id.header_txt, 3);
    }

    public AppBarTorvolinBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: app bar root 0, toolbar 1, logo 2, header text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public AppBarTorvolinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slots 0, 3, 2,
        // 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // Construction ends with a pending pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only marks a pass as pending; executeBindings binds nothing.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id though nothing is stored, so any variable counts as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does. Afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
