/*
 * Binds the uploaded documents view to its view model: a title comes from listName, an icon is
 * chosen by isListView, the document list fills a RecyclerView, and two clickable layouts trigger
 * sort and filter. Each observed value has its own dirty bit, as listed in the flag mapping at the
 * end. executeBindings re-reads and re-registers only the values whose own bit, the view model bit
 * or the full-invalidate bit is set, then pushes them to the views. The click adapters carry ids 1
 * and 2 back into onItemClick, which reads the current view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;

public class UploadedDocsBindingImpl extends UploadedDocsBinding implements app.ui.listeners.ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two floating action buttons have no binding expressions, so mapBindings locates them
        // by view id into slots 6 and 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabUpload, 6);
        sViewsWithIds.put(R.id.fabUploadRefresh, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat uploadLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat filterLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener sortClickListener;
    @Nullable
    public final android.view.View.OnClickListener filterClickListener;


    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is listName, 1 the
        // document list and 2 isListView.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDocuments((androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.db.DocumentData>) object, fieldId);
            case 2 :
                return onChangeListVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeaderText(androidx.databinding.ObservableField<java.lang.String> viewModelListName, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit and asks the base class for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDocuments(androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.db.DocumentData> documents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeListVisible(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsListView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    public UploadedDocsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: the root, the RecyclerView, four bound views, the title and the
        // two buttons found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UploadedDocsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields; slots 6 and 7 are the floating action
        // buttons and slot 1 is the document RecyclerView.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.headerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.headerLayout.setTag(null);
        this.uploadLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.uploadLayout.setTag(null);
        this.filterLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.filterLayout.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.iconView.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.titleText.setTag(null);
        this.docsList.setTag(null);
        setRootTag(root);
        // listeners
        sortClickListener = new app.ui.listeners.ClickListenerAdapter(this, 1);
        filterClickListener = new app.ui.listeners.ClickListenerAdapter(this, 2);
        // This first invalidate makes the initial pass read all three values and attach both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 satisfies every mask in executeBindings (0x1f, 0x1a, 0x19, 0x1c and 0x10),
                // so one bit is enough to refresh everything.
                mDirtyFlags = 0x10L;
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
        // There is no included layout, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the generated viewModel variable id; other ids return false and set nothing.
        if (15 == variableId) {
            setViewModel((in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every value mask, so the next pass re-reads all three fields from
            // the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes that arrive during the
            // update cause another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.db.DocumentData> documentsJavaUtilListIn_gov_umang_negd_g2c_data_model_db_DocumentDataDocuments = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelListName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsListView = null;
        in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsListViewGet = null;
        java.lang.String viewModelListNameGet = null;
        boolean viewModelIsListViewVIEW_ITEM_LIST = false;

        // 0x1f means any bit is set. Each inner mask adds one field's bit to 0x8 and 0x10: 0x1a
        // for the list (0x2), 0x19 for listName (0x1) and 0x1c for isListView (0x4).
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getObservableArrayList()
                        documentsJavaUtilListIn_gov_umang_negd_g2c_data_model_db_DocumentDataDocuments = viewModel.getObservableArrayList();
                    }
                    // Registering local field 1 on the current list, or dropping it when null,
                    // routes later edits to onChangeDocuments.
                    updateRegistration(1, documentsJavaUtilListIn_gov_umang_negd_g2c_data_model_db_DocumentDataDocuments);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listName
                        viewModelListName = viewModel.listName;
                    }
                    // Registering local field 0 makes a later listName.set(...) arrive through
                    // onChangeHeaderText.
                    updateRegistration(0, viewModelListName);


                    // With no view model or field, the title value stays null.
                    if (viewModelListName != null) {
                        // read viewModel.listName.get()
                        viewModelListNameGet = viewModelListName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isListView
                        viewModelIsListView = viewModel.isListView;
                    }
                    updateRegistration(2, viewModelIsListView);


                    // A missing field or null value makes safeUnbox give false, so setListIcon
                    // receives false.
                    if (viewModelIsListView != null) {
                        // read viewModel.isListView.get()
                        viewModelIsListViewGet = viewModelIsListView.get();
                    }


                    // read safeUnbox(viewModel.isListView.get())
                    viewModelIsListViewVIEW_ITEM_LIST = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListViewGet);
            }
        }
        // Listeners are attached only on a full invalidate, because onItemClick looks up the view
        // model itself.
        if ((dirtyFlags & 0x10L) != 0) {

            this.uploadLayout.setOnClickListener(sortClickListener);
            this.filterLayout.setOnClickListener(filterClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only the isListView flag, view model or full invalidate bits reach this call, so a
            // title or list change leaves the icon alone.
            app.util.BindingAdapters.setListIcon(this.iconView, viewModelIsListViewVIEW_ITEM_LIST);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title is set from the value read above, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelListNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list reference, possibly null, goes to the adapter that fills the document
            // RecyclerView.
            app.util.BindingAdapters.setUploadedDocItems(this.docsList, documentsJavaUtilListIn_gov_umang_negd_g2c_data_model_db_DocumentDataDocuments);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceIndex, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel viewModel = this.viewModel;



        // sourceIndex is the adapter id: 2 comes from filterLayout and calls onFilterClick, and 1
        // comes from uploadLayout and calls onSortClick. A null view model or any other id does
        // nothing.
        switch(sourceIndex) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                        viewModel.onFilterClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                        viewModel.onSortClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listName
        flag 1 (0x2L): viewModel.observableArrayList
        flag 2 (0x4L): viewModel.isListView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
