/*
 * Binds the category item layout: the LinearLayout container, icon and name are tagged views in
 * slots 0, 1 and 2. setCategory sets bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots
 * and clears the flags and, for either bit, reads the category's name and id. It then loads the
 * icon by that id through BindingAdapters.loadCategoryImage and sets the name text. There are no
 * observable fields, so the local field count is 0 and onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryItemViewBindingImpl extends CategoryItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CategoryItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: container at 0, icon at 1, name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoryItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because the single 0x3 mask in executeBindings covers
                // both bits.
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
        // 3 is the id of the category variable; any other id returns false.
        if (3 == variableId) {
            setCategory((in.gov.norbelix.negd.g2c.data.model.db.CategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable in.gov.norbelix.negd.g2c.data.model.db.CategoryData Category) {
        this.category = Category;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass reloads both the icon and the
            // name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        in.gov.norbelix.negd.g2c.data.model.db.CategoryData category = this.category;
        java.lang.String id = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves name and id null, so the text is cleared and
                // loadCategoryImage gets a null id.
                if (category != null) {
                    // read category.name
                    name = category.getCategoryName();
                    // read category.id
                    id = category.getCategoryId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon and name are written together in one pass, so they always come from the same
            // category snapshot.
            app.util.BindingAdapters.loadCategoryImage(this.iconView, id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
