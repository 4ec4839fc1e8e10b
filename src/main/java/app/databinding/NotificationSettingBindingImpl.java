/*
 * Binds the notification-settings layout to a SettingNotificationViewModel. The constructor pulls
 * the views out of the inflated hierarchy using the sIncludes and sViewsWithIds tables. It then
 * wraps two click sources in ClickListenerAdapter and marks the binding dirty. executeBindings
 * attaches those listeners to the push and email rows and forwards rebinding to the included
 * toolbar binding. Clicks come back through onItemClick, which reads the current view model at
 * click time and calls one of its two handlers. mDirtyFlags, guarded by synchronizing on this,
 * records what still has to be rebound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listeners.ClickListenerAdapter;

import in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting.SettingNotificationViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class NotificationSettingBindingImpl extends SettingNotificationBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total; slot 3 under the root (slot 0) is filled by the included app
        // bar layout, which becomes the toolbar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_torvolin_view"},
            new int[] {3},
            new int[] {in.gov.norbelix.negd.g2c.international.R.layout.appbar_torvolin_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots 4 to 9, so the
        // constructor can cast them out of the bindings array by index.
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.imgIconNotification, 4);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvTitle, 5);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvTitleDes, 6);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.imgIconNotificationMore, 7);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvTitleMore, 8);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvTitleDesMore, 9);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public NotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-element array using the two tables above; the
        // three-argument constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public NotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included toolbar, as local field
        // 0, is watched, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.pushLayout.setTag(null);
        this.emailLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback2 = new ClickListenerAdapter(this, 2);
        // Must run after the listeners are created, because the first executeBindings pass is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: only bit 0x4 is set, and it is the bit
                // executeBindings checks before attaching the click listeners; the toolbar is
                // invalidated on its own right after.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as well, so this binding is not reported
        // idle while the app bar still has to rebind.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the view model; any other id leaves everything unchanged and returns
        // false.
        if (15 == variableId) {
            setViewModel((SettingNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings only acts on bit 0x4, so setting 0x2 changes no view; the new model
            // still takes effect because onItemClick reads mViewModel when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the included toolbar binding, so both follow one
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((AppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedLayout(AppBarBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means the whole included binding changed; returning true
                        // tells the data binding runtime to schedule a rebind.
                        mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so flags set while this pass runs stay in
            // mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.pushLayout.setOnClickListener(mCallback2);
            this.emailLayout.setOnClickListener(mCallback1);
        }
        // Runs on every pass whatever bits were set, so toolbar updates never wait on this
        // binding's own flags.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                SettingNotificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // With no view model set yet the click is silently ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReceiveNotificationClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                SettingNotificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMoreNotificationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
