/*
 * Binds one flagship service list item to a ServiceData: the category name, the service name and
 * an image loaded from a URL, spread over four tagged views with no included layouts or id-only
 * views. setServiceData stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings reads the item once and writes all three values
 * whenever either bit is set. With a local field count of 0 nothing is observed, so onFieldChange
 * never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class FlagshipServiceItemBindingImpl extends FlagshipServiceItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;

    public FlagshipServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the item's root layout and 1 to 3 are the icon, the service name and
        // the category name views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    public FlagshipServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (CustomTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.catNameText.setTag(null);
        this.serviceIcon.setTag(null);
        this.serviceItemLayout.setTag(null);
        this.serviceNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the binding variable id of the service data
        if (9 == variableId) {
            setServiceData((ServiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceData(@Nullable ServiceData serviceData) {
        this.serviceData = serviceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock means a setServiceData call made during this
            // pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String serviceDataName = null;
        String serviceDataImage = null;
        // The field is read once, so the three values come from the same object even if the item
        // is replaced meanwhile.
        ServiceData serviceData = this.serviceData;
        String serviceDataCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all three values stay null, so both texts are cleared and
                // loadImageUrl receives null.
                if (serviceData != null) {
                    serviceDataName = serviceData.getServiceName();
                    serviceDataImage = serviceData.getImage();
                    serviceDataCategoryName = serviceData.getCategoryName();
                }
        }
        // Mask 0x3 covers both bits. For example, a fresh setServiceData leaves the flags at 0x1;
        // 0x1 & 0x3 is nonzero, so all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            this.catNameText.setText(serviceDataCategoryName);
            BindingAdapters.loadImageUrl(this.serviceIcon, serviceDataImage);
            this.serviceNameText.setText(serviceDataName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): serviceData
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
