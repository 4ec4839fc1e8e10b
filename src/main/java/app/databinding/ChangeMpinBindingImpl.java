/*
 * Concrete binding for the change-MPIN screen: a static table gives each id'd view a slot, the
 * constructor resolves those slots with mapBindings and hands them to ChangeMpinBinding, and the
 * dirty-flag methods follow the ViewDataBinding cycle of invalidate, request rebind and execute.
 * The layout has no expressions, so executeBindings only clears the flags and setVariable merely
 * routes variable 15 to an empty setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChangeMpinBindingImpl extends ChangeMpinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 6 are filled here and
        // slot 0 is reserved for the root ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.header1, 1);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.btnBack, 2);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.etOldMpin, 3);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.etNewMpin, 4);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.etConfirmMpin, 5);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.btnChangeMpin, 6);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ChangeMpinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChangeMpinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; each cast picks the slot set up in
        // the static table, for example slot 2 is btnBack and slot 6 is btnChangeMpin.
        super(bindingComponent, root, 0
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[3]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[4]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // setRootTag tags the root view with this binding so the binding can later be looked up
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true; requestRebind then
                // schedules executeBindings, which resets the flags to zero.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id this class treats as the view model; any other id returns false so
        // the caller knows the variable was not accepted.
        if (15 == variableId) {
            setViewModel((in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expressions to the view model, so nothing is stored.
    @Override
    public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; with no expressions in the layout there are no view
            // updates to perform.
            mDirtyFlags = 0;
        }
    }
	// dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
