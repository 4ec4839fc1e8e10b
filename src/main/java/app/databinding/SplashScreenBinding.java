/*
 * Binds the splash screen, whose layout is a single ConstraintLayout with no child views located
 * by id. A SplashViewModel can be passed in, but it is never stored or read, so the binding only
 * tracks whether its first bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashViewModel;

public class SplashScreenBinding extends PlaceholderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means mapBindings records only the root, with no child lookups.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public SplashScreenBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The ConstraintLayout root is kept in this class, not in the superclass, whose
        // constructor takes no views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate flag; nothing else sets a bit.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Variable id 15 goes to setViewModel; other ids return false.
        if (15 == variableId) {
            setViewModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SplashViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
