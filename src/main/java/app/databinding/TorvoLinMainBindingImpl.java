/*
 * Ties the TorvoLin main layout to a TorvoLinMainViewModel and hands its included toolbar binding
 * every invalidation, pending check, lifecycle owner and binding pass. The constructor creates two
 * click adapters with ids 1 and 2 and calls invalidateAll, so the next executeBindings attaches
 * them. onItemClick then turns id 1 into doForgotUserName and id 2 into doForgotPassword on
 * whatever view model is set at click time. dirtyFlags is read and cleared only under
 * synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainViewModel;

/**
 * Binds the TorvoLin main layout. It attaches two click listeners on each full rebind and passes
 * binding work on to the included app bar.
 */
public class TorvoLinMainBindingImpl extends TorvoLinMainBinding implements app.ui.listeners.ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root in 0, the included toolbar in 3 and five id-only views in
        // 4 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"appbar_torvolin_view"},
                new int[] {3},
                new int[] {R.layout.appbar_torvolin_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.login, 6);
        sViewsWithIds.put(R.id.signup, 7);
        sViewsWithIds.put(R.id.view_sepretor, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * This field holds slot 2, the same view the base constructor receives as its last argument.
     * It is the view that gets the forgot-password listener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headingText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener forgotPasswordListener;
    @Nullable
    public final android.view.View.OnClickListener forgotUserNameListener;

    public TorvoLinMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TorvoLinMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. That field is the toolbar, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (app.databinding.AppBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.headingText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.headingText.setTag(null);
        this.forgotUsernameText.setTag(null);
        setRootTag(root);
        // listeners
        this.forgotPasswordListener = new app.ui.listeners.ClickListenerAdapter(this, 2);
        this.forgotUserNameListener = new app.ui.listeners.ClickListenerAdapter(this, 1);
        // This runs after the field initializer, replacing the all-ones dirtyFlags with 0x4 so the
        // first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. executeBindings tests only 0x4 and binds the
                // toolbar every pass, so a dropped 0x1 or 0x2 bit loses nothing.
                dirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding, even when its own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Others return false without storing anything.
        if (15 == variableId) {
            setViewModel((TorvoLinMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This marks bit 0x2, but no branch in executeBindings tests it. The new view model reaches
     * clicks because onItemClick reads mViewModel each time.
     */
    public void setViewModel(@Nullable TorvoLinMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the toolbar follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((app.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppbar(app.databinding.AppBarBinding Appbar, int fieldId) {
        // fieldId 0 marks bit 0x1 and returns true, so a rebind is requested. Any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving while bindings run
        // sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after setViewModel alone the flags are 0x2, 0x2 & 0x4 is 0, and the
        // listeners are not touched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headingText.setOnClickListener(forgotPasswordListener);
            this.forgotUsernameText.setOnClickListener(forgotUserNameListener);
        }
        // The toolbar is bound on every pass, whichever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Id 1 comes from forgotUserNameListener and id 2 from forgotPasswordListener. Any other
        // id does nothing, and so does a click while no view model is set.
        if (sourceId == 1) {
            // localize variables for thread safety
            // viewModel
            TorvoLinMainViewModel torvoLinMainViewModel = this.mViewModel;
            // viewModel != null
            boolean torvoLinMainViewModelJavaLangObjectNull = false;

            torvoLinMainViewModelJavaLangObjectNull = (torvoLinMainViewModel) != (null);
            if (torvoLinMainViewModelJavaLangObjectNull) {

                torvoLinMainViewModel.doForgotUserName();
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            // viewModel
            TorvoLinMainViewModel torvoLinMainViewModel = this.mViewModel;
            // viewModel != null
            boolean torvoLinMainViewModelJavaLangObjectNull = false;

            torvoLinMainViewModelJavaLangObjectNull = (torvoLinMainViewModel) != (null);
            if (torvoLinMainViewModelJavaLangObjectNull) {

                torvoLinMainViewModel.doForgotPassword();
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
