/*
 * Binds one document card to a DocumentViewModel. It keeps one dirty bit per observed field and
 * per variable, and redraws only the views whose bits are set. Six ObservableFields on the view
 * model are observed through registration slots 0 to 5. A change in any of them reaches
 * onFieldChange, which dispatches by slot to a handler that sets that field's bit. executeBindings
 * then takes a snapshot of the bits, re-reads only the dirty fields and pushes their values into
 * the card views. A click on the inner frame calls the view model's openDocument with the
 * currently bound DocumentData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.torvolin.docs.DocumentViewModel;
import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;
import com.devzone.fillprogresslayout.FillProgressLayout;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class DocumentCardBinding extends DocumentItemViewBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 0x1 downloading, 0x2 nameText, 0x4 mimeText, 0x8 downloaded, 0x10 progressText,
     * 0x20 issuerText, 0x40 document, 0x80 item view model, 0x100 full rebind. Starting at -1
     * marks every bit dirty until the constructor's invalidateAll replaces the value with 0x100.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    @NonNull
    public final AppCompatImageView mboundView2;
    @NonNull
    public final LinearLayoutCompat mboundView3;
    @NonNull
    public final CustomTextView mboundView4;
    @NonNull
    public final View.OnClickListener mCallback231;

    public DocumentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 views of the layout into an array whose indices the
        // three-argument constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDocument(DocumentData document) {
        this.document = document;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Handles registration slot 2 (mimeText); only field id 0, the id a whole-value change of an
     * ObservableField carries, marks 0x4 dirty and reports the change as handled.
     */
    public final boolean onSubtitleChanged(ObservableField<String> mViewModelMimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a field that changes during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DocumentViewModel viewModel = mItemViewModel;
        int progressVisibility;
        String viewModelNameTextGet;
        String viewModelIssuerTextGet;
        String viewModelProgressTextGet;
        String viewModelMimeTextGet;
        boolean viewModelDownloadedGet;

        // 0x1bf covers every field bit plus 0x80 and 0x100, so a new view model or a full rebind
        // re-reads all six fields. Each inner block checks its own bit together with 0x180.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            long downloadingFlags = dirtyFlags & 0x181L;
            if (downloadingFlags != 0L) {
                ObservableField<Boolean> viewModelDownloading;
                if (viewModel != null) {
                    // read viewModel.downloading
                    viewModelDownloading = viewModel.downloading;
                } else {
                    viewModelDownloading = null;
                }
                // Moves the slot 0 listener onto the current downloading field, or removes it when
                // the view model is null, so later changes arrive through onFieldChange as slot 0.
                updateRegistration(0, viewModelDownloading);
                // safeUnbox turns a null view model, a null field or a null value into false,
                // which hides the progress row.
                boolean viewModelDownloadingGet = ViewDataBinding.safeUnbox(
                        viewModelDownloading != null ? viewModelDownloading.get() : null);
                if (downloadingFlags != 0L) {
                    dirtyFlags |= viewModelDownloadingGet ? 0x400L : 0x200L;
                }
                // the progress row is only shown while downloading
                if (!viewModelDownloadingGet) {
                    progressVisibility = View.GONE;
                } else {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                // This placeholder is never applied, because the visibility update further down is
                // gated by the same 0x181 mask.
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableField<String> viewModelNameText;
                if (viewModel != null) {
                    // read viewModel.nameText
                    viewModelNameText = viewModel.nameText;
                } else {
                    viewModelNameText = null;
                }
                // Each updateRegistration call uses the slot number that onFieldChange later
                // dispatches on; changing one without the other breaks change tracking for that
                // field.
                updateRegistration(1, viewModelNameText);
                if (viewModelNameText != null) {
                    viewModelNameTextGet = viewModelNameText.get();
                } else {
                    viewModelNameTextGet = null;
                }
            } else {
                viewModelNameTextGet = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<String> viewModelMimeText;
                if (viewModel != null) {
                    // read viewModel.mimeText
                    viewModelMimeText = viewModel.mimeText;
                } else {
                    viewModelMimeText = null;
                }
                updateRegistration(2, viewModelMimeText);
                if (viewModelMimeText != null) {
                    viewModelMimeTextGet = viewModelMimeText.get();
                } else {
                    viewModelMimeTextGet = null;
                }
            } else {
                viewModelMimeTextGet = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField<Boolean> viewModelDownloaded;
                if (viewModel != null) {
                    // read viewModel.downloaded
                    viewModelDownloaded = viewModel.downloaded;
                } else {
                    viewModelDownloaded = null;
                }
                updateRegistration(3, viewModelDownloaded);
                viewModelDownloadedGet = ViewDataBinding.safeUnbox(
                        viewModelDownloaded != null ? viewModelDownloaded.get() : null);
            } else {
                viewModelDownloadedGet = false;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<String> viewModelProgressText;
                if (viewModel != null) {
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.progressText;
                } else {
                    viewModelProgressText = null;
                }
                updateRegistration(4, viewModelProgressText);
                if (viewModelProgressText != null) {
                    viewModelProgressTextGet = viewModelProgressText.get();
                } else {
                    viewModelProgressTextGet = null;
                }
            } else {
                viewModelProgressTextGet = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<String> viewModelIssuerText;
                if (viewModel != null) {
                    // read viewModel.issuerText
                    viewModelIssuerText = viewModel.issuerText;
                } else {
                    viewModelIssuerText = null;
                }
                updateRegistration(5, viewModelIssuerText);
                if (viewModelIssuerText != null) {
                    viewModelIssuerTextGet = viewModelIssuerText.get();
                } else {
                    viewModelIssuerTextGet = null;
                }
            } else {
                viewModelIssuerTextGet = null;
            }
        } else {
            viewModelProgressTextGet = null;
            progressVisibility = 0;
            viewModelNameTextGet = null;
            viewModelDownloadedGet = false;
            viewModelMimeTextGet = null;
            viewModelIssuerTextGet = null;
        }
        // Each update block uses the same mask as its read block, so views are touched only when
        // their value was freshly read. Example: after nameText alone changes, dirtyFlags is 0x2,
        // only the 0x182 read runs, and only the card colour and the name text are updated.
        if ((dirtyFlags & 0x184L) != 0L) {
            BindingAdapters.loadDocImage(this.icon, viewModelMimeTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // The card colour is derived from the name text, so it is recomputed together with the
            // name.
            BindingAdapters.setRandomCardColor(this.mboundView0, viewModelNameTextGet);
            this.nameText.setText(viewModelNameTextGet);
        }
        // The listener depends on no field, so it is attached only on a full rebind, in practice
        // once after construction.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback231);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            BindingAdapters.setDownloadedIcon(this.mboundView2, viewModelDownloadedGet);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.mboundView3.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            // One progress string feeds both the label and the fill layout, so the two always
            // update together.
            BindingAdapters.setDownloadProgress(this.mboundView4, viewModelProgressTextGet);
            BindingAdapters.setProgressPercentage(this.progressLayout, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.serviceText, viewModelIssuerTextGet);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        DocumentData document = this.document;
        DocumentViewModel viewModel = mItemViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openDocument(document);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1 or an invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing is enough here, because 0x100 is part of every mask
                // used in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 15 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id is rejected by returning false.
        if (6 == variableId) {
            setDocument((DocumentData) variable);
        }
        else if (15 == variableId) {
            setItemViewModel((DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable DocumentViewModel itemViewModel) {
        this.mItemViewModel = itemViewModel;
        synchronized (this) {
            // 0x80 is part of every read mask, so a new view model re-registers all six fields on
            // the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Handles slot 5 (issuerText) and marks 0x20 dirty, which refreshes serviceText.
     */
    public final boolean onTitleChanged(ObservableField<String> mViewModelIssuerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number comes from the updateRegistration call that registered the object;
        // unknown slots return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onStatusChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0 (downloading) and marks 0x1 dirty, which recomputes the progress row
     * visibility.
     */
    public final boolean onIconChanged(ObservableField<Boolean> mViewModelDownloading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 4 (progressText) and marks 0x10 dirty, which refreshes the progress label and
     * the fill layout.
     */
    public final boolean onStatusChanged(ObservableField<String> mViewModelProgressText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 3 (downloaded) and marks 0x8 dirty, which refreshes the downloaded icon.
     */
    public final boolean onVisibleChanged(ObservableField<Boolean> mViewModelDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1 (nameText) and marks 0x2 dirty, which refreshes the name text and the card
     * colour.
     */
    public final boolean onDescriptionChanged(ObservableField<String> mViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public DocumentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            // The count 6 matches the six registration slots. The view indices 2, 7, 4 and 5 fill
            // the fields of the base class; the rest go to the mboundView fields.
            super(bindingComponent, root, 6,
            (AppCompatImageView) bindings[2],
            (FillProgressLayout) bindings[7],
            (CustomTextView) bindings[4],
            (AppCompatTextView) bindings[5]);
        // Each mapped view has its tag cleared, so the tag that mapBindings used to locate it does
        // not stay on the view.
        this.icon.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[8];
        this.mboundView4.setTag(null);
        this.progressLayout.setTag(null);
        this.nameText.setTag(null);
        this.serviceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback231 = new ClickListenerAdapter(this, 1);
            // Marks a full rebind, so the first pass sets every view and attaches the click
            // listener.
            invalidateAll();
    }
}
