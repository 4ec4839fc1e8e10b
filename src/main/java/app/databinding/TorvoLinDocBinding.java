/*
 * Keeps a document screen in step with a TorvoLinAsServiceViewModel and routes its download and
 * retry clicks back to that view model. Observable field changes and view model swaps only set
 * bits in mDirtyFlags under a lock, and each setter asks for a rebind. executeBindings later takes
 * a snapshot of those bits and rereads only the fields whose bits are set. It then pushes text,
 * visibility and progress into the views and rebinds the included app bar. The constructor calls
 * invalidateAll, so the first binding pass fills every view and attaches both click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view.TorvoLinAsServiceViewModel;

/**
 * Binds the document screen to a TorvoLinAsServiceViewModel and sends the download and retry
 * clicks back to it. Dirty bits: 0x1 docName, 0x2 downloadPercentage, 0x4 isDownloaded, 0x8
 * docIssuerName, 0x10 isFound, 0x20 appBar, 0x40 isDownloading, 0x80 viewModel, 0x100 full
 * invalidation.
 */
public class TorvoLinDocBinding extends TorvoLinAsServiceBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Layout index 0 includes the app bar layout, whose binding lands in slot 11 of the 12-slot
     * array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"appbar_torvolin_view"},
                new int[]{11},
                new int[]{R.layout.appbar_torvolin_view});
        // No views are looked up by id; every bound view is reached through the bindings array
        // indices given to the super constructor.
        sViewsWithIds = null;
    }

    /**
     * Listener that reports source id 2 to onItemClick, which calls retry; it is attached to
     * retryButton.
     */
    public final View.OnClickListener mCallback62;
    /**
     * Listener that reports source id 1 to onItemClick, which calls downloadDoc; it is attached to
     * downloadButton.
     */
    public final View.OnClickListener mCallback61;
    /**
     * Pending-change bits, always read and written under synchronized(this) because change
     * callbacks and setters can arrive while a binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public TorvoLinDocBinding(DataBindingComponent bindingComponent, View root) {
        // Resolves the 12 tagged views and the included app bar from root, then hands them to the
        // array constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id leaves this binding unchanged and returns false, so the caller knows the
        // variable does not belong here.
        boolean variableSet = false;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((TorvoLinAsServiceViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TorvoLinAsServiceViewModel viewModel) {
        // Bit 0x80 makes the next pass reread every view model field, because every section mask
        // below contains 0x80.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags atomically, so a change that arrives during this
        // pass sets fresh bits for the following pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDocNameGet = null;
        String viewModelDocIssuerNameGet = null;
        int downloadedVisibility = 0;
        TorvoLinAsServiceViewModel viewModel = mViewModel;
        boolean viewModelIsDownloadedGet = false;
        boolean viewModelIsDownloadingGet = false;
        int downloadingVisibility = 0;
        Integer viewModelDownloadPercentageGet = null;
        boolean viewModelIsFoundGet = false;
        int foundVisibility = 0;
        int notFoundVisibility = 0;
        int viewModelDownloadPercentageGetInt0x00 = 0;
        ObservableField<Boolean> viewModelIsDownloaded = null;
        ObservableField<Boolean> viewModelIsDownloading = null;
        ObservableField<Boolean> viewModelIsFound = null;
        ObservableField<Integer> viewModelDownloadPercentage = null;
        String downloadButtonText = null;
        ObservableField<String> viewModelDocName = null;
        ObservableField<String> viewModelDocIssuerName = null;

        // 0x1df combines every field bit except the app bar bit 0x20, so an app bar change alone
        // skips these reads and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x1dfL) != 0) {

            // 0x181 is docName, the view model bit and full invalidation. For example, after
            // setViewModel the flags are 0x80, this test passes, and the name is reread from the
            // new view model.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.docName
                    viewModelDocName = viewModel.docName;
                }
                // With a null view model this registers null, which drops the listener on the
                // previous view model's docName, so the old field can no longer trigger rebinds.
                updateRegistration(0, viewModelDocName);

                if (viewModelDocName != null) {
                    // read viewModel.docName.get()
                    viewModelDocNameGet = viewModelDocName.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.downloadPercentage
                    viewModelDownloadPercentage = viewModel.downloadPercentage;
                }
                updateRegistration(1, viewModelDownloadPercentage);

                if (viewModelDownloadPercentage != null) {
                    // read viewModel.downloadPercentage.get()
                    viewModelDownloadPercentageGet = viewModelDownloadPercentage.get();
                }

                // safeUnbox turns a null percentage into 0, so the progress bar shows empty when
                // there is no view model or no value.
                viewModelDownloadPercentageGetInt0x00 = ViewDataBinding.safeUnbox(viewModelDownloadPercentageGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDownloaded
                    viewModelIsDownloaded = viewModel.isDownloaded;
                }
                updateRegistration(2, viewModelIsDownloaded);

                if (viewModelIsDownloaded != null) {
                    // read viewModel.isDownloaded.get()
                    viewModelIsDownloadedGet = ViewDataBinding.safeUnbox(viewModelIsDownloaded.get());
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsDownloadedGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // The same flag drives both the downloaded section and the button label: true
                // shows the section and labels the button "open", false hides the section and
                // labels it "download".
                downloadedVisibility = viewModelIsDownloadedGet ? View.VISIBLE : View.GONE;
                if (viewModelIsDownloadedGet) {
                    // The text comes from downloadButton's own resources, so it follows that
                    // view's locale and configuration.
                    downloadButtonText = downloadButton.getResources().getString(R.string.open);
                } else {
                    downloadButtonText = downloadButton.getResources().getString(R.string.download);
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.docIssuerName
                    viewModelDocIssuerName = viewModel.docIssuerName;
                }
                updateRegistration(3, viewModelDocIssuerName);

                if (viewModelDocIssuerName != null) {
                    // read viewModel.docIssuerName.get()
                    viewModelDocIssuerNameGet = viewModelDocIssuerName.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFound
                    viewModelIsFound = viewModel.isFound;
                }
                updateRegistration(4, viewModelIsFound);

                if (viewModelIsFound != null) {
                    // read viewModel.isFound.get()
                    viewModelIsFoundGet = ViewDataBinding.safeUnbox(viewModelIsFound.get());
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsFoundGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                // The found and not-found views are always opposite, so exactly one of the two
                // states is visible.
                foundVisibility = viewModelIsFoundGet ? View.VISIBLE : View.GONE;
                notFoundVisibility = viewModelIsFoundGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDownloading
                    viewModelIsDownloading = viewModel.isDownloading;
                }
                updateRegistration(6, viewModelIsDownloading);

                if (viewModelIsDownloading != null) {
                    // read viewModel.isDownloading.get()
                    viewModelIsDownloadingGet = ViewDataBinding.safeUnbox(viewModelIsDownloading.get());
                }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsDownloadingGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                downloadingVisibility = viewModelIsDownloadingGet ? View.VISIBLE : View.GONE;
            }
        }
        // 0x100 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 0x100L) != 0) {
            this.retryButton.setOnClickListener(mCallback62);
            this.downloadButton.setOnClickListener(mCallback61);
        }
        // Each view update below uses the same mask as the read section above it, so a view is
        // only touched when its value was recomputed in this pass.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.docIssuerNameText, viewModelDocIssuerNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.docNameText, viewModelDocNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Both the not-found container and its message switch together, while the document
            // layout gets the opposite visibility.
            this.notFoundLayout.setVisibility(notFoundVisibility);
            this.notFoundMessage.setVisibility(notFoundVisibility);
            this.docLayout.setVisibility(foundVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.downloadButton, downloadButtonText);
            this.downloadedLayout.setVisibility(downloadedVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.downloadProgress.setProgress(viewModelDownloadPercentageGetInt0x00);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.downloadingLayout.setVisibility(downloadingVisibility);
        }
        // The included app bar is always rebound, whatever bits were set.
        executeBindingsOn(appBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces, rather than adds to, any pending bits; 0x100 is in every section mask, so
            // the next pass recomputes everything and reattaches both listeners.
            mDirtyFlags = 0x100L;
        }
        // The included app bar is invalidated as well, so both bindings refresh together.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards the read of mDirtyFlags against a concurrent setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, so callers waiting on pending bindings
        // include the app bar.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration above, for example 2 for
        // isDownloaded. Unknown slots return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDocName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadPercentage((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDownloaded((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDocIssuerName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFound((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsDownloading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a change of its whole value with field id 0, and only that id marks
     * the name dirty. A true result makes the base class schedule a rebind.
     */
    public final boolean onChangeViewModelDocName(ObservableField<String> ViewModelDocName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDownloadPercentage(ObservableField<Integer> ViewModelDownloadPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsDownloaded(ObservableField<Boolean> ViewModelIsDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDocIssuerName(ObservableField<String> ViewModelDocIssuerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsFound(ObservableField<Boolean> ViewModelIsFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the app bar bit 0x20, which no read section tests, so the effect of this change comes
     * from executeBindingsOn(appBar) at the end of each pass.
     */
    public final boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsDownloading(ObservableField<Boolean> ViewModelIsDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to the included app bar so both bindings follow one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        TorvoLinAsServiceViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Source 1 comes from the download button. With no view model bound, the click is
            // ignored.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.downloadDoc();
                }
                break;
            }
            // Source 2 comes from the retry button and is also ignored while no view model is
            // bound.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.retry();
                }
                break;
            }
        }
    }

    public TorvoLinDocBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 7 is the number of observable slots this binding registers, ids 0 to 6 in
            // onFieldChange. Each view is cast from its index in the bindings array, and slot 11
            // holds the included app bar.
            super(bindingComponent, root, 7
                , (AppBarBinding) bindings[11]
                , (LinearLayoutCompat) bindings[10]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (LinearLayoutCompat) bindings[6]
                , (LinearLayoutCompat) bindings[0]
                , (ProgressBar) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayoutCompat) bindings[9]
                , (ScrollView) bindings[3]
                );
        // Clearing the tags that mapBindings used to find each view leaves them free for other use
        // once binding is set up.
        this.retryButton.setTag(null);
        this.docIssuerNameText.setTag(null);
        this.docNameText.setTag(null);
        this.notFoundLayout.setTag(null);
        this.downloadButton.setTag(null);
        this.downloadedLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.downloadProgress.setTag(null);
        this.downloadingLayout.setTag(null);
        this.notFoundMessage.setTag(null);
        this.docLayout.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback62 = new ClickListenerAdapter(this, 2);
        // Both listeners must exist before invalidateAll, because the first binding pass it
        // requests attaches them.
        mCallback61 = new ClickListenerAdapter(this, 1);
        // Sets the full-invalidation bit so the first pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

}
