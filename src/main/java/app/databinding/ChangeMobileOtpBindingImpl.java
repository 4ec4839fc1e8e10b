/*
 * Binds the one-time-code change-mobile layout without any binding expressions. The constructor
 * maps nine view slots, passes them to the base class and marks everything dirty. Because no bit
 * is ever acted on, executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen.ChangeMobileOtpViewModel;

public class ChangeMobileOtpBindingImpl extends ChangeMobileOtpBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots in the bindings array; slot 0 is the root, which is not listed.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.ll, 2);
    sViewsWithIds.put(R.id.lblHeader1, 3);
    sViewsWithIds.put(R.id.labelHeader2, 4);
    sViewsWithIds.put(R.id.etOtp, 5);
    sViewsWithIds.put(R.id.btnVerify, 6);
    sViewsWithIds.put(R.id.txvTimer, 7);
    sViewsWithIds.put(R.id.lblHint, 8);
  }

  /**
   * Starting at -1 sets every bit, so the binding reports pending work even before invalidateAll
   * runs.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public ChangeMobileOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots, the root plus the eight ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ChangeMobileOtpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order: for example headerLabel
    // receives slot 4 (labelHeader2) and headerLabel2 receives slot 3 (lblHeader1).
    super(bindingComponent, root, 0
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView) bindings[1]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[6]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText) bindings[5]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[4]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[3]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing this binding as the root's tag lets DataBindingUtil.getBinding find it from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set; executeBindings clears it without using it.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 15 is routed to setViewModel; any other id returns false so the caller knows the
    // variable was not taken.
    if (15 == variableId) {
      setViewModel((in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen.ChangeMobileOtpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ChangeMobileOtpViewModel viewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the same lock that hasPendingBindings uses makes it report false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
