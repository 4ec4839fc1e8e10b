/*
 * Binds the MPIN verification layout to its view model. The constructor maps five views by slot,
 * passes the back button, submit button, header and pass-code view to the base binding, keeps the
 * root scroll view itself, and builds two click adapters numbered 1 and 2. setViewModel and
 * invalidateAll set dirty bits under the instance lock and request a rebind. executeBindings takes
 * the bits and attaches both listeners only when bit 0x2 is set. onItemClick forwards id 1 to
 * onBackButtonClick and id 2 to onSubmitButtonClick on the current view model, does nothing while
 * no model is set, and ignores any other id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinViewModel;

public class VerifyMpinBindingImpl extends VerifyMpinBinding implements app.ui.listeners.ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression: header1 takes slot 3 and pass_code_view
        // takes slot 4, matching the casts passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header1, 3);
        sViewsWithIds.put(R.id.pass_code_view, 4);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootScrollView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener submitListener;
    @Nullable
    public final android.view.View.OnClickListener backListener;

    public VerifyMpinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VerifyMpinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView) bindings[1]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.PassCodeView) bindings[4]
            );
        // Each view's tag is cleared after it has been read from the bindings array.
        this.backButton.setTag(null);
        this.submitButton.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // listeners
        this.submitListener = new app.ui.listeners.ClickListenerAdapter(this, 2);
        // The back adapter is numbered 1 and the submit adapter 2; onItemClick tests for exactly
        // these values.
        this.backListener = new app.ui.listeners.ClickListenerAdapter(this, 1);
        // Called last because the pass it requests reads both listener fields, which must already
        // be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits outright with 0x2, the bit that makes executeBindings attach
                // the listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only variable this binding takes; any other id returns false.
        if (15 == variableId) {
            setViewModel((VerifyMpinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VerifyMpinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed, but executeBindings does not check 0x1, because clicks
            // read mViewModel when they happen.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset together under the lock, so a change that arrives mid-pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // True on the first pass after construction or after invalidateAll; a view model change
        // alone leaves the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(backListener);
            this.submitButton.setOnClickListener(submitListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // The model is read into a local once per click, so the null check and the call see the
        // same object.
        if (sourceId == 1) {
            // localize variables for thread safety
            // viewModel
            VerifyMpinViewModel verifyMpinViewModel = this.mViewModel;
            // viewModel != null
            boolean verifyMpinViewModelJavaLangObjectNull = false;

            verifyMpinViewModelJavaLangObjectNull = (verifyMpinViewModel) != (null);
            if (verifyMpinViewModelJavaLangObjectNull) {

                verifyMpinViewModel.onBackButtonClick();
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            // viewModel
            VerifyMpinViewModel verifyMpinViewModel = this.mViewModel;
            // viewModel != null
            boolean verifyMpinViewModelJavaLangObjectNull = false;

            verifyMpinViewModelJavaLangObjectNull = (verifyMpinViewModel) != (null);
            if (verifyMpinViewModelJavaLangObjectNull) {

                // When mViewModel is null the submit tap is dropped without any message.
                verifyMpinViewModel.onSubmitButtonClick();
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
