/*
 * Binds a side-menu item with a container layout and a single text view, and holds no data-driven
 * state. setVariable accepts id 15, but setViewModel stores nothing, so no view depends on a
 * variable and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.document.model.SideMenuMarker;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class ItemSideBinding extends ContainerBinding {

    /**
     * With no included layouts, mapBindings is given null for this table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text view is found by id and placed in slot 1; slot 0 is the root container.
        sViewsWithIds.put(R.id.txvItemSide, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemSideBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: the root container and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemSideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, so onFieldChange
        // is never reached through a registration.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (CustomTextView) bindings[1]);
        this.resultContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and it replaces the -1L starting value.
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
          // Id 15 returns true even though setViewModel keeps nothing; other ids return false.
          if (15 == variableId) {
            setViewModel((SideMenuMarker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SideMenuMarker ViewModel) {

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads any data, so a pass only clears the pending flags; after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
