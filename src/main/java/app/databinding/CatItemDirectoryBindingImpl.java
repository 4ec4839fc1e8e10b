/*
 * Binds a directory category row, showing the item's observable name in a text view. setItem sets
 * bit 0x2, a change to the watched name sets 0x1 through onFieldChange and onChangeItem, and
 * invalidateAll sets 0x4. executeBindings snapshots and clears these bits. When any of them is
 * set, it reads item.name, registers it in slot 0 so later value changes trigger another pass, and
 * writes the text. The superclass is told there is one local field for that slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.servicedirectory.detail.nav.StringItemViewModel;

public class CatItemDirectoryBindingImpl extends CatItemDirectoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final LinearLayoutCompat mboundView0;
    public final AppCompatTextView mboundView1;
    public long mDirtyFlags = -1L;

    public CatItemDirectoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root layout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // 8 is the id of the item variable
        if (8 == variableId) {
            setItem((StringItemViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setItem(StringItemViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> itemName = null;
        String itemNameGet = null;
        StringItemViewModel item = mItem;

        // 0x7 covers all three bits; for example, setItem(null) sets 0x2, itemName stays null,
        // slot 0 is unregistered and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
                // Registering under slot 0 makes a later set on this field call onFieldChange with
                // localFieldId 0.
                updateRegistration(0, itemName);

                if (itemName != null) {
                    // read item.name.get()
                    itemNameGet = itemName.get();
                }
        }
        // Same 0x7 mask as the read above, so itemNameGet is always fresh when written.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemNameGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 instead of OR-ing is enough, because every bit is in the single 0x7
            // mask.
            mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its value is set; other ids are ignored
     * and return false.
     */
    public final boolean onChangeItem(ObservableField<String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public CatItemDirectoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 1 local field, matching the single registration slot used for item.name.
            super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
