/*
 * Binds the OTP validation layout to its view model. The constructor maps the layout's views into
 * an array, passes the back button, OTP field, container and timer to the base binding, keeps the
 * root and verify button itself, and builds three click adapters numbered 1 to 3. setViewModel and
 * invalidateAll set dirty bits under the instance lock and request a rebind. executeBindings takes
 * and clears those bits and attaches the listeners only when bit 0x2 is set. onItemClick maps 1, 2
 * and 3 to the view model's back, verify and retry actions, and does nothing while no view model
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText;

public class ValidateOtpBindingImpl extends ValidateOtpBinding implements ClickListenerAdapter.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIndices;

  static {
    includedLayouts = null;
    // Gives the views that have an id but no binding expression their slots in the bindings array:
    // ll goes to 4 and etOtp to 5, which matches the casts in the constructor.
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.ll, 4);
    viewIndices.put(R.id.etOtp, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomButtonView verifyButton;

  @Nullable
  public final View.OnClickListener retryClickListener;

  @Nullable
  public final View.OnClickListener backClickListener;

  @Nullable
  public final View.OnClickListener verifyClickListener;

  /**
   * All bits start set, so the binding counts as pending until the first executeBindings, even
   * before invalidateAll narrows the bits to 0x2.
   */
  public long dirtyFlags = -1L;

  public ValidateOtpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the size of the bindings array, slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndices));
  }

  public ValidateOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomBackButtonView) bindings[1]
        , (OtpEditText) bindings[5]
        , (LinearLayoutCompat) bindings[4]
        , (CustomTimerView) bindings[3]
        );
    // Each mapped view's tag is cleared once the view has been taken from the bindings array.
    this.backButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.verifyButton = (CustomButtonView) bindings[2];
    this.verifyButton.setTag(null);
    this.timer.setTag(null);
    setRootTag(root);
    // These numbers are the cases onItemClick switches on: 1 is back, 2 is verify, 3 is retry on
    // the timer.
    retryClickListener = new ClickListenerAdapter(this, 3);
    backClickListener = new ClickListenerAdapter(this, 1);
    verifyClickListener = new ClickListenerAdapter(this, 2);
    // This must come after the listeners are created, because the pass it schedules attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so a pending 0x1 is dropped; executeBindings only acts on 0x2,
      // so nothing is lost.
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
    // Only id 15 is accepted; for any other id the method returns false and nothing changes.
    if (15 == variableId) {
      setViewModel((ValidateOtpViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable ValidateOtpViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records the new model, but no binding step reads it, because the model is only
      // read when a click arrives.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits in one locked step means a change made during this pass sets
    // fresh bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Runs after construction or invalidateAll only; a new view model needs no new listeners,
    // since the adapters call back into this binding.
    if ((dirtyFlags & 0x2L) != 0) {
        this.backButton.setOnClickListener(backClickListener);
        this.verifyButton.setOnClickListener(verifyClickListener);
        this.timer.setOnClickListener(retryClickListener);
    }
  }

  @Override
  public final void onItemClick(int position, View inner) {
    // localize variables for thread safety
    boolean viewModelJavaLangObjectNull = false;
    // Read once into a local so that a concurrent setViewModel cannot null it between the check
    // and the call.
    ValidateOtpViewModel viewModel = this.viewModel;
    switch(position) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onBackButton();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onVerify();
        }
        break;
      }
      // This case has no break, but it is the last one, so nothing falls through.
      case 3: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onRetryButton();
        }
      }
    }
  }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
