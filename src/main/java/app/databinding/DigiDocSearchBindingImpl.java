/*
 * Binds a search screen (a root LinearLayoutCompat, an included app bar layout, a SearchView and a
 * RecyclerView) to a DigiDocSearchViewModel. Setters and observable callbacks only OR bits into
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits, reads the view model's observable list, re-registers it under local field id 1 and
 * hands it to BindingAdapters.setDigiSearchItems. Invalidation, pending checks, the lifecycle
 * owner and every binding pass are also forwarded to the included search bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchViewModel;

public class DigiDocSearchBindingImpl extends DigiDocSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) includes layout appbar_torvolin_view, and that layout's binding is
        // stored in bindings slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"appbar_torvolin_view"},
                new int[]{2}, new int[]{R.layout.appbar_torvolin_view});
        sViewsWithIds = new SparseIntArray();
        // The search view has an id but no bound expression, so it is only located and stored in
        // slot 3, which the constructor passes to the superclass.
        sViewsWithIds.put(R.id.search, 3);
    }

    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x8 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public DigiDocSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 0 root layout, 1 RecyclerView, 2 included app bar binding, 3
        // SearchView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DigiDocSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable ids, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (AppBarBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.SearchView) bindings[3]
        );
        rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        docsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 has no observable behind it, but it lies inside the 0xe mask, so the first
            // pass runs the list binding even before a view model is set.
            mDirtyFlags = 8L;
        }
        includedSearchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A screen whose own flags are clear still reports pending work while the included app bar
        // has unflushed changes.
        if (includedSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted and cast to DigiDocSearchViewModel; any other id changes
        // nothing and returns false.
        if (15 == variableId) {
            setViewModel((DigiDocSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
            case 1 :
                return onChangeIssuerList((ObservableList<IssuerData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIssuerList(ObservableList<IssuerData> IssuerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is inside the 0xe mask, so a list change makes the next pass re-read
                    // the list and resend it to the RecyclerView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(DigiDocSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers are told about variable id 15 before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar observes with the same lifecycle owner as this screen.
        includedSearchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DigiDocSearchViewModel viewModel = this.viewModel;
        ObservableList<IssuerData> viewModelObservableArrayList = null;

        // 0xe = 0x2 | 0x4 | 0x8: a list change, a new view model or a full invalidate. Example:
        // right after construction the flags are 0x8, so the list is read from a still-null view
        // model, local id 1 is registered with null and the adapter receives null.
        if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableArrayList
                        viewModelObservableArrayList = viewModel.getObservableArrayList();
                    }
            // Moves the change listener from the previously registered list to the current one, or
            // drops it when the list is null.
            updateRegistration(1, viewModelObservableArrayList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            app.util.BindingAdapters.setDigiSearchItems(this.docsRecyclerView, viewModelObservableArrayList);
        }
        // Runs on every pass whatever the flags, so the included bar flushes its own pending
        // changes.
        executeBindingsOn(includedSearchBar);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.observableArrayList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
