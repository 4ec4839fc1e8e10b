/*
 * Ties the reset-password app bar layout to its views: the AppBarLayout root, a toolbar, a logo
 * and two text views. There are no variables or expressions, so its job is to map the views and
 * keep the dirty flag that marks the first bind as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.gov.norbelix.negd.g2c.international.R;

public class ResetPasswordBinding extends AppbarResetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The four child ids take slots 1 to 4, and slot 0 is the root app bar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.header_txt, 3);
        sViewsWithIds.put(R.id.reset_txt, 4);
    }

    public long mDirtyFlags = -1L;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order; slot 3 (header_txt) comes before slot 2
        // (img_logo).
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[0],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[4],
                (Toolbar) bindings[1]);
        // appBarLayout is the superclass field filled from slot 0; its tag is cleared after
        // mapping.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit 1 marks the one pending bind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted, whatever its id, and stores none of them.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is all that binding does here, since no view value depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
