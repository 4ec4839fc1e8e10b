/*
 * Binds one bill row layout to an ItemState view model using Android data binding. The constructor
 * finds the nine views through mapBindings and schedules a full rebind. After that, setItem and
 * the six onChange handlers set bits in mDirtyFlags, and executeBindings consumes those bits. It
 * re-reads only the affected ObservableFields and pushes them into four text views, the icon and
 * two visibility settings. mDirtyFlags is shared between the observer callbacks and the binding
 * pass, so each method touches it only while holding the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.bill.model.ItemState;
import in.gov.norbelix.negd.g2c.international.R;

public class BillItemBinding extends ActionButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // billContent has no binding expression, so it is found by id and stored at index 8 of the
        // bindings array, the slot the constructor hands to the superclass as its layout.
        sViewsWithIds.put(R.id.billContent, 8);
    }

    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView primaryText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView toggleText;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x80; the bit meanings follow the flag mapping at the end of the
     * class.
     */
    public long mDirtyFlags = -1L;

    public BillItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8, hold every tagged view plus billContent; the three-argument
        // constructor casts each slot to a fixed view type, so reordering views in the layout
        // breaks these casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public BillItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange and
        // in the updateRegistration calls of executeBindings.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        // The tags only served mapBindings to locate each view, so they are reset to null once the
        // references are held.
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.primaryText.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.amountText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.amountText.setTag(null);
        this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.dateText.setTag(null);
        this.toggleText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.toggleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even if setItem is
        // never called; with no item, the texts become null and the hidden flag unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the catch-all bit: every group mask tested in executeBindings includes it,
            // so all six groups rebind.
            mDirtyFlags = 128L;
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
        // 15 is the only variable id this layout accepts. Any other id returns false so the caller
        // can tell it was not handled, and a non-ItemState value throws ClassCastException on the
        // cast.
        if (15 == variableId) {
            setItem((ItemState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each case must
        // cast to the observable type registered in that slot, with slot 5 being the Boolean
        // field.
        switch(localFieldId) {
            case 0 :
                return onChangePrimaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHiddenFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePrimaryText(androidx.databinding.ObservableField<java.lang.String> PrimaryText, int fieldId) {
        // fieldId 0 means the whole ObservableField changed. Other ids return false, while true
        // lets the caller schedule a rebind; the five handlers below repeat this pattern, each
        // owning one bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonText(androidx.databinding.ObservableField<java.lang.String> ButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAmountText(androidx.databinding.ObservableField<java.lang.String> AmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDateText(androidx.databinding.ObservableField<java.lang.String> DateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls only in mask 0xe0, so a hiddenFlag change reruns just the two visibility
     * calls.
     */
    public final boolean onChangeHiddenFlag(androidx.databinding.ObservableField<java.lang.Boolean> HiddenFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is in every group mask, so a new item re-reads all six fields and moves each
     * registration from the old item's observables to the new ones.
     */
    public void setItem(ItemState Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving during the
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemState item = this.viewModel;
        int itemHiddenFlagViewVISIBLEViewGONE = 0;
        int itemHiddenFlagGetJavaLangObjectAndroidGONEViewVISIBLE = 0;
        java.lang.String itemPrimaryTextGet = null;
        java.lang.String itemSubtitleTextGet = null;
        java.lang.String itemAmountTextGet = null;
        java.lang.String itemButtonTextGet = null;
        java.lang.String itemDateTextGet = null;

        // 0xff covers bits 0 to 7; if none of them is set, nothing is re-read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked example: a primaryText change sets only 0x1. Since 0x1 & 0xc1 is nonzero and
            // every other mask gives zero, only primaryText is read here and only its TextView is
            // set below. Bits 0x40 and 0x80 in each mask force the group after setItem or
            // invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> itemPrimaryText = null;

                        if (item != null) {
                            // read item.primaryText
                            itemPrimaryText = item.primaryText;
                        }
                // Called even when itemPrimaryText is null, so a field from a previous item is
                // unregistered rather than left observed; each group below does the same for its
                // slot.
                updateRegistration(0, itemPrimaryText);
                        if (itemPrimaryText != null) {
                            itemPrimaryTextGet = itemPrimaryText.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> itemButtonText = null;

                        if (item != null) {
                            // read item.buttonText
                            itemButtonText = item.buttonText;
                        }
                updateRegistration(1, itemButtonText);
                        if (itemButtonText != null) {
                            itemButtonTextGet = itemButtonText.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> itemAmountText = null;

                        if (item != null) {
                            // read item.amountText
                            itemAmountText = item.amountText;
                        }
                updateRegistration(2, itemAmountText);
                        if (itemAmountText != null) {
                            itemAmountTextGet = itemAmountText.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> itemDateText = null;

                        if (item != null) {
                            // read item.dateText
                            itemDateText = item.dateText;
                        }
                updateRegistration(3, itemDateText);
                        if (itemDateText != null) {
                            itemDateTextGet = itemDateText.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> itemSubtitleText = null;

                        if (item != null) {
                            // read item.subtitleText
                            itemSubtitleText = item.subtitleText;
                        }
                updateRegistration(4, itemSubtitleText);
                        if (itemSubtitleText != null) {
                            itemSubtitleTextGet = itemSubtitleText.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Boolean> itemHiddenFlag = null;

                        if (item != null) {
                            // read item.hiddenFlag
                            itemHiddenFlag = item.hiddenFlag;
                        }
                updateRegistration(5, itemHiddenFlag);


                        // safeUnbox turns a missing item, a missing field or a null value into
                        // false.
                        boolean itemHiddenFlagGet = ViewDataBinding.safeUnbox(itemHiddenFlag != null ? itemHiddenFlag.get() : null);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(itemHiddenFlagGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read item.hiddenFlag.get() ? View.VISIBLE : View.GONE
                        itemHiddenFlagViewVISIBLEViewGONE = itemHiddenFlagGet ? View.VISIBLE : View.GONE;
                        // read item.hiddenFlag.get() ? View.GONE : View.VISIBLE
                        itemHiddenFlagGetJavaLangObjectAndroidGONEViewVISIBLE = itemHiddenFlagGet ? View.GONE : View.VISIBLE;
            }
        }
        // Views are written only for groups whose bits are set, using values read above; a skipped
        // group keeps its previous view state.
        if ((dirtyFlags & 0xe0L) != 0) {

                this.actionButton.setVisibility(itemHiddenFlagViewVISIBLEViewGONE);
                this.toggleText.setVisibility(itemHiddenFlagGetJavaLangObjectAndroidGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // The value read from item.buttonText is passed as the image URL for iconView.
                app.util.BindingAdapters.loadImageUrl(this.iconView, itemButtonTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // A null text, from a missing item or a missing field, is passed straight to
                // setText.
                TextViewBindingAdapter.setText(this.primaryText, itemPrimaryTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                TextViewBindingAdapter.setText(this.subtitleText, itemSubtitleTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                TextViewBindingAdapter.setText(this.amountText, itemAmountTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                TextViewBindingAdapter.setText(this.dateText, itemDateTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.primaryText
        flag 1 (0x2L): item.buttonText
        flag 2 (0x4L): item.amountText
        flag 3 (0x8L): item.dateText
        flag 4 (0x10L): item.subtitleText
        flag 5 (0x20L): item.hiddenFlag
        flag 6 (0x40L): item
        flag 7 (0x80L): null
        flag 8 (0x100L): item.hiddenFlag.get() == false
        flag 9 (0x200L): item.hiddenFlag.get() == true
        flag 10 (0x400L): item.hiddenFlag.get() == false
        flag 11 (0x800L): item.hiddenFlag.get() == true
    flag mapping end*/
}
