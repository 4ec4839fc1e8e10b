/*
 * Binds a layout made of a root RelativeLayout with an image view and a name view, both found by
 * id. It has no binding expressions, so executeBindings only clears dirtyFlags. The superclass is
 * given 0 observable fields, which is why onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import ui.service.thdb.adapter.THDbItemViewModel;

public class ServiceNameBinding extends TwoViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray sparseIncludes = new SparseIntArray();

    public long dirtyFlags = -1;

    public final RelativeLayout mRoot;

    static {
        sparseIncludes.put(R.id.img_service, 1);
        sparseIncludes.put(R.id.txt_service_name, 2);
    }

    public ServiceNameBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: 0 is the root, and 1 and 2 are the views listed in sparseIncludes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, sparseIncludes));
    }

    public ServiceNameBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (View) objArr[1], (View) objArr[2]);
        this.mRoot = (RelativeLayout) objArr[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 14 is accepted; setItem then leaves the views unchanged.
        if (14 != i) {
            return false;
        }
        setItem((THDbItemViewModel) obj);
        return true;
    }

    public void setItem(THDbItemViewModel tHDbItemViewModel) {
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings report false after a pass, although no view
        // is updated.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
