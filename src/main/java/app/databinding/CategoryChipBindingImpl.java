/*
 * Binds one selectable chip, made of a root layout, an icon and a title, to the FavouriteViewModel
 * held as serviceItem. Setters and the two observed fields (title and favourite) OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The favourite value picks the text colour,
 * icon visibility and background together. A click on the root comes back through onItemClick,
 * which passes the current position and serviceCategory to serviceItem.toggleFavourite.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.international.R;

public class CategoryChipBindingImpl extends ServiceCategoryItemBinding implements app.ui.listeners.ClickListenerAdapter.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 title field changed, 0x2 favourite field changed, 0x4 serviceCategory set, 0x8
     * position set, 0x10 serviceItem set, 0x20 full rebind. The value starts with every bit set
     * until the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public CategoryChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array that the next constructor reads: slot 0 is the root
        // layout, slot 1 the icon and slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoryChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, and it matches the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.ui.listeners.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because 0x20 falls inside every mask
                // executeBindings tests (0x33, 0x31, 0x32, 0x20), so this bit alone redraws
                // everything.
                mDirtyFlags = 0x20L;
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
        // Ids 3, 11 and 15 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, and an object of the wrong type fails at the cast.
        if (3 == variableId) {
            setServiceCategory((app.dbt.model.SelectableItem) variable);
        }
        else if (11 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setServiceItem((app.allservices.adapter.FavouriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceCategory(@Nullable app.dbt.model.SelectableItem ServiceCategory) {
        this.mServiceCategory = ServiceCategory;
        synchronized(this) {
            // The 0x4 bit here and the 0x8 bit for position fall outside every mask in
            // executeBindings, so setting them redraws nothing. Both values are only read when the
            // chip is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setServiceItem(@Nullable app.allservices.adapter.FavouriteViewModel ServiceItem) {
        this.mServiceItem = ServiceItem;
        synchronized(this) {
            // 0x10 is inside both 0x31 and 0x32, so a new serviceItem refreshes both the title and
            // the favourite styling.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the first argument of updateRegistration in
                // executeBindings: 0 for the title field and 1 for the favourite field.
                return onChangeServiceItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemFavourite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeServiceItemTitle(androidx.databinding.ObservableField<java.lang.String> ServiceItemTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty. Any other id returns false and leaves the
            // flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeServiceItemFavourite(androidx.databinding.ObservableField<java.lang.Boolean> ServiceItemFavourite, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that arrives during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceItemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemTitle1 = null;
        android.graphics.drawable.Drawable rootBackground = null;
        app.allservices.adapter.FavouriteViewModel serviceItem = mServiceItem;
        androidx.databinding.ObservableField<java.lang.Boolean> serviceItemFavourite = null;
        boolean serviceItemFavouriteValue = false;
        int iconVisibility = 0;
        int titleTextColor = 0;

        // 0x33 covers every input the views depend on. When only 0x4 or 0x8 is set, the whole
        // block is skipped.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (serviceItem != null) {
                        // read serviceItem.title
                        serviceItemTitle1 = serviceItem.title;
                    }
                    // Registers the field under local id 0, so a later change on it reaches
                    // onChangeServiceItemTitle. Replacing serviceItem re-runs this step with the
                    // new object's field.
                    updateRegistration(0, serviceItemTitle1);


                    // A null serviceItem or a null field leaves the title null.
                    if (serviceItemTitle1 != null) {
                        // read serviceItem.title.get()
                        serviceItemTitle = serviceItemTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (serviceItem != null) {
                        // read serviceItem.favourite
                        serviceItemFavourite = serviceItem.favourite;
                    }
                    updateRegistration(1, serviceItemFavourite);


                    // read serviceItem.favourite.get(), a missing value counts as false
                    serviceItemFavouriteValue = androidx.databinding.ViewDataBinding.safeUnbox(serviceItemFavourite != null ? serviceItemFavourite.get() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(serviceItemFavouriteValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // Example: favourite true gives white text, icon visibility 0 (View.VISIBLE)
                    // and the filled background. False or missing gives the header colour, GONE
                    // and the border drawable.
                    titleTextColor = getColorFromResource(titleView, serviceItemFavouriteValue ? R.color.white : in.gov.norbelix.negd.g2c.international.R.color.txt_color_header);
                    iconVisibility = serviceItemFavouriteValue ? 0 : View.GONE;
                    rootBackground = getDrawableFromResource(rootLayout, serviceItemFavouriteValue ? in.gov.norbelix.negd.g2c.international.R.drawable.cat_chip_filled_bg : in.gov.norbelix.negd.g2c.international.R.drawable.circel_border);
            }
        }
        // This uses the same 0x32 mask as the block that computed the three values, so they are
        // only applied after being computed.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            this.iconView.setVisibility(iconVisibility);
            this.titleView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Example: after only a title change the flags are 0x1, so just this text is set, while
        // the styling and the listener stay as they were.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, serviceItemTitle);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // serviceCategory
        app.dbt.model.SelectableItem serviceCategory = mServiceCategory;
        // position
        java.lang.Integer position = mPosition;
        // serviceItem
        app.allservices.adapter.FavouriteViewModel serviceItem = mServiceItem;
        // serviceItem != null
        boolean serviceItemJavaLangObjectNull = false;



        serviceItemJavaLangObjectNull = (serviceItem) != (null);
        // With no serviceItem the click does nothing. Position and serviceCategory may still be
        // null when they are passed on.
        if (serviceItemJavaLangObjectNull) {




            serviceItem.toggleFavourite(position, serviceCategory);
        }
    }
}
