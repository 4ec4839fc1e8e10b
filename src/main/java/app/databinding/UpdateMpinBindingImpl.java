/*
 * Binds the MPIN update screen by wiring a back button and a submit button to the view model
 * through click adapters; it observes no data fields. The view model is read only when a button is
 * clicked, so executeBindings just attaches the two listeners after a full invalidate. Setting the
 * view model marks a dirty bit but changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

public class UpdateMpinBindingImpl extends UpdateMpinBinding implements ClickListenerAdapter.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two edit texts have no binding expressions, so mapBindings finds them by view id and
        // places them in slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etEnterMpin, 3);
        sViewsWithIds.put(R.id.etConfirmMpin, 4);
    }

    public final LinearLayout mboundView0;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback7;
    /**
     * Dirty bits are 0x1 for the view model and 0x2 for a full invalidate. The all-ones start
     * value is replaced with 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public UpdateMpinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root, 1 the back button, 2 the submit button, and 3 and 4
        // the edit texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((UpdateMpinViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(UpdateMpinViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // executeBindings never tests this bit, so a new view model only counts as a pending
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches the listeners. A later view model needs no
        // rebinding because onItemClick reads mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback7);
            this.submitButton.setOnClickListener(mCallback8);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, since 0x2 is the only bit that leads to any view
            // update.
            mDirtyFlags = 0x2L;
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
        // Nothing is observed and nothing is included, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields and nothing is registered, so no field change is
        // ever handled.
        return false;
    }

    public UpdateMpinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (CustomBackButtonView) bindings[1]
                , (CustomButtonView) bindings[2]
                , (CustomEditTextView) bindings[3]
                , (CustomEditTextView) bindings[4]
                );
        this.backButton.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListenerAdapter(this, 2);
        mCallback7 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        UpdateMpinViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A null view model makes either click a no-op, and unknown ids fall through without
        // action.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmitButtonClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackButtonClick();
                }
                break;
            }
        }
    }

}
