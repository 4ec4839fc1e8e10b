/*
 * Binds the side menu layout to a SideMenuViewModel. Its one click target is the name text view,
 * and a full rebind attaches the single edit listener to it. A click is forwarded to the view
 * model's onEditClick when one is set. In dirtyFlags, bit 1 marks a new view model and bit 2 a
 * full rebind, and only bit 2 causes any view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class SideMenuBindingImpl extends SideMenuBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * There are no included layouts, so every view comes either from a binding tag or from
     * viewIdMap.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Six id-only views fill slots 2 to 7. With the root in slot 0 and one more view in slot
        // 1, this makes the 8 slots passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_logo, 2);
        viewIdMap.put(R.id.imgUser, 3);
        viewIdMap.put(R.id.txvUserName, 4);
        viewIdMap.put(R.id.txvUserNumber, 5);
        viewIdMap.put(R.id.txvUserEmail, 6);
        viewIdMap.put(R.id.lvExp, 7);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final android.view.View.OnClickListener editClickListener;
    // Dirty bits: 1 = view model, 2 = full rebind (click listener)
    public long dirtyFlags = -1L;

    public SideMenuBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 8, includedLayouts, viewIdMap));
    }

    public SideMenuBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
        // The local field count is 0: nothing is observed, which is why onFieldChange always
        // returns false.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objects[2], (CircleImageView) objects[3], (ExpandableListView) objects[7], (CustomTextView) objects[1], (CustomTextView) objects[6], (CustomTextView) objects[4], (CustomTextView) objects[5]);
        this.rootLayout = (LinearLayoutCompat) objects[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(view);
        // The single listener uses id 1. onItemClick ignores the id because only one source
        // exists.
        this.editClickListener = new ClickListenerAdapter(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending view model bit with the full-rebind bit, the only bit
            // executeBindings acts on.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 15 is accepted. Any other id returns false without storing anything.
        if (15 == variableId) {
            this.setViewModel((SideMenuViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable SideMenuViewModel sideMenuViewModel) {
        this.viewModel = sideMenuViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // For example, after setViewModel alone the flags are 1, 1 & 2 is 0, and nothing is
        // rebound. The listener itself never needs rebinding, because it reads the view model at
        // click time.
        if ((dirtyFlags & 2L) != 0L) {
            this.nameText.setOnClickListener(this.editClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The view model is read once, so the null check and the call use the same reference. With
        // no view model set, a click does nothing.
        SideMenuViewModel viewModel = this.viewModel;
        if ((viewModel != null ? true : false)) {
            viewModel.onEditClick();
        }
    }
}
