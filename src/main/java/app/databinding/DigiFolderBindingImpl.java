/*
 * Binds a folder's document list to a RecyclerView. setViewModel and the change callbacks only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes those bits,
 * fetches the view model's observable list, registers for its changes and passes it to
 * BindingAdapters.setUploadedDocItems. The included app bar binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.international.R;

public class DigiFolderBindingImpl extends DigiFolderDocsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Bits: 0x1 app bar changed, 0x2 list changed, 0x4 view model replaced, 0x8 full invalidation.
     * The -1 start value sets every bit until the constructor's invalidateAll replaces it with
     * 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        // Three slots: 0 is the root LinearLayoutCompat, 1 the docs RecyclerView, and 2 the
        // included app bar layout, attached under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"appbar_torvolin_view"},
                new int[]{2},
                new int[]{R.layout.appbar_torvolin_view});
        sViewsWithIds = null;
    }

    public DigiFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DigiFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (AppBarBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared after mapping and before setRootTag links this binding to the root;
        // invalidateAll then schedules the first full pass.
        this.mboundView0.setTag(null);
        this.docsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            setViewModel((in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in the 0xe mask, so the next pass re-reads the list from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppbar((AppBarBinding) object, fieldId);
            case 1:
                return onChangeDocuments((androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.db.DocumentData>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAppbar(AppBarBinding Appbar, int fieldId) {
        // Bit 0x1 lies outside the 0xe mask, so an app bar change on its own only causes
        // executeBindingsOn to run the app bar's bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDocuments(androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.db.DocumentData> Documents, int fieldId) {
        // Only field id 0 sets the bit; the next pass then re-reads the list and passes it to the
        // adapter again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.db.DocumentData> documentsList = null;
        in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderViewModel viewModel = mViewModel;

        // Mask 0xe covers bits 0x2, 0x4 and 0x8. With a null view model documentsList stays null,
        // updateRegistration drops the old list's listener, and the adapter receives null.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                documentsList = viewModel.getObservableArrayList();
            }
            // Registering the list as local field 1 routes its later mutations to
            // onChangeDocuments.
            updateRegistration(1, documentsList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setUploadedDocItems(this.docsList, documentsList);
        }
        executeBindingsOn(contentBinding);
    }
}
