/*
 * Binds a settings screen made of a RecyclerView and an included app bar. The list of setting
 * items comes from SettingViewModel.settingsObservableArrayList. That list is observed as local
 * field 1, so a change to it marks the binding dirty, and the next pass hands the list to
 * BindingAdapters.setAllSettingItems again. Invalidation, pending checks, the lifecycle owner and
 * each binding pass are also forwarded to the included toolbarBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsFragmentBindingImpl extends SettingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: slot 0 is the root, which includes the app bar layout into slot
        // 2, and slot 1 is the settings list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_torvolin_view"},
            new int[] {2},
            new int[] {in.gov.norbelix.negd.g2c.international.R.layout.appbar_torvolin_view});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 toolbar binding changed, 0x2 list contents changed, 0x4 view model set, 0x8 full
     * rebind. The value starts with every bit set until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: the toolbar as local id 0 and the settings list as local
        // id 1.
        super(bindingComponent, root, 2
            , (AppBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.settingsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xe mask that executeBindings tests, so a full invalidation
                // always pushes the list again.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((in.gov.norbelix.negd.g2c.ui.base.settings.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.settings.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((AppBarBinding) object, fieldId);
            case 1 :
                // Reached for the list registered under id 1 in executeBindings. Only fieldId 0
                // sets the 0x2 bit.
                return onChangeViewModelSettingsObservableArrayList((androidx.databinding.ObservableList<ui.settings.di.SettingItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(AppBarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSettingsObservableArrayList(androidx.databinding.ObservableList<ui.settings.di.SettingItem> ViewModelSettingsObservableArrayList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<ui.settings.di.SettingItem> viewModelSettingsObservableArrayList = null;
        in.gov.norbelix.negd.g2c.ui.base.settings.SettingViewModel viewModel = mViewModel;

        // 0xe is 0x2 | 0x4 | 0x8, so a toolbar-only change (0x1) skips the list. Example: setting
        // a view model gives 0x4, so its list is read, registered and pushed.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.settingsObservableArrayList
                    viewModelSettingsObservableArrayList = viewModel.settingsObservableArrayList;
                }
                // Registering again on each pass moves observation to the current view model's
                // list. With no view model the list stays null, and null is what gets registered
                // and passed to the adapter.
                updateRegistration(1, viewModelSettingsObservableArrayList);


                if ((dirtyFlags & 0xeL) != 0) {
                    app.util.BindingAdapters.setAllSettingItems(this.settingsList, viewModelSettingsObservableArrayList);
                }
        }
        // This runs on every pass, so pending toolbar bindings are flushed too.
        executeBindingsOn(toolbarBinding);
    }
}
