/*
 * Binds a row that shows an image and a text. The item's name and logo are ObservableFields
 * watched as local fields 0 and 1, and their change handlers, setItem and invalidateAll each set
 * one bit of pendingFlags. executeBindings takes and clears the bits under the lock and then, by
 * mask, sets the text from the name, loads the image from the logo string through
 * BindingAdapters.loadImageUrl, or does both. The two id-mapped layouts in slots 3 and 4 go to the
 * base class unbound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.international.R;
import ui.servicedirectory.adapter.ServiceLogoViewModel;

public class SelectableItemBindingImpl extends ServiceDirectoryItemBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * These ids fill slots 3 and 4; the root, icon and title text in slots 0 to 2 are found by
     * tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.parent, 3);
        viewIds.put(R.id.fl_select, 4);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout3;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;

    // Instantiate using the supplied DataBindingComponent and the views mapped from the root.
    public SelectableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root, the icon, the title text and the two id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public SelectableItemBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 2 matches the two observable fields registered in slots 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
        );
        this.rootLayout3 = (LinearLayoutCompat) bindings[0];
        this.rootLayout3.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidate all variables
        invalidateAll();
    }

    /**
     * Handles local field 0, which executeBindings registers on item.name. fieldId 0 sets bit 0x1,
     * and any other id returns false.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 1, which is registered on item.logo. fieldId 0 sets bit 0x2.
     */
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        pendingFlags |= 0x2L;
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
            dirtyFlags = pendingFlags;
            // The flags are copied and cleared under the lock, so a change during the pass is kept
            // for the next one.
            pendingFlags = 0;
        }
        // The item is read once, so both branches use the same item even if setItem runs in the
        // meantime.
        ServiceLogoViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;
        java.lang.String itemSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers name changed (0x1), item replaced (0x4) and full invalidate (0x8).
            // For example, a logo-only change leaves 0x2, and 0x2 & 0xd = 0, so the name is not
            // reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.subtitle
                        itemSubtitle = item.name;
                    }
                    // Moves the slot 0 listener to the current name field, or drops it when the
                    // item or field is null.
                    updateRegistration(0, itemSubtitle);


                    if (itemSubtitle != null) {
                        // read item.subtitle.get()
                        itemSubtitleGet = itemSubtitle.get();
                    }
            }
            // Mask 0xe covers logo changed (0x2), item replaced (0x4) and full invalidate (0x8). A
            // name-only change (0x1 & 0xe = 0) skips the logo.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.logo;
                    }
                    // Moves the slot 1 listener to the current logo field, or drops it for a null
                    // item or field.
                    updateRegistration(1, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The logo string is passed to loadImageUrl even when it is null, so the adapter
            // decides what a missing logo shows.
            BindingAdapters.loadImageUrl(this.iconView, itemTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text receives the name string, or null when no item or field is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemSubtitleGet);
        }
    }
    // dirty flag
    public long pendingFlags = -1;

    /**
     * pendingFlags starts at -1, and the constructor's invalidateAll replaces it with 0x8, so this
     * reports true until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {

            // Id 15 sets the item. The cast throws for another type, and other ids return false.
            case 15 : {
                setItem((ServiceLogoViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ServiceLogoViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0xd and 0xe, so a new item rereads both the name and
            // the logo.
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, because 0x8 alone selects both updates.
            pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the name handler and slot 1 to the logo handler; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
}
