/*
 * Binds a keyword row whose text view shows the string held in the item's alias field, an
 * ObservableField watched as local field 0. setItem and changes to that field set bits in
 * pendingFlags. executeBindings takes and clears those bits under the lock, re-registers on the
 * current field and writes its value to the text view. The image view in slot 2 is found by id and
 * handed to the base class unbound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.globalsearch.adapter.AliasItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;

public class SearchItemBindingImpl extends KeywordItemBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Only the image view has an id; the root in slot 0 and the text in slot 1 are found by tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.search_item, 2);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView nameText;

    // Instantiate using the supplied DataBindingComponent and the views mapped from the root.
    public SearchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the name text and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    public SearchItemBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 1 tells the base class that one observable field is tracked, namely the alias field
        // registered in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // invalidate all variables
        invalidateAll();
    }

    /**
     * Handles change notifications for local field 0, the item's alias field. fieldId 0 sets bit
     * 0x1 and returns true; any other id is ignored and returns false.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets a new bit and schedules another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        AliasItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemAliasNameEn = null;
        java.lang.String itemAliasNameEnGet = null;

        // Mask 0x7 covers all three bits: alias changed (0x1), item replaced (0x2) and full
        // invalidate (0x4). Any pending bit therefore rereads and rebinds the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.nameEn
                        itemAliasNameEn = item.alias;
                    }
                    // Moves the listener to the current alias field, or removes it when the item
                    // or field is null, so an old item's field stops marking this row dirty.
                    updateRegistration(0, itemAliasNameEn);


                    if (itemAliasNameEn != null) {
                        // read item.nameEn.get()
                        itemAliasNameEnGet = itemAliasNameEn.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes null when there is no item or no alias field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemAliasNameEnGet);
        }
    }
    // dirty flag
    public long pendingFlags = -1;

    /**
     * pendingFlags starts at -1 and is replaced by 0x4 in the constructor's invalidateAll, so it
     * stays nonzero until executeBindings runs.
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

            // Id 15 sets the item. The cast throws for any other type, and other ids return false.
            case 15 : {
                setItem((AliasItemViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AliasItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x7, so the next pass reads the alias from the new item.
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        // requestRebind schedules the pass rather than binding immediately.
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, since 0x4 alone already selects the full
            // pass.
            pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration slot 0 exists, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
}
