/*
 * Binds a scanned-document row, made of a thumbnail and three text views, to a
 * ScannedDocItemViewModel kept in the inherited scannedDocument field. It uses the same deferred
 * scheme: setScannedDocument and the observable-field handlers OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes and clears the bits, re-reads the
 * marked fields and updates only their views. The four observable fields use local slots 0 to 3
 * with bits 0x1 to 0x8. The document itself is bit 0x10 and a full refresh is bit 0x20.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import app.scan.model.ScannedDocItemViewModel;

/**
 * The superclass holds thumbnailImage, the view in slot 5 and the scannedDocument field.
 */
public class DocumentItemBinding extends ScanDocumentItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The menuDoc view is found by its id and stored in slot 5 of the six-slot array. It is
        // passed to the superclass but gets no bound value here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuDoc, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    // Internals
    public long mDirtyFlags = -1;

    public DocumentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // Six slots: 0 to 4 come from tagged views and slot 5 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }

    public DocumentItemBinding(androidx.databinding.DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // 4 is the number of listener slots, matching localFieldId 0 to 3. bindings[1] is the
        // thumbnail and bindings[5] is the menuDoc view.
        super(bindingComponent, root, 4
                // views
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
        // views
        this.thumbnailImage.setTag(null);
        containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        containerLayout.setTag(null);
        titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        titleText.setTag(null);
        subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        subtitleText.setTag(null);
        detailText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        detailText.setTag(null);
        setRootTag(root);
        // The first pass fills all views; before a document is set, every value read is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, so it alone forces all four reads and all
            // four view updates.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is handled; any other id returns false and changes nothing.
        if (15 == variableId) {
            setScannedDocument((ScannedDocItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScannedDocument(@Nullable ScannedDocItemViewModel scannedDocument) {
        // Bit 0x10 is part of each per-field mask, so a new document has all four fields re-read
        // and re-registered at the next pass.
        this.scannedDocument = scannedDocument;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is date, 1 size, 2 name and 3 type. Each handler sets bit 1 << slot, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onDetailChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onIconUrlChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported with field id 0, which ObservableField uses for a value change, marks
     * bit 0x1 (date) and returns true to request a rebind.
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
     * Slot 1 (size), bit 0x2.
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
     * Slot 2 (name), bit 0x4.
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
     * Slot 3 (type), bit 0x8; it drives the thumbnail.
     */
    public final boolean onIconUrlChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any change that arrives during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scannedDocumentTitle = null;
        java.lang.String scannedDocumentDate = null;
        java.lang.String scannedDocumentSize = null;
        java.lang.String scannedDocumentIconUrl = null;
        androidx.databinding.ObservableField<java.lang.String> scannedDocumentSize1 = null;
        androidx.databinding.ObservableField<java.lang.String> scannedDocumentTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> scannedDocumentDate1 = null;
        androidx.databinding.ObservableField<java.lang.String> scannedDocumentIconUrl1 = null;

        // 0x3f covers all six bits. Each inner mask joins one field bit with 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new document sets 0x10. 0x10 & 0x31 is nonzero, as it is for 0x32, 0x34
            // and 0x38, so all four branches run. A lone size change (0x2) runs only the 0x32
            // branch.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read scannedDocument.date
                    scannedDocumentDate1 = (scannedDocument != null) ? scannedDocument.date : null;

                    // Re-points slot 0 to the current date field, or drops it when there is no
                    // document or no field.
                    updateRegistration(0, scannedDocumentDate1);


                    if (scannedDocumentDate1 != null) {
                        // read scannedDocument.date.get()
                        scannedDocumentDate = scannedDocumentDate1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read scannedDocument.size
                    scannedDocumentSize1 = (scannedDocument != null) ? scannedDocument.size : null;

                    updateRegistration(1, scannedDocumentSize1);


                    if (scannedDocumentSize1 != null) {
                        // read scannedDocument.size.get()
                        scannedDocumentSize = scannedDocumentSize1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read scannedDocument.name
                    scannedDocumentTitle1 = (scannedDocument != null) ? scannedDocument.name : null;

                    updateRegistration(2, scannedDocumentTitle1);


                    if (scannedDocumentTitle1 != null) {
                        // read scannedDocument.name.get()
                        scannedDocumentTitle = scannedDocumentTitle1.get();
                    }
            }
            // The type string is what the thumbnail loader receives.
            if ((dirtyFlags & 0x38L) != 0) {


                    // read scannedDocument.type
                    scannedDocumentIconUrl1 = (scannedDocument != null) ? scannedDocument.type : null;

                    updateRegistration(3, scannedDocumentIconUrl1);


                    if (scannedDocumentIconUrl1 != null) {
                        // read scannedDocument.type.get()
                        scannedDocumentIconUrl = scannedDocumentIconUrl1.get();
                    }
            }
        }
        // Updates reuse the read masks. A null value from a missing document or field is still
        // passed on.
        if ((dirtyFlags & 0x38L) != 0) {

            app.util.BindingAdapters.loadScanDocImage(this.thumbnailImage, scannedDocumentIconUrl);
        }
        // titleText shows name, subtitleText shows date and detailText shows size.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, scannedDocumentTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, scannedDocumentDate);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, scannedDocumentSize);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): scannedDocument.date
        flag 1 (0x2L): scannedDocument.size
        flag 2 (0x4L): scannedDocument.name
        flag 3 (0x8L): scannedDocument.type
        flag 4 (0x10L): scannedDocument
        flag 5 (0x20L): null
    flag mapping end*/
}
