/*
 * Binds a scanned-documents view model to its screen. The view model's list of ScanDocItem feeds
 * the recycler view and decides whether the list or the empty text is shown. Its isListView field
 * drives the list icon, and the sort and filter rows forward taps to the view model.
 * invalidateAll, setViewModel and the change callbacks set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits and updates only the views they cover.
 * The included toolbar binding is invalidated, given the same lifecycle owner and executed
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.data.model.api.scan_doc.ScanDocItem;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.ScannedDocumentsViewModel;

public class ScannedDocumentsBindingImpl extends ScannedDocumentsBinding implements app.ui.listeners.ClickListenerAdapter.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 9 is the number of binding slots mapBindings fills, indices 0 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header at slot 1 hosts the included appbar layout, and that included binding lands
        // in slot 7 of the bindings array.
        sIncludes.setIncludes(1, new String[]{"appbar_with_right_drawble"},
                new int[]{7}, new int[]{R.layout.appbar_with_right_drawble});
        sViewsWithIds = new SparseIntArray();
        // The scan button is found only by its id and stored in slot 8; no expression is bound to
        // it.
        sViewsWithIds.put(R.id.fabScan, 8);
    }

    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final androidx.appcompat.widget.LinearLayoutCompat sortLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat filterLayout;
    public final androidx.appcompat.widget.AppCompatImageView listViewIcon;

    // listeners
    public final android.view.View.OnClickListener onSortClickListener;
    public final android.view.View.OnClickListener onFilterClickListener;

    /**
     * This field starts with every bit set, and the constructor's invalidateAll call then replaces
     * it with 0x10 alone.
     */
    public long mDirtyFlags = -1L;

    public ScannedDocumentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 9-slot array, which the other
        // constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ScannedDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots: 0 for the document list, 1 for the
        // app bar and 2 for the list-view flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (AppbarWithRightDrawbleBinding) bindings[7]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.headerLayout.setTag(null);
        this.emptyText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.emptyText.setTag(null);
        this.sortLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.sortLayout.setTag(null);
        this.filterLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.filterLayout.setTag(null);
        this.listViewIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.listViewIcon.setTag(null);
        this.documentsRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.onSortClickListener = new app.ui.listeners.ClickListenerAdapter(this, 1);
        this.onFilterClickListener = new app.ui.listeners.ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of both masks 0x19 and 0x1c and is also tested alone, so this one
            // bit makes every block of executeBindings run.
            mDirtyFlags = 16L;
        }
        // The included toolbar keeps its own dirty bits, so it has to be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is taken and cast to the view model type; any other id returns false so the
        // caller knows nothing was set.
        if (15 == variableId) {
            setViewModel((ScannedDocumentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeDocList((ObservableList<ScanDocItem>) object, fieldId);
            case 1 :
                return onChangeAppBar((AppbarWithRightDrawbleBinding) object, fieldId);
            case 2 :
                return onChangeListView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDocList(ObservableList<ScanDocItem> docList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and no rebind is asked
        // for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppBar(AppbarWithRightDrawbleBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListView(androidx.databinding.ObservableField<java.lang.Boolean> listView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(ScannedDocumentsViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks 0x19 and 0x1c, so a new model recomputes the list and the
            // icon but does not reattach the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar is given the same owner so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScannedDocumentsViewModel viewModel = this.viewModel;
        boolean viewModelListViewBoolean = false;
        ObservableList<ScanDocItem> viewModelDocList = null;
        int viewModelDocListSizeInt0ViewVISIBLEViewGONE1 = 0;
        boolean viewModelDocListSizeInt0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelListView = null;
        int viewModelDocListSizeInt0ViewGONEViewVISIBLE1 = 0;

        // Mask 0x19 is the document list (0x1), the view model (0x8) or a full invalidation
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.observableArrayList
                        viewModelDocList = viewModel.getObservableArrayList();
                    }
            // Registering in slot 0 on each pass follows whichever list the view model currently
            // returns, so list changes come back through onChangeDocList.
            updateRegistration(0, viewModelDocList);


                    // read (viewModel.observableArrayList.size()) > (0)
                    viewModelDocListSizeInt0 = (viewModelDocList != null ? viewModelDocList.size() : 0) > 0;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelDocListSizeInt0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.observableArrayList.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelDocListSizeInt0ViewVISIBLEViewGONE1 = ((viewModelDocListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.observableArrayList.size() > 0 ? View.GONE : View.VISIBLE
                    viewModelDocListSizeInt0ViewGONEViewVISIBLE1 = ((viewModelDocListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1c is the list-view flag (0x4), the view model (0x8) or a full invalidation
        // (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isListView
                        viewModelListView = viewModel.isListView;
                    }
            updateRegistration(2, viewModelListView);


                    // read !(viewModel.isListView)
                    viewModelListViewBoolean = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelListView != null ? viewModelListView.get() : null));
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.emptyText.setVisibility(viewModelDocListSizeInt0ViewGONEViewVISIBLE1);
                app.util.BindingAdapters.setScanDocItems(this.documentsRecyclerView, viewModelDocList);
                this.documentsRecyclerView.setVisibility(viewModelDocListSizeInt0ViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                app.util.BindingAdapters.setListIcon(this.listViewIcon, androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewBoolean));
        }
        // Only a full invalidation attaches the click listeners; they are final fields, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.sortLayout.setOnClickListener(this.onSortClickListener);
            this.filterLayout.setOnClickListener(this.onFilterClickListener);
        }
        // Pending bindings of the included toolbar run in this same pass.
        executeBindingsOn(includedToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ScannedDocumentsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // When no view model is set yet, a tap is ignored for either source id, and any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSortClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFilterClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableArrayList
        flag 1 (0x2L): appBar
        flag 2 (0x4L): viewModel.isListView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.observableArrayList.size() > 0 == false
        flag 6 (0x40L): viewModel.observableArrayList.size() > 0 == true
        flag 7 (0x80L): viewModel.observableArrayList.size() > 0 == false
        flag 8 (0x100L): viewModel.observableArrayList.size() > 0 == true
    flag mapping end*/
}
