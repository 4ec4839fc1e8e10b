/*
 * Binds a language-selection view model to its screen. The view model's observable list of
 * LanguageItem is passed to BindingAdapters.setLanguageItems for the language RecyclerView. The
 * next button and the agree text forward taps to nextClick and agreeClick. setViewModel,
 * invalidateAll and the two change callbacks set bits in the dirtyFlags field declared near the
 * end. executeBindings takes and clears those bits, re-registers the list and updates only the
 * affected views, then runs the included appbar binding, which shares the lifecycle owner and
 * invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageViewModel;

public class SelectLanguageBindingImpl extends SelectLanguageBinding implements app.ui.listeners.ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots in total: the root in slot 0 includes the appbar layout, whose binding is stored
        // in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"appbar_torvolin_view"},
                new int[] {4},
                new int[] {R.layout.appbar_torvolin_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The bottom layout (slot 5) and the checkbox (slot 6) are found only by id and have no
        // expressions bound.
        sViewsWithIds.put(R.id.bottomLayLanguage, 5);
        sViewsWithIds.put(R.id.cb_i_agree, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener nextClickListener;
    @Nullable
    public final android.view.View.OnClickListener agreeClickListener;

    public SelectLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the appbar and 1 for the language list,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (app.databinding.AppBarBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.languageList.setTag(null);
        this.tv_agree.setTag(null);
        setRootTag(root);
        // listeners
        this.nextClickListener = new app.ui.listeners.ClickListenerAdapter(this, 2);
        this.agreeClickListener = new app.ui.listeners.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of mask 0xe and is also tested alone, so after this call every block
                // of executeBindings runs.
                dirtyFlags = 0x8L;
        }
        // The included appbar keeps its own dirty bits, so it has to be invalidated separately.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the appbar counts as pending here.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted and cast to the view model type; other ids return false.
        if (15 == variableId) {
            setViewModel((SelectLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SelectLanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in mask 0xe, so a new model re-reads the list and refreshes the adapter but
            // does not reattach the listeners.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The appbar is given the same owner so both bindings follow one lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (appbar) sets bit 0x1 and slot 1 (language list) sets bit 0x2; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((app.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLanguageDataObservableList((androidx.databinding.ObservableList<app.language.adapter.LanguageItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppbar(app.databinding.AppBarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLanguageDataObservableList(androidx.databinding.ObservableList<app.language.adapter.LanguageItem> ViewModelLanguageDataObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock so changes made during this pass
            // schedule another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageViewModel viewModel = mViewModel;
        // viewModel.languageDataObservableList
        androidx.databinding.ObservableList<app.language.adapter.LanguageItem> viewModelLanguageDataObservableList = null;

        // Mask 0xe is the list (0x2), the view model (0x4) or a full invalidation (0x8). An
        // appbar-only change (0x1) skips this block and is handled by executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.languageDataObservableList
                viewModelLanguageDataObservableList = viewModel.languageDataObservableList;
            }
            // Registering in slot 1 routes list changes back to
            // onChangeViewModelLanguageDataObservableList, and the call is repeated on each pass
            // so a replaced list is followed.
            updateRegistration(1, viewModelLanguageDataObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidation; they are final, so once is
            // enough.
            this.nextButton.setOnClickListener(nextClickListener);
            this.tv_agree.setOnClickListener(agreeClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter receives null when no view model is set.
            app.util.BindingAdapters.setLanguageItems(this.languageList, viewModelLanguageDataObservableList);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Id 1 leads to agreeClick and id 2 to nextClick; a tap before a view model is set, or any
        // other id, does nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            // viewModel
            in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.agreeClick();
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            // viewModel
            in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.nextClick();
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): viewModel.languageDataObservableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
