/*
 * Binds the other-device screen: an included app bar and a description label whose clicks call
 * OtherDeviceViewModel.nextClick. setViewModel stores the model, but this class reads it only when
 * a click arrives. Because of that, executeBindings just attaches the click listener on a full
 * rebind and then runs the app bar's own bindings. The app bar binding is watched as local field
 * 0. Invalidation, pending-state checks and the lifecycle owner are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listeners.ClickListenerAdapter;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen.OtherDeviceViewModel;

public class OtherDeviceBindingImpl extends OtherDeviceBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares 3 binding slots. The root, slot 0, includes the app bar layout at slot 2, which
        // is why bindings[2] is cast to AppBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_torvolin_view"},
            new int[] {2},
            new int[] {R.layout.appbar_torvolin_view});
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;
    public final View.OnClickListener mCallback1;

    public OtherDeviceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are 0 for the root layout, 1 for the description text and 2 for the included
        // app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OtherDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is watched for changes: the app bar binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 routes clicks into onItemClick. It is created before
        // invalidateAll so it exists when the first rebind attaches it.
        mCallback1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit executeBindings tests, so setting it
                // is what attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included app bar too, so its own bindings also run again on the next
        // pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here, because its bindings run
        // from this binding's executeBindings.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the viewModel variable id. Other ids are rejected with false.
        if (15 == variableId) {
            setViewModel((OtherDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OtherDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x2. A new model takes effect because onItemClick
            // reads mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // An app bar change reported with field id 0 marks bit 0x1. Any other
                        // field id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.descriptionText.setOnClickListener(mCallback1);
        }
        // Runs the app bar's pending bindings after this binding's own, on every pass, whichever
        // bits were set.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        OtherDeviceViewModel viewModel = mViewModel;
        // A click that arrives before a view model is set does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.nextClick();
        }
    }

    /**
     * All bits are set at first, so the binding reports pending work until the constructor's
     * invalidateAll narrows this to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
