/*
 * Binds one issued-document row to a DocumentViewModel and keeps a DocumentData that is passed on
 * to the click actions. Each of the view model's eight observable fields owns one registration
 * slot and one dirty bit, from 0x1 to 0x80. setDocumentData sets 0x100, setDocumentItem sets 0x200
 * and invalidateAll sets 0x400. executeBindings takes and clears the bits under the lock and
 * re-reads and re-registers only the fields whose own bit, the item bit or the full-rebind bit is
 * set. It then pushes text, visibility and images to the views under the same masks, and clicks on
 * the row and the action image return through onItemClick.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.devzone.fillprogresslayout.FillProgressLayout;

import app.torvolin.docs.DocumentViewModel;
import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

public class IssuedDocItemBindingImpl extends IssuedDocItemBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views are declared, so every mapped view is cast directly from its bindings
     * index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatImageView actionImage;
    @NonNull
    public final LinearLayoutCompat detailsLayout;
    @NonNull
    public final FillProgressLayout progressLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayoutCompat mainLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView countText;
    /**
     * Both adapters are created once in the constructor and attached in executeBindings only on a
     * full rebind.
     */
    @Nullable
    public final View.OnClickListener detailsClickListener;
    @Nullable
    public final View.OnClickListener rootClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x400, which still
     * selects every view update in executeBindings.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public IssuedDocItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 views are mapped, giving bindings indices 0 to 10; index 9 goes to the base class as
        // imageDocument and the rest to the fields here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public IssuedDocItemBindingImpl(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // 8 reserves observable slots 0 to 7, one for each view model field registered in
        // executeBindings.
        super(bindingComponent, root, 8
                , (AppCompatImageView) bindings[9]
        );
        this.mainLayout = (LinearLayoutCompat) bindings[0];
        this.mainLayout.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (AppCompatTextView) bindings[10];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.actionImage = (AppCompatImageView) bindings[3];
        this.actionImage.setTag(null);
        this.actionText = (AppCompatTextView) bindings[4];
        this.actionText.setTag(null);
        this.progressLayout = (FillProgressLayout) bindings[5];
        this.progressLayout.setTag(null);
        this.detailsLayout = (LinearLayoutCompat) bindings[6];
        this.detailsLayout.setTag(null);
        this.statusText = (AppCompatTextView) bindings[7];
        this.statusText.setTag(null);
        this.countText = (AppCompatTextView) bindings[8];
        this.countText.setTag(null);
        this.imageDocument.setTag(null);
        setRootTag(root);
        // listeners
        this.detailsClickListener = new ClickListenerAdapter(this, 2);
        // Ids 2 (action image) and 1 (main layout) are the sourceIds that onItemClick switches on.
        this.rootClickListener = new ClickListenerAdapter(this, 1);
        // invalidate all binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one added by a setter or a field callback after the last
            // pass, means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 and 15 are the ids the two setters pass to notifyPropertyChanged; an unknown id
        // returns false.
        if (6 == variableId) {
            setDocumentData((DocumentData) variable);
        } else if (15 == variableId) {
            setDocumentItem((DocumentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDocumentData(@Nullable DocumentData documentData) {
        this.documentData = documentData;
        synchronized (this) {
            // 0x100 lies outside the 0x6ff mask, so a new DocumentData alone re-reads nothing and
            // changes no view; it is used only when a click arrives.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setDocumentItem(@Nullable DocumentViewModel documentItem) {
        this.documentItem = documentItem;
        synchronized (this) {
            // 0x200 is in every field mask, so a new item re-reads all eight fields and moves each
            // registration onto the new item's fields.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 downloading, 1
        // nameText, 2 mimeText, 3 downloaded, 4 progressText, 5 dateText, 6 sizeText, 7
        // issuerText. Each handler sets 1 shifted left by its slot number.
        switch (localFieldId) {
            case 0:
                return onActionTextChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onActionVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onProgressChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onNoteChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onCountChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onStatusChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onProgressChanged(ObservableField<String> ObservableField, int fieldId) {
        // Slot 4 is progressText: a whole-value change (fieldId 0) sets 0x10 and refreshes the
        // fill layout, and returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is nameText; bit 0x2 refreshes subtitleText.
     */
    public final boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onActionVisibleChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onActionTextChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Slot 0 is downloading; bit 0x1 reruns the branch that swaps progress and details
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is registered with dateText, so bit 0x20 refreshes statusText.
     */
    public final boolean onNoteChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is sizeText; bit 0x40 refreshes both the text and the visibility of countText.
     */
    public final boolean onCountChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is issuerText, so bit 0x80 reruns the actionText update.
     */
    public final boolean onStatusChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock in one step means bits set during this pass
            // survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once so that every branch below uses the same item for the whole pass.
        DocumentViewModel documentItem = this.documentItem;
        // These defaults stand when a block is skipped; each view update below uses the same mask
        // as the block that computes its value, so a default never reaches a view.
        int progressLayoutVisibility = 0;
        int detailsLayoutVisibility = 0;
        String documentItemNameText = null;
        String documentItemMimeText = null;
        int downloadedVisibility = 0;
        String documentItemProgressText = null;
        String documentItemDateText = null;
        String documentItemSizeText = null;
        int countTextVisibility = 0;
        String documentItemIssuerText = null;

        // 0x6ff covers the eight field bits plus 0x200 and 0x400, and leaves out only 0x100, the
        // DocumentData bit.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // 0x601 is the downloading bit 0x1 plus the item and full-rebind bits; every field
            // below is guarded the same way, by its own bit plus 0x600.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<Boolean> documentItemDownloading = null;
                if (documentItem != null) {
                    // read documentItem.downloading
                    documentItemDownloading = documentItem.downloading;
                }
                // Re-registering slot 0 on each read attaches the listener to the current item's
                // field, and detaches it when the item or the field is null.
                updateRegistration(0, documentItemDownloading);

                // read safeUnbox(documentItem.downloading.get())
                boolean downloading = ViewDataBinding.safeUnbox(
                        documentItemDownloading != null ? documentItemDownloading.get() : null);

                if ((dirtyFlags & 0x601L) != 0) {
                    if (downloading) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // Example: downloading true shows the progress layout and hides the details;
                // false, a null field or a null value gives the reverse, because safeUnbox maps
                // null to false.
                progressLayoutVisibility = downloading ? View.VISIBLE : View.GONE;
                detailsLayoutVisibility = downloading ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> documentItemNameTextField = null;
                if (documentItem != null) {
                    // read documentItem.nameText
                    documentItemNameTextField = documentItem.nameText;
                }
                updateRegistration(1, documentItemNameTextField);

                if (documentItemNameTextField != null) {
                    documentItemNameText = documentItemNameTextField.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> documentItemMimeTextField = null;
                if (documentItem != null) {
                    // read documentItem.mimeText
                    documentItemMimeTextField = documentItem.mimeText;
                }
                updateRegistration(2, documentItemMimeTextField);

                if (documentItemMimeTextField != null) {
                    documentItemMimeText = documentItemMimeTextField.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Boolean> documentItemDownloaded = null;
                if (documentItem != null) {
                    // read documentItem.downloaded
                    documentItemDownloaded = documentItem.downloaded;
                }
                updateRegistration(3, documentItemDownloaded);

                // read safeUnbox(documentItem.downloaded.get())
                boolean downloaded = ViewDataBinding.safeUnbox(
                        documentItemDownloaded != null ? documentItemDownloaded.get() : null);

                if ((dirtyFlags & 0x608L) != 0) {
                    if (downloaded) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // One flag drives three views: titleText, actionImage and imageDocument are all
                // VISIBLE when downloaded is true and GONE otherwise.
                downloadedVisibility = downloaded ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> documentItemProgressTextField = null;
                if (documentItem != null) {
                    // read documentItem.progressText
                    documentItemProgressTextField = documentItem.progressText;
                }
                updateRegistration(4, documentItemProgressTextField);

                if (documentItemProgressTextField != null) {
                    documentItemProgressText = documentItemProgressTextField.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> documentItemDateTextField = null;
                if (documentItem != null) {
                    // read documentItem.dateText
                    documentItemDateTextField = documentItem.dateText;
                }
                updateRegistration(5, documentItemDateTextField);

                if (documentItemDateTextField != null) {
                    documentItemDateText = documentItemDateTextField.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> documentItemSizeTextField = null;
                if (documentItem != null) {
                    // read documentItem.sizeText
                    documentItemSizeTextField = documentItem.sizeText;
                }
                updateRegistration(6, documentItemSizeTextField);

                if (documentItemSizeTextField != null) {
                    documentItemSizeText = documentItemSizeTextField.get();
                }

                // read (documentItem.sizeText.get()).length() > 0
                boolean hasSizeText = (documentItemSizeText != null ? documentItemSizeText.length() : 0) > 0;

                if ((dirtyFlags & 0x640L) != 0) {
                    if (hasSizeText) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // Example: a sizeText of "2 MB" has length 4, so countText is shown; null counts
                // as length 0 and hides it.
                countTextVisibility = hasSizeText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> documentItemIssuerTextField = null;
                if (documentItem != null) {
                    // read documentItem.issuerText
                    documentItemIssuerTextField = documentItem.issuerText;
                }
                updateRegistration(7, documentItemIssuerTextField);

                if (documentItemIssuerTextField != null) {
                    documentItemIssuerText = documentItemIssuerTextField.get();
                }
            }
        }

        // The listeners are final, so they are set only when the full-rebind bit 0x400 is present.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mainLayout.setOnClickListener(rootClickListener);
            this.actionImage.setOnClickListener(detailsClickListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The shared adapter receives the mime text, which may be null, and runs again only
            // when that text or the item changes.
            BindingAdapters.loadDocImage(this.iconImage, documentItemMimeText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.titleText.setVisibility(downloadedVisibility);
            this.actionImage.setVisibility(downloadedVisibility);
            this.imageDocument.setVisibility(downloadedVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // subtitleText shows nameText, actionText shows issuerText, statusText shows dateText
            // and countText shows sizeText; each update reruns only for its own bit or an item or
            // full rebind.
            TextViewBindingAdapter.setText(this.subtitleText, documentItemNameText);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, documentItemIssuerText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The progress string, null when the item or the field is null, is handed to a shared
            // adapter for the fill layout.
            BindingAdapters.setProgressPercentage(this.progressLayout, documentItemProgressText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.progressLayout.setVisibility(progressLayoutVisibility);
            this.detailsLayout.setVisibility(detailsLayoutVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, documentItemDateText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.countText, documentItemSizeText);
            this.countText.setVisibility(countTextVisibility);
        }
    }

    // click callbacks: 1 opens the document, 2 downloads it again
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both fields are copied to locals, so the null check and the call see the same item;
        // documentData is passed on even when it is null.
        boolean documentItemJavaLangObjectNull = false;
        DocumentData documentData = this.documentData;
        DocumentViewModel documentItem = this.documentItem;

        switch (sourceId) {
            case 2: {
                documentItemJavaLangObjectNull = (documentItem) != (null);
                if (documentItemJavaLangObjectNull) {
                    documentItem.redownload(documentData);
                }
                break;
            }
            case 1: {
                documentItemJavaLangObjectNull = (documentItem) != (null);
                if (documentItemJavaLangObjectNull) {
                    documentItem.openDocument(documentData);
                }
                break;
            }
        }
    }
}
