/*
 * Binds the issued-documents screen to an IssuedDocsViewModel. It shows a title from listName,
 * feeds the view model's observable list to a RecyclerView, sets an icon from isListView and wires
 * sort and filter click targets. Three observable slots map to dirty bits 0x1, 0x2 and 0x4,
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the bits
 * under the lock, re-reads and re-registers only the values whose own bit, the view-model bit or
 * the full-rebind bit is set, and then updates the matching views. Clicks return through
 * onItemClick to the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.issued_docs.IssuedDocsViewModel;
import app.ui.listeners.ClickListenerAdapter;

public class IssuedDocsBindingImpl extends IssuedDocsBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views at bindings indices 6 to 9; the second constructor passes them to the base
        // class, and no binding updates them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockDesc, 6);
        sViewsWithIds.put(R.id.cross, 7);
        sViewsWithIds.put(R.id.fabAdd, 8);
        sViewsWithIds.put(R.id.fabIssuedRefresh, 9);
    }
    // views
    public final LinearLayoutCompat rootLayout;

    public final LinearLayoutCompat sortLayout;

    public final LinearLayoutCompat filterLayout;

    public final AppCompatImageView listIcon;

    public final AppCompatTextView titleText;

    /**
     * Created once in the constructor with sourceIds 1 and 2, the values that onItemClick switches
     * on.
     */
    public final View.OnClickListener sortClickListener;
    public final View.OnClickListener filterClickListener;

    // Internals
    public long mDirtyFlags = -1;

    public IssuedDocsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // 10 views are mapped, giving bindings indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10
                , sIncludes, sViewsWithIds));
    }

    public IssuedDocsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // 3 reserves observable slots 0 to 2 for listName, the document list and isListView; the
        // RecyclerView at index 1 becomes docsList.
        super(bindingComponent, root, 3
                // views
                , (LinearLayoutCompat) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (FloatingActionButton) bindings[8]
                , (FloatingActionButton) bindings[9]
                , (RecyclerView) bindings[1]
        );
        // views
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        sortLayout = (LinearLayoutCompat) bindings[2];
        sortLayout.setTag(null);
        filterLayout = (LinearLayoutCompat) bindings[3];
        filterLayout.setTag(null);
        listIcon = (AppCompatImageView) bindings[4];
        this.listIcon.setTag(null);
        titleText = (AppCompatTextView) bindings[5];
        titleText.setTag(null);
        docsList.setTag(null);
        setRootTag(root);
        // listeners
        sortClickListener = new ClickListenerAdapter(this,1);
        filterClickListener = new ClickListenerAdapter(this,2);
        // Overwrites the starting -1 with 0x10, so the first pass attaches the listeners and binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // 15 matches the id that setViewModel passes to notifyPropertyChanged; any other id is
        // refused with false.
        if (15 == variableId) {
            setViewModel((IssuedDocsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IssuedDocsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every read mask (0x19, 0x1a, 0x1c), so a new view model re-reads all three
            // values and moves each registration onto its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids equal the slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onListNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onDocumentsChanged((ObservableList<DocumentData>) object, fieldId);
            case 2 :
                return onListViewChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onListNameChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDocumentsChanged(ObservableList<DocumentData> ObservableList, int fieldId) {
        // For the list slot, fieldId 0 marks bit 0x2, which reruns setIssueDocItems with the
        // current list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onListViewChanged(ObservableField<Boolean> ObservableField, int fieldId) {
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
            // Snapshot and clear under the lock; bits set during binding stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelListName = null;
        androidx.databinding.ObservableList viewModelDocuments = null;
        boolean androidxDatabindingObservableFieldBooleanUnboxViewModelIsListView = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsListView1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelListName1 = null;
        Boolean viewModelIsListViewGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is listName's bit 0x1 plus the view-model and full-rebind bits; for example, a
            // listName change alone gives 0x1, which passes this test but not 0x1a or 0x1c.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.listName
                    viewModelListName1 = (viewModel != null) ? viewModel.listName : null;

                    // With no view model, null is registered, which leaves slot 0 with nothing to
                    // observe, and the title is later set to null.
                    updateRegistration(0, viewModelListName1);


                    if (viewModelListName1 != null) {
                        // read viewModel.listName.get()
                        viewModelListName = viewModelListName1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.getObservableArrayList()
                    viewModelDocuments = (viewModel != null) ? viewModel.getObservableArrayList() : null;

                    // Registering the list lets its changes reach onDocumentsChanged through slot
                    // 1.
                    updateRegistration(1, viewModelDocuments);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.isListView
                    viewModelIsListView1 = (viewModel != null) ? viewModel.isListView : null;

                    updateRegistration(2, viewModelIsListView1);


                    // A null field or a null value unboxes to false, so setListIcon always
                    // receives a definite boolean when this block runs.
                    if (viewModelIsListView1 != null) {
                        // read viewModel.isListView.get()
                        viewModelIsListViewGet = viewModelIsListView1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isListView.get())
                    androidxDatabindingObservableFieldBooleanUnboxViewModelIsListView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListViewGet);
            }
        }
        // The listeners are final and so are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.sortLayout.setOnClickListener(sortClickListener);
            this.filterLayout.setOnClickListener(filterClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.util.BindingAdapters.setListIcon(this.listIcon, androidxDatabindingObservableFieldBooleanUnboxViewModelIsListView);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelListName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list, which is null when no view model is set, is handed to a shared adapter for
            // the RecyclerView.
            app.util.BindingAdapters.setIssueDocItems(this.docsList, viewModelDocuments);
        }
    }

    // Listeners
	@Override
	public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
		// Each case copies viewModel into a local and skips the call when none is set: 1 calls
		// onSortClick, 2 calls onFilterClick.
		switch(sourceId) {
			case 2 : {
				IssuedDocsViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onFilterClick();
				}
				break;
			}
			case 1 : {
				IssuedDocsViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onSortClick();
				}
				break;
			}
		}
	}
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.listName
        flag 1 (0x2L): viewModel.observableArrayList
        flag 2 (0x4L): viewModel.isListView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
