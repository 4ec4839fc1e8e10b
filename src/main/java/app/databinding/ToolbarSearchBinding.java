/*
 * Binds a search toolbar layout whose root is an AppBarLayout holding a toolbar, a logo, a search
 * field, and clear and filter icons. All of these are found by id and handed to the superclass.
 * There are no variables or observable fields, so a rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.gov.norbelix.negd.g2c.international.R;

public class ToolbarSearchBinding extends SearchToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray sparseIncludes = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sparseIncludes.put(R.id.toolbar, 1);
        sparseIncludes.put(R.id.img_logo, 2);
        sparseIncludes.put(R.id.etSearch, 3);
        sparseIncludes.put(R.id.ivClear, 4);
        sparseIncludes.put(R.id.ivFilter, 5);
    }

    public ToolbarSearchBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: 0 is the root app bar, and 1 to 5 are the views listed in sparseIncludes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, sparseIncludes));
    }

    public ToolbarSearchBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppBarLayout) objArr[0], (AppCompatEditText) objArr[3], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[5], (Toolbar) objArr[1]);
        this.appBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
        // Every id reports success, but nothing is stored or bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The invalidation bit set by invalidateAll is cleared here so that hasPendingBindings
        // turns false; no view is changed.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
