/*
 * Fills one row of the sub-service list from a SubServiceInfo: an icon, a rating, two text views,
 * and a short-description view that is shown or hidden. setSubServiceInfo stores the item, marks
 * bit 1 dirty and asks for a rebind, and executeBindings later takes a snapshot of the flags and
 * pushes the item's values into the views. The invalidate bit 2 and the data bit 1 both lead to
 * the same full update, so every call rewrites all five views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;
import in.gov.norbelix.negd.g2c.international.R;
import app.util.BindingAdapters;

public class SubServiceItemBinding extends DirectoryServiceItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only R.id.main is located by id, in slot 6; slots 1 to 5 hold views that have bound
        // expressions and are found by their tags during mapping.
        sViewsWithIds.put(R.id.main, 6);
    }

    public final AppCompatTextView shortdescView;
    public long mDirtyFlags = -1L;

    public SubServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, five bound views at 1 to 5, and main at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SubServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (RelativeLayout) bindings[6],
                (AppCompatRatingBar) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);
        // Clears each bound view's tag once mapping has found it; shortdescView is assigned first,
        // since this class owns it.
        this.root.setTag(null);
        this.imageIcon.setTag(null);
        this.shortdescView = (AppCompatTextView) bindings[5];
        this.shortdescView.setTag(null);
        this.ratingBar.setTag(null);
        this.textName.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means that everything is invalid; it is separate from bit 1, which
            // setSubServiceInfo sets.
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
        if (12 == variableId) {
            setSubServiceInfo((SubServiceInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubServiceInfo(SubServiceInfo subServiceInfo) {
        this.subServiceInfo = subServiceInfo;
        synchronized (this) {
            // ORs in bit 1 rather than assigning it, so a pending invalidate bit is not lost.
            mDirtyFlags |= 1L;
        }
        // Tells listeners of property 12 about the change before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so an item set during binding
        // leaves a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int serviceInfoUrlLength = 0;
        int serviceImageVisibility = 0;
        String serviceInfoShortdesc = null;
        String serviceInfoName = null;
        String serviceInfoUrl = null;
        String serviceInfoImg = null;
        in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo subServiceInfo = this.subServiceInfo;
        String serviceInfoRating = null;

        // 0x3 covers both bit 1 (item set) and bit 2 (invalidate), so either one triggers the full
        // read and write.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item, every string stays null and the URL length is 0, which hides
            // shortdescView.
            if (subServiceInfo != null) {
                // read subServiceInfo.shortdesc
                serviceInfoShortdesc = subServiceInfo.getShortdesc();
                // read subServiceInfo.name
                serviceInfoName = subServiceInfo.getName();
                // read subServiceInfo.url
                serviceInfoUrl = subServiceInfo.getUrl();
                // read subServiceInfo.img
                serviceInfoImg = subServiceInfo.getImg();
                // read subServiceInfo.rating
                serviceInfoRating = subServiceInfo.getRating();
            }


            // read subServiceInfo.url.length
            serviceInfoUrlLength = (serviceInfoUrl != null) ? serviceInfoUrl.length() : 0;
            // For a URL of "abc", the length is 3 > 0, which gives VISIBLE; an empty or null URL
            // gives GONE.
            boolean androidDatabindingViewAdapterViewVISIBLEServiceInfoUrlLength = (serviceInfoUrlLength) > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidDatabindingViewAdapterViewVISIBLEServiceInfoUrlLength) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read androidDatabindingViewAdapterViewVISIBLEServiceInfoUrlLength ? View.VISIBLE : View.GONE
            serviceImageVisibility = (androidDatabindingViewAdapterViewVISIBLEServiceInfoUrlLength) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL and the rating string go to the BindingAdapters helpers, null included
            // when there is no item.
            BindingAdapters.loadImageUrl(this.imageIcon, serviceInfoImg);
            this.shortdescView.setVisibility(serviceImageVisibility);
            BindingAdapters.setRatingValue(this.ratingBar, serviceInfoRating);
            // The names cross over: textName shows the short description, while textDescription
            // shows the name.
            TextViewBindingAdapter.setText(this.textName, serviceInfoShortdesc);
            this.textDescription.setText(serviceInfoName);
        }
    }
}
