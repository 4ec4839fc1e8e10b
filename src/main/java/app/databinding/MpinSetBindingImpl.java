/*
 * Holds references to a fixed set of views inside a FrameLayout root: two entry fields, a button,
 * three text views and a close image. It binds no data to them. With no variables and no observed
 * fields, the dirty-flag cycle runs only after invalidation and never touches a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MpinSetBindingImpl extends OtpEntryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are filled by view id. Slot 0 is the root, which gives the eight slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.head1, 1);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.textView30, 2);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.etEnterMpin, 3);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.etConfirmMpin, 4);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.btnSetMpin, 5);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txtBottom, 6);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.close_img, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public MpinSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MpinSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange has nothing to route and always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[4]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[3]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[1]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[2]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It keeps hasPendingBindings true until
                // the next executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This only clears the flags, because no view here depends on a variable. Callers reach
        // the views through the fields set by the super call.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
