/*
 * Binds a layout whose root is a ConstraintLayout and whose eight child views are looked up by id
 * and handed to the base binding. No binding expression reads a variable, so executeBindings only
 * clears the dirty flags. setVariable recognises only variable id 15. Construction ends with
 * invalidateAll, which leaves flag 0x2 pending until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.gov.norbelix.negd.g2c.international.R;

public class AlterMobileOtpBindingImpl extends AlterMobileRecoveryBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these ids
     * fill slots 1 through 8.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.btnBack, 1);
        viewIds.put(R.id.ll, 2);
        viewIds.put(R.id.head, 3);
        viewIds.put(R.id.txtDesc, 4);
        viewIds.put(R.id.etOtp, 5);
        viewIds.put(R.id.btnVerify, 6);
        viewIds.put(R.id.txvTimer, 7);
        viewIds.put(R.id.enter_otp_manual_txt, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Instantiate using the supplied DataBindingComponent and the views mapped from the root.
    public AlterMobileOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 is the root plus the eight ids in viewIds, which matches the largest slot
        // index of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    public AlterMobileOtpBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, so none are watched.
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView) bindings[1]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[6]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[8]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText) bindings[5]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root now that it has been mapped. setRootTag then
        // tags the root with this binding so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all variables
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks everything done, and
            // hasPendingBindings then reports false.
            pendingFlags = 0;
        }
    }

    // dirty flag
    public long pendingFlags = -1;

    /**
     * pendingFlags starts at -1, with every bit set, and is read and written only under the lock
     * on this object. Because of that, a flag set from another thread cannot be lost between this
     * check and the clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {

            // Id 15 is accepted and passed on. Any other id returns false, which tells the caller
            // this layout has no such variable.
            case 15 : {
                setViewModel((in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen.AlterMobileRecoveryViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen.AlterMobileRecoveryViewModel ViewModel) {
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, because 0x2 is the single full-invalidate
            // bit here. requestRebind schedules the executeBindings pass that clears it.
            pendingFlags = 0x2;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is 0, so no change
     * notification can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
