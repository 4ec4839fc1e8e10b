/*
 * Binds one list row's icon and four text views to a TransactionHistoryItemViewModel held in the
 * inherited transactionItem field. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits in one locked step, then re-reads and pushes only the values whose bits are set. Each
 * of the five observable fields is tracked under a local slot 0 to 4 whose bit is 1 shifted left
 * by the slot number. The item itself is bit 0x20 and a full refresh is bit 0x40.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.transhistory.TransactionHistoryItemViewModel;

/**
 * The superclass supplies the statusIcon view and the transactionItem field that the methods below
 * read and write.
 */
public class DetailItemBinding extends TransactionHistoryItemBinding {

    /**
     * Both maps are null here: nothing is included and no view is looked up by id. All six slots
     * therefore come from the views mapBindings finds by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    // Internals
    public long mDirtyFlags = -1;

    /**
     * mapBindings collects six views from the inflated root into slots 0 to 5, and the other
     * constructor reads them by index.
     */
    public DetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }

    public DetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // 5 is the number of observable-field listener slots, matching localFieldId 0 to 4 in
        // onFieldChange. Slot 1 of the view array is the icon handed to the superclass.
        super(bindingComponent, root, 5
                // views
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        // views
        this.statusIcon.setTag(null);
        containerLayout = (android.widget.RelativeLayout) bindings[0];
        containerLayout.setTag(null);
        labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        labelText.setTag(null);
        valueText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        valueText.setTag(null);
        subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        subtitleText.setTag(null);
        detailText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        detailText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first pass with every view marked, so the views are filled even before any
        // item is set; with no item every value read is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x40 is in every mask in executeBindings, so it alone
            // forces all five reads and all five view updates.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter or field change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id is ignored and reported with false, so the
        // caller can tell the variable was not bound.
        if (15 == variableId) {
            setTransactionItem((TransactionHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionItem(@Nullable TransactionHistoryItemViewModel transactionItem) {
        // The item is stored before its bit is set. Bit 0x20 is in every per-field mask, so the
        // next executeBindings re-reads all five fields of the new item and re-points their
        // listeners.
        this.transactionItem = transactionItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are told that property 15 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 sdltId, 1
        // date, 2 deptResp, 3 image, 4 serviceName. Each handler sets bit 1 << slot, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onDetailChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onIconChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField reports a change of its value with field id 0. Only then is bit 0x1 (sdltId)
     * set and true returned, which asks the base class to rebind. Other ids leave the flags alone.
     */
    public final boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1 (date), bit 0x2.
     */
    public final boolean onDetailChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 2 (deptResp), bit 0x4.
     */
    public final boolean onSubtitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 3 (image), bit 0x8.
     */
    public final boolean onIconChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 4 (serviceName), bit 0x10.
     */
    public final boolean onLabelChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionItemLabel = null;
        java.lang.String transactionItemTitle = null;
        java.lang.String transactionItemSubtitle = null;
        java.lang.String transactionItemDetail = null;
        java.lang.String transactionItemIcon = null;
        androidx.databinding.ObservableField<java.lang.String> transactionItemLabel1 = null;
        androidx.databinding.ObservableField<java.lang.String> transactionItemDetail1 = null;
        androidx.databinding.ObservableField<java.lang.String> transactionItemTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> transactionItemSubtitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> transactionItemIcon1 = null;

        // 0x7f covers all seven bits. Each inner mask pairs one field's bit with the item bit 0x20
        // and the refresh bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only date changed, dirtyFlags is 0x2. Since 0x2 & 0x70 is zero,
            // serviceName is skipped, and only the 0x62 branch and the detailText update run.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read transactionItem.serviceName
                    transactionItemLabel1 = (transactionItem != null) ? transactionItem.serviceName : null;

                    // Re-points listener slot 4 to the current field, or drops it when the item or
                    // field is null, so later set calls on that field reach onLabelChanged.
                    updateRegistration(4, transactionItemLabel1);


                    // A null item or field leaves the value null, and that null is still handed to
                    // the text view below.
                    if (transactionItemLabel1 != null) {
                        // read transactionItem.serviceName.get()
                        transactionItemLabel = transactionItemLabel1.get();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    // read transactionItem.sdltId
                    transactionItemTitle1 = (transactionItem != null) ? transactionItem.sdltId : null;

                    // Slot 0 reaches onTitleChanged; its value goes to valueText.
                    updateRegistration(0, transactionItemTitle1);


                    if (transactionItemTitle1 != null) {
                        // read transactionItem.sdltId.get()
                        transactionItemTitle = transactionItemTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    // read transactionItem.date
                    transactionItemSubtitle1 = (transactionItem != null) ? transactionItem.date : null;

                    // Slot 1 reaches onDetailChanged; its value goes to detailText.
                    updateRegistration(1, transactionItemSubtitle1);


                    if (transactionItemSubtitle1 != null) {
                        // read transactionItem.date.get()
                        transactionItemSubtitle = transactionItemSubtitle1.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    // read transactionItem.deptResp
                    transactionItemDetail1 = (transactionItem != null) ? transactionItem.deptResp : null;

                    // Slot 2 reaches onSubtitleChanged; its value goes to subtitleText.
                    updateRegistration(2, transactionItemDetail1);


                    if (transactionItemDetail1 != null) {
                        // read transactionItem.deptResp.get()
                        transactionItemDetail = transactionItemDetail1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read transactionItem.image
                    transactionItemIcon1 = (transactionItem != null) ? transactionItem.image : null;

                    // Slot 3 reaches onIconChanged; its string goes to the icon loader, not to a
                    // text view.
                    updateRegistration(3, transactionItemIcon1);


                    if (transactionItemIcon1 != null) {
                        // read transactionItem.image.get()
                        transactionItemIcon = transactionItemIcon1.get();
                    }
            }
        }
        // View updates reuse the read masks, so a view is touched only when its own source, the
        // item or the refresh bit is set.
        if ((dirtyFlags & 0x68L) != 0) {

            app.util.BindingAdapters.loadImageUrl(this.statusIcon, transactionItemIcon);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // labelText shows serviceName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, transactionItemLabel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, transactionItemTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, transactionItemDetail);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, transactionItemSubtitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): transactionItem.sdltId
        flag 1 (0x2L): transactionItem.date
        flag 2 (0x4L): transactionItem.deptResp
        flag 3 (0x8L): transactionItem.image
        flag 4 (0x10L): transactionItem.serviceName
        flag 5 (0x20L): transactionItem
        flag 6 (0x40L): null
    flag mapping end*/
}
