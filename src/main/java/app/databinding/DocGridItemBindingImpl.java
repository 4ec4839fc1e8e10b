/*
 * Binds a document grid cell to a DocumentViewModel (the selection variable) and a DocumentData.
 * Seven observable fields of the view model (downloading, sizeText, mimeText, visible,
 * progressText, nameText and dateText) are registered under local ids 0 to 6, and a change in one
 * sets its bit, 1 << id, in mDirtyFlags; a new document sets 128, a new view model 256 and
 * invalidateAll 512. executeBindings reads only the fields whose bit, or bit 256 or 512, is set
 * and pushes the values into text, image, progress and visibility setters. A click on the
 * mboundView1 container calls openDocument on the view model with the current document.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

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

public class DocGridItemBindingImpl extends DocGridItemBinding implements ClickListenerAdapter.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.view.View.OnClickListener mCallback17;
    public final RelativeLayout mboundView0;
    public final LinearLayoutCompat mboundView1;
    public final AppCompatImageView mboundView2;
    public final AppCompatImageView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final FillProgressLayout mboundView6;
    public final LinearLayoutCompat mboundView7;
    public final AppCompatTextView mboundView8;
    /**
     * Set to -1 in the constructor and then narrowed to 512 by invalidateAll before the first
     * pass.
     */
    public long mDirtyFlags;

    static {
        // No included layouts and no id-only views, so every slot comes from a tagged bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DocGridItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: indexes 0 to 8 become the mboundView fields and 9 goes to the superclass as an
        // image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DocGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches the seven local observable ids dispatched in onFieldChange.
        super(bindingComponent, root, 7, (AppCompatImageView)bindings[9]);
        mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FillProgressLayout)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayoutCompat)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView)bindings[8];
        this.mboundView8.setTag(null);
        iconImage.setTag(null);
        setRootTag(root);

        // The source id 1 is not consulted by onItemClick.
        mCallback17 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 belongs to no observable, but it is in every mask (895 and 769 to 832) and alone
            // attaches the click listener, so the first pass binds every view.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included layouts, so only this binding's own flags count.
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
        // Id 6 takes a DocumentData and id 15 a DocumentViewModel; a value of the wrong type
        // throws ClassCastException, and any other id returns false.
        if (6 == variableId) {
            setDocument((DocumentData) variable);
        }
        else if (15 == variableId) {
            setSelection((DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDocument(DocumentData Document) {
        this.mDocument = Document;
        synchronized (this) {
            // Bit 128 lies outside the 895 mask, so a new document alone changes no view; it is
            // read only by onItemClick.
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSelection(DocumentViewModel Selection) {
        this.mSelection = Selection;
        synchronized (this) {
            // Bit 256 is in every inner mask, so a new view model makes the next pass re-read and
            // re-register all seven fields.
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case follows the updateRegistration id in executeBindings: 0 downloading, 1
        // sizeText, 2 mimeText, 3 visible, 4 progressText, 5 nameText, 6 dateText; each handler
        // serves the field registered under its id, whatever its name says.
        switch (localFieldId) {
            case 0:
                return onStatusChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onStatusChanged1((ObservableField<String>) object, fieldId);
            case 2:
                return onStatusChanged2((ObservableField<String>) object, fieldId);
            case 3:
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onStatusChanged3((ObservableField<String>) object, fieldId);

        }
        return false;
    }

    public final boolean onStatusChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Only fieldId 0 marks the flag; any other fieldId returns false and leaves the flags
        // unchanged, as in the six handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onStatusChanged1(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onStatusChanged2(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibleChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local id 4, the progressText field, so it marks the 784 mask that drives the progress
     * layout.
     */
    public final boolean onNameChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local id 5, the nameText field shown in mboundView8.
     */
    public final boolean onDescriptionChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local id 6, the dateText field shown in mboundView5.
     */
    public final boolean onStatusChanged3(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local; a setSelection made during this pass is picked
        // up next time through bit 256.
        DocumentViewModel viewModel = mSelection;
        ObservableField<Boolean> viewModelShowProgress = null;
        Boolean viewModelShowProgressGet = null;
        boolean safeUnboxViewModelShowProgressGet = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        int viewModelShowProgressViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelSize = null;
        java.lang.String viewModelSizeGet = null;
        ObservableField<String> viewModelIconUrl = null;
        java.lang.String viewModelIconUrlGet = null;
        ObservableField<Boolean> viewModelVisible = null;
        Boolean viewModelVisibleGet = null;
        boolean safeUnboxViewModelVisibleGet = false;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelProgress = null;
        java.lang.String viewModelProgressGet = null;
        ObservableField<String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        ObservableField<String> viewModelStatus = null;
        java.lang.String viewModelStatusGet = null;

        // 895 = 512 + 256 + 127, every bit except 128, so a document-only change skips all reads.
        if ((dirtyFlags & 895) != 0) {

            // 769 = 512 + 256 + 1: full invalidate, new view model or a change to the downloading
            // field.
            if ((dirtyFlags & 769) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.downloading;
                }
                // Moves the listener for local id 0 to the current field, or drops it when there
                // is no view model.
                updateRegistration(0, viewModelShowProgress);

                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.get()
                    viewModelShowProgressGet = viewModelShowProgress.get();
                }
                // safeUnbox turns a null Boolean into false, so with no view model or an unset
                // field the progress layout is GONE and mboundView7 is VISIBLE.
                safeUnboxViewModelShowProgressGet = ViewDataBinding.safeUnbox(viewModelShowProgressGet);
                if((dirtyFlags & 769) != 0) {
                    if(safeUnboxViewModelShowProgressGet) {
                            dirtyFlags |= 8192;
                            dirtyFlags |= 32768;
                    }
                    else {
                            dirtyFlags |= 4096;
                            dirtyFlags |= 16384;
                    }
                }

                // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = ((safeUnboxViewModelShowProgressGet) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.showProgress.get() ? View.GONE : View.VISIBLE
                viewModelShowProgressViewGONEViewVISIBLE = ((safeUnboxViewModelShowProgressGet) ? (View.GONE) : (View.VISIBLE));
            }
            // Each remaining block tests 768 plus its own bit: 770 sizeText, 772 mimeText, 776
            // visible, 784 progressText, 800 nameText, 832 dateText.
            if ((dirtyFlags & 770) != 0) {

                if (viewModel != null) {
                    // read viewModel.size
                    viewModelSize = viewModel.sizeText;
                }
                updateRegistration(1, viewModelSize);

                if (viewModelSize != null) {
                    // read viewModel.size.get()
                    viewModelSizeGet = viewModelSize.get();
                }
            }
            if ((dirtyFlags & 772) != 0) {

                if (viewModel != null) {
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.mimeText;
                }
                // The mimeText value is what is later passed to loadDocImage.
                updateRegistration(2, viewModelIconUrl);

                if (viewModelIconUrl != null) {
                    // read viewModel.iconUrl.get()
                    viewModelIconUrlGet = viewModelIconUrl.get();
                }
            }
            if ((dirtyFlags & 776) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                updateRegistration(3, viewModelVisible);

                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
                // A null visible value unboxes to false, which hides both mboundView3 and
                // iconImage.
                safeUnboxViewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisibleGet);
                if((dirtyFlags & 776) != 0) {
                    if(safeUnboxViewModelVisibleGet) {
                            dirtyFlags |= 2048;
                    }
                    else {
                            dirtyFlags |= 1024;
                    }
                }

                // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                viewModelVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 784) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.progressText;
                }
                // Registered under id 4, so progressText changes reach the handler that sets bit
                // 16.
                updateRegistration(4, viewModelProgress);

                if (viewModelProgress != null) {
                    // read viewModel.progress.get()
                    viewModelProgressGet = viewModelProgress.get();
                }
            }
            if ((dirtyFlags & 800) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.nameText;
                }
                // Registered under id 5, so nameText changes set bit 32.
                updateRegistration(5, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 832) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.dateText;
                }
                // Registered under id 6, so dateText changes set bit 64.
                updateRegistration(6, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
        }
        // Only a full invalidate attaches the listener; it stays attached because onItemClick
        // reads the current fields at click time.
        if ((dirtyFlags & 512) != 0) {
            this.mboundView1.setOnClickListener(mCallback17);
        }
        // Each setter block uses the same mask as its read block, so a local left null because its
        // read was skipped never reaches a view. Example: only sizeText changes, flags are 2, 2 &
        // 770 is non-zero and mboundView4 gets the new size, while 769, 772, 776, 784, 800 and 832
        // all test zero.
        if ((dirtyFlags & 772) != 0) {
            // The string, possibly null, is passed as is; loadDocImage decides what to load from
            // it.
            BindingAdapters.loadDocImage(this.mboundView2, viewModelIconUrlGet);
        }
        if ((dirtyFlags & 776) != 0) {
            // mboundView3 and iconImage always receive the same visibility value.
            this.mboundView3.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.iconImage.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 770) != 0) {
            // mboundView4 shows the sizeText value.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSizeGet);
        }
        if ((dirtyFlags & 832) != 0) {
            // mboundView5 shows the dateText value.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelStatusGet);
        }
        if ((dirtyFlags & 784) != 0) {
            // The progressText string is passed unchanged; converting it into a fill level is left
            // to setProgressPercentage.
            BindingAdapters.setProgressPercentage(this.mboundView6, viewModelProgressGet);
        }
        if ((dirtyFlags & 769) != 0) {
            // The two views get opposite values: while downloading is true the progress layout
            // shows and mboundView7 hides, otherwise the reverse.
            this.mboundView6.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelShowProgressViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 800) != 0) {
            // mboundView8 shows the nameText value.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelDescriptionGet);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int upperBound, android.view.View callbackArg_0) {

        // Both fields are read when clicked: the document may be null and is passed as is, a click
        // without a view model is dropped, and the upperBound argument is never used.
        DocumentData document = mDocument;
        DocumentViewModel viewModel = mSelection;
        // viewModel != null
        boolean viewModelNotNull = (viewModel) != (null);

        if(viewModelNotNull) {
            viewModel.openDocument(document);
        }
    }
}
