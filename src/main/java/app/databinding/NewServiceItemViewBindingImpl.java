/*
 * Binds one ServiceData item to an icon and a name label. setServiceData stores the item, raises a
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the bits under the
 * object's lock, reads the name and image URL, and pushes them to the two views. invalidateAll,
 * called from the constructor, forces one full pass. The methods share mDirtyFlags and read and
 * write it inside synchronized blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewServiceItemViewBindingImpl extends NewServiceItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;


    public NewServiceItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the inflated tree: slot 0 the root layout, slot 1 the
        // icon, slot 2 the name text, in the order the second constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NewServiceItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // Clears the tags that were used only to locate these views while mapping.
        this.rootLayout.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills the views even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the full-rebind bit 0x2 replaces any earlier bits.
                // executeBindings tests both bits together, so nothing is lost.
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
        // 9 is the serviceData variable id. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (9 == variableId) {
            setServiceData((in.gov.norbelix.negd.g2c.data.model.db.ServiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceData(@Nullable in.gov.norbelix.negd.g2c.data.model.db.ServiceData ServiceData) {
        this.serviceData = ServiceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 9 before scheduling the rebind. The views change only
        // later, when executeBindings runs.
        notifyPropertyChanged(9);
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
        in.gov.norbelix.negd.g2c.data.model.db.ServiceData serviceData = this.serviceData;
        java.lang.String serviceName = null;
        java.lang.String imageUrl = null;

        // Mask 0x3 covers both the item bit and the full-rebind bit, so either one triggers a
        // read. With a null item, both strings stay null and null is passed to both adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (serviceData != null) {
                    // read serviceData.serviceName
                    serviceName = serviceData.getServiceName();
                    // read serviceData.image
                    imageUrl = serviceData.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL reaches loadImageUrl exactly as read, possibly null.
            app.util.BindingAdapters.loadImageUrl(this.iconView, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, serviceName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceData
        flag 1 (0x2L): null
    flag mapping end*/
}
