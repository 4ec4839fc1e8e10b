/*
 * Binds a screen holding a logo image and a list of region items to a view model that exposes an
 * observable list of those items. A view model change, a list change or a full invalidation each
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the
 * bits, re-registers the list observer and hands the list to a binding adapter for the
 * RecyclerView. Clicks on the logo go through a listener adapter that calls back into onItemClick,
 * which forwards them to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;

/**
 * Implements the click callback so the listener adapter created in the constructor can route logo
 * clicks back into onItemClick on this binding.
 */
@SuppressWarnings("unchecked")
public class AllStatesBindingImpl extends AllStatesBinding implements app.ui.listeners.ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the txvChoose view a fixed slot, 3, in the bindings array so mapBindings can find
        // it by id instead of by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txvChoose, 3);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public AllStatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root layout, 1 the logo, 2 the states
        // list and 3 the txvChoose view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AllStatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding may register, which matches the
        // single registration id 0 used for the states list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.logoImage.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.statesList.setTag(null);
        setRootTag(root);
        // The listener is built once here and is attached to the logo only when a full rebind
        // runs, because it never changes afterwards.
        clickListener = new app.ui.listeners.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it also replaces the all-ones initial value with
                // just the full-rebind bit. That bit lies inside both masks that executeBindings
                // tests, so every view is rebound.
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
        // Only variable id 15 is accepted. Any other id returns false, so the caller can tell that
        // this layout has no such variable.
        if (15 == variableId) {
            setViewModel((in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x2 makes the next executeBindings read the list from the new view model
            // and move the list observer over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAllStatesList((androidx.databinding.ObservableList<app.states.RegionBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAllStatesList(androidx.databinding.ObservableList<app.states.RegionBean> AllStatesList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Other ids return false, so no rebind is requested
        // for them.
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
            // The flags are read and cleared under the lock. A change that arrives while the views
            // are being bound sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<app.states.RegionBean> viewModelAllStatesList = null;
        in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesViewModel viewModel = this.viewModel;

        // Mask 0x7 matches the list bit, the view model bit or the full-rebind bit. Re-registering
        // under id 0 drops the observer on any previous list, and a null view model registers
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

                    viewModelAllStatesList = viewModel != null ? viewModel.allStatesDataObservableList : null;
                    updateRegistration(0, viewModelAllStatesList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.logoImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when no view model is set, and the binding adapter decides how the
            // RecyclerView reacts to that.
            app.util.BindingAdapters.setAllStateItems(this.statesList, viewModelAllStatesList);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The position and view are ignored. A click that arrives before a view model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickCloseButton();
        }
    }
    // dirty flags: 0x1 allStatesDataObservableList, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
