/*
 * Binds the pre-login all-services screen: an included app bar, a services RecyclerView fed from
 * PreLoginAllServicesViewModel, and two click targets. setViewModel, list change events and app
 * bar change events each raise their own dirty bit. executeBindings snapshots and clears the bits.
 * It re-reads and re-registers the view model's list when the list, view-model or full-rebind bit
 * is set. It attaches the two click listeners only on a full rebind, then runs the app bar's
 * bindings. Both listeners lead into onItemClick, which picks the view model action by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services.PreLoginAllServicesViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class PreLoginAllServicesBindingImpl extends PreLoginAllServicesBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // 12 binding slots. The root, slot 0, includes the app bar layout at slot 4.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"appbar_torvolin_view"}, new int[]{4}, new int[]{R.layout.appbar_torvolin_view});
        // Views that have ids but no expressions get fixed slots 5 to 11, so the super constructor
        // can receive them.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txvFilter, 5);
        viewIdMap.put(R.id.txvNoServices, 6);
        viewIdMap.put(R.id.stateFilter, 7);
        viewIdMap.put(R.id.txtStateName, 8);
        viewIdMap.put(R.id.sortLayout, 9);
        viewIdMap.put(R.id.sortCircle, 10);
        viewIdMap.put(R.id.filterCircle, 11);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final LinearLayoutCompat filterLayout;
    @NonNull
    public final android.view.View.OnClickListener filterClickListener;
    @NonNull
    public final android.view.View.OnClickListener sortClickListener;
    // Dirty bits: 1 = app bar, 2 = service list, 4 = view model, 8 = full rebind (click listeners)
    public long dirtyFlags = -1L;

    public PreLoginAllServicesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View v) {
        // mapBindings fills the 12 slots from the inflated tree. It uses includedLayouts for the
        // app bar and viewIdMap for the id-only views.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 12, includedLayouts, viewIdMap));
    }

    public PreLoginAllServicesBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
        // 2 local fields are watched, matching the cases in onFieldChange: 0 is the app bar
        // binding and 1 is the service list.
        super(dataBindingComponent, view, 2, (AppBarBinding) objects[4], (View) objects[11], (ImageView) objects[1], (RecyclerView) objects[2], (View) objects[10], (LinearLayoutCompat) objects[9], (CardView) objects[7], (AppCompatTextView) objects[8], (CustomTextView) objects[5], (AppCompatTextView) objects[6]);
        // Tags are cleared only on views that carry bindings: the image, the root, the filter
        // layout and the list.
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayoutCompat) objects[0];
        this.rootLayout.setTag(null);
        this.filterLayout = (LinearLayoutCompat) objects[3];
        this.filterLayout.setTag(null);
        this.servicesList.setTag(null);
        this.setRootTag(view);
        // Source ids 1 and 2 tell onItemClick which listener fired. Both listeners are created
        // before invalidateAll so the first pass can attach them.
        this.filterClickListener = new ClickListenerAdapter(this, 1);
        this.sortClickListener = new ClickListenerAdapter(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit 8 and drops the others. Bit 8 alone triggers every
            // binding step in executeBindings, and the app bar step runs regardless.
            this.dirtyFlags = 8L;
        }

        // Invalidates the included app bar too, so its bindings also run again on the next pass.
        this.appbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the app bar counts here, because executeBindings runs it.
        if (this.appbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 15 is the viewModel variable id. Other ids return false.
        if (15 == variableId) {
            this.setViewModel((PreLoginAllServicesViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable PreLoginAllServicesViewModel preLoginAllServicesViewModel) {
        this.viewModel = preLoginAllServicesViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange for local field 1. List change events carry field id 0, so
     * only those mark bit 2.
     */
    public final boolean onChangeServiceList(ObservableList<ServiceData> obserObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeAppbar(AppBarBinding appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeAppbar((AppBarBinding) object, fieldId);
            case 1:
                return this.onChangeServiceList((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PreLoginAllServicesViewModel viewModel = this.viewModel;
        ObservableList<ServiceData> serviceList = null;

        // Mask 14 covers bits 2, 4 and 8, so a list change, a new view model or a full rebind each
        // re-reads the list. A list change alone gives 2 & 14 = 2, so the list is rebound. An app
        // bar change alone gives 1 & 14 = 0, so the list is skipped.
        long listFlags = dirtyFlags & 14L;
        if (listFlags != 0L) {
            if (viewModel != null) {
                serviceList = viewModel.allServicesDataObservableList;
            }

            // Moves the local field 1 observer onto the current list, or removes it when the model
            // or its list is null. After that, changes to a replaced list no longer mark this
            // binding dirty.
            this.updateRegistration(1, serviceList);
        }

        // Listeners are attached only on a full rebind. They read the view model at click time, so
        // a new model needs no reattachment.
        if ((dirtyFlags & 8L) != 0L) {
            this.imageView.setOnClickListener(this.filterClickListener);
            this.filterLayout.setOnClickListener(this.sortClickListener);
        }

        if (listFlags != 0L) {
            // Passes the whole list, possibly null, to the helper on every list-related change.
            BindingAdapters.setAllServiceItems(this.servicesList, serviceList);
        }

        // Always runs the app bar's pending bindings, whichever bits were set.
        executeBindingsOn(this.appbar);
    }

    @Override
    public final void onItemClick(int id, View view) {
        PreLoginAllServicesViewModel viewModel;
        // Id 1 is the image view's listener and id 2 is the filter layout's. Both call
        // onFilterClick on a non-null view model, and a click before any model is set does
        // nothing.
        switch(id) {
            case 1:
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.onFilterClick();
                }

                return;
            case 2:
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.onFilterClick();
                }

                return;
            // Any other source id is ignored.
            default:
        }
    }
}
