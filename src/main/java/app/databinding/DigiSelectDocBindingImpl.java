/*
 * Concrete binding for the document-selection screen: it binds the view model's head text to
 * headerText and its observable document list to recyclerView, and drives an included app bar
 * binding. Setters and change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears those bits, re-registers observers on the view model's
 * current head and list, and updates only the views whose bits are set. Each invalidate, pending
 * check, lifecycle change and execution is forwarded to the app bar binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.BindingAdapters;

public class DigiSelectDocBindingImpl extends DigiSelectDocBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; the include in slot 0 (the root) puts the appbar_torvolin_view
        // layout's binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_torvolin_view"},
            new int[] {3},
            new int[] { in.gov.norbelix.negd.g2c.international.R.layout.appbar_torvolin_view});
        // With no id table, the list (slot 2) and header text (slot 1) are located through their
        // binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DigiSelectDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3: root, header text, list, included app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DigiSelectDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is the app bar, 1 the head text and 2 the document
        // list, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The tags were only needed to find the views during mapping, so they are cleared
        // afterwards.
        this.recyclerView.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks 0x1a and 0x1c, so the next executeBindings rebinds both
                // the header text and the list.
                mDirtyFlags = 0x10L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the included app bar still has bindings to run, even when this
        // binding's own flags are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same lifecycle owner to observe LiveData-backed
        // expressions in its own layout.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit 0x8 is in both masks 0x1a and 0x1c, so a new view model refreshes
            // the text and the list.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding learn that variable 15, the view model, changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each local field id routes to the handler that sets its own dirty bit; unknown
                // ids are ignored.
                return onChangeAppBar((AppBarBinding) object, fieldId);
            case 1 :
                return onChangeHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDocs((androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 marks the app bar dirty; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHead(androidx.databinding.ObservableField<java.lang.String> Head, int fieldId) {
        // A change reported with fieldId 0 sets bit 0x2, which only the 0x1a mask (header text)
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDocs(androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document> Docs, int fieldId) {
        // A change with fieldId 0 sets bit 0x4, which only the 0x1c mask (list) includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headGet = null;
        in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document> docsObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> head = null;

        // 0x1e covers head, docs, view model and full invalidation but not the app bar bit 0x1; an
        // app bar change alone skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: if only the head text changed, dirtyFlags is 0x2; 0x2 & 0x1a is nonzero so
            // this block runs, while 0x2 & 0x1c is 0 so the list block is skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        head = viewModel.head;
                    }
                    // Moves the observer on local field 1 to the current view model's head,
                    // dropping the one on any previous field; a null head just removes the
                    // observer.
                    updateRegistration(1, head);


                    if (head != null) {
                        // headGet stays null when there is no view model or no head field, so the
                        // header text is set to null.
                        headGet = head.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        docsObservableList = viewModel.getObservableArrayList();
                    }
                    // Same re-registration for the list on local field 2; a null view model leaves
                    // the list reference null.
                    updateRegistration(2, docsObservableList);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list may be null here when no view model is set; what happens then is up to
            // BindingAdapters.setDigiIssuerDocItems.
            BindingAdapters.setDigiIssuerDocItems(this.recyclerView, docsObservableList);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, headGet);
        }
        // Runs the app bar's pending bindings on every pass, even when none of this binding's own
        // bits were set.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): head
        flag 2 (0x4L): docs
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
