/*
 * Wires the change-mobile-number screen's views into its binding but binds no data. The short
 * constructor builds a 12-slot array holding the root scroll view and eleven views found by id,
 * hands those views to the superclass and marks the binding dirty. Dirty state lives in one flag
 * word, guarded by a lock on this object: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.phonefield.PhoneEditText;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen.ChangeMobileNumberViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

public class ChangeMobileNumberBindingImpl extends ChangeMobileNumberBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids fill slots 1 to 11 and mapBindings is sized 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header1, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.titleEmail, 3);
        sViewsWithIds.put(R.id.imgMobile, 4);
        sViewsWithIds.put(R.id.txtHeaderSmall, 5);
        sViewsWithIds.put(R.id.etEmail, 6);
        sViewsWithIds.put(R.id.labelInternational, 7);
        sViewsWithIds.put(R.id.etInternationalNumber, 8);
        sViewsWithIds.put(R.id.txt_custom_edit_error_new, 9);
        sViewsWithIds.put(R.id.etEmailAddres, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
    }
    @NonNull
    public final ScrollView mboundView0;

    public ChangeMobileNumberBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built from the root view before delegating, so the indices cast in the next
        // constructor line up with the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ChangeMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched; each cast must match
        // the view type in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatButton) bindings[11]
            , (CustomEditTextView) bindings[6]
            , (CustomEditTextView) bindings[10]
            , (PhoneEditText) bindings[8]
            , (LinearLayoutCompat) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so executeBindings runs once before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, so assigning it instead of OR-ing
                // loses nothing.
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
        if (15 == variableId) {
            setViewModel((ChangeMobileNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds no expressions, so the view model is not stored
    @Override
    public void setViewModel(@Nullable ChangeMobileNumberViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only consumes the pending flag; with no expressions there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2; either
     * way hasPendingBindings reports true until executeBindings runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
