/*
 * Binds a list item that wraps a fill progress layout to a progress view model exposing an
 * observable progressText string. That field is registered under local id 0 and its changes set
 * bit 0x1. A new view model sets 0x2 and a full invalidation sets 0x4. Any of these makes
 * executeBindings read the string again and pass it to a binding adapter that sets the progress
 * percentage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FillProgressBindingImpl extends IndicatorItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FillProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, the root layout at 0 and the progress layout at 1, found by
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FillProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Allows one observable registration, for progressText under id 0.
        super(bindingComponent, root, 1
            , (com.devzone.fillprogresslayout.FillProgressLayout) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit 0x4, which mask 0x7 in
                // executeBindings covers.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 15 and returns false for any other id.
        if (15 == variableId) {
            setIndicatorViewModel((app.progress.list.ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndicatorViewModel(@Nullable app.progress.list.ProgressViewModel IndicatorViewModel) {
        // The view model is kept in mViewModel, and executeBindings reads it from there.
        this.mViewModel = IndicatorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 marks progressText dirty. Any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before binding, so a change that arrives during
            // binding sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String indicatorViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> Title = null;
        app.progress.list.ProgressViewModel indicatorViewModel = this.mViewModel;

        // Mask 0x7 matches any of the three bits. Re-registering id 0 moves the observer to the
        // new view model's field, or clears it when the view model is null.
        if ((dirtyFlags & 0x7L) != 0) {
                    Title = indicatorViewModel != null ? indicatorViewModel.progressText : null;
                    updateRegistration(0, Title);

                    // Yields null when either the view model or its progressText is null, and that
                    // null is passed on to the adapter.
                    indicatorViewModelTitleGet = Title != null ? Title.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.util.BindingAdapters.setProgressPercentage(this.progressLayout, indicatorViewModelTitleGet);
        }
    }
    // dirty flags: 0x1 progressText, 0x2 indicatorViewModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
