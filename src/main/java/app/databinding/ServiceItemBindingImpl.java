/*
 * Binds a service card to one ServiceData value: a favourite icon, a service image, a rating bar
 * and a title. setServiceData stores the value, sets dirty bit 1 and requests a rebind.
 * executeBindings then snapshots and clears the bits. If bit 1 or the invalidate-all bit 2 is set,
 * it copies the four ServiceData values into the views through the BindingAdapters helpers and
 * TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ServiceItemBindingImpl extends ServiceItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    /**
     * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets it
     * to 2.
     */
    public long mDirtyFlags = -1L;

    public ServiceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five view slots are mapped and all of them go to the superclass constructor; the 0 there
        // means this binding watches no observable fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.iconImage.setTag(null);
        this.serviceImage.setTag(null);
        this.cardView.setTag(null);
        this.ratingBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Only variable ID 9 (serviceData) is accepted; any other ID returns false.
        if (9 == variableId) {
            setServiceData((in.gov.norbelix.negd.g2c.data.model.db.ServiceData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServiceData(in.gov.norbelix.negd.g2c.data.model.db.ServiceData ServiceData) {
        this.mServiceData = ServiceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ServiceData is not watched field by field, so changes inside it show up only after
        // setServiceData is called again or the binding is invalidated.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setServiceData call made during this pass sets bit 1
            // again and is handled by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean serviceDataServiceIsFav = null;
        java.lang.String serviceDataImage = null;
        java.lang.String serviceDataRating = null;
        java.lang.String serviceDataServiceName = null;
        in.gov.norbelix.negd.g2c.data.model.db.ServiceData serviceData = mServiceData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ServiceData all four locals stay null, and they are still passed to
                // the views below.
                if (serviceData != null) {
                    // read serviceData.serviceIsFav
                    serviceDataServiceIsFav = serviceData.getServiceIsFav();
                    // read serviceData.image
                    serviceDataImage = serviceData.getImage();
                    // read serviceData.rating
                    serviceDataRating = serviceData.getRating();
                    // read serviceData.serviceName
                    serviceDataServiceName = serviceData.getServiceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null favourite flag into false before setLikedImage sees it.
            app.util.BindingAdapters.setLikedImage(this.iconImage, androidx.databinding.ViewDataBinding.safeUnbox(serviceDataServiceIsFav));
            app.util.BindingAdapters.loadImageUrl(this.serviceImage, serviceDataImage);
            app.util.BindingAdapters.setRatingValue(this.ratingBar, serviceDataRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, serviceDataServiceName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): serviceData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
