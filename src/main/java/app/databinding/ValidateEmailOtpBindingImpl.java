/*
 * Concrete binding for the email OTP validation screen. The constructor maps the layout into a
 * ten-slot view array, passes the slots to the parent and creates four click adapters, each
 * holding this binding and a fixed source id. executeBindings attaches those adapters to the back
 * button, next button, IVR text and retry timer on the pass after invalidateAll. onItemClick then
 * turns a source id into a view model call. The setters and executeBindings share the dirty flags
 * and only touch them under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerAdapter;

import in.gov.norbelix.negd.g2c.international.R;

public class ValidateEmailOtpBindingImpl extends ValidateEmailOtpBinding implements ClickListenerAdapter.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Lists only the views reached by id, which fill slots 5 to 9. Slots 0 to 4 hold the root and
    // the four clickable views whose tags the constructor clears.
    sViewsWithIds.put(R.id.ll, 5);
    sViewsWithIds.put(R.id.lblHeader1, 6);
    sViewsWithIds.put(R.id.txvNumberTitle, 7);
    sViewsWithIds.put(R.id.txvNumberTitleWithoutClick, 8);
    sViewsWithIds.put(R.id.etOtp, 9);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView mboundView2;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback7;
  @Nullable
  public final android.view.View.OnClickListener mCallback5;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;

  public ValidateEmailOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ValidateEmailOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView) bindings[1]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText) bindings[9]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[4]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[7]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[8]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView) bindings[3]
        );
    this.backButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[2];
    this.mboundView2.setTag(null);
    this.ivrText.setTag(null);
    this.retryTimer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListenerAdapter(this, 3);
    mCallback7 = new ClickListenerAdapter(this, 4);
    mCallback5 = new ClickListenerAdapter(this, 1);
    mCallback3 = new ClickListenerAdapter(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 15 is recognised. Any other id returns false, telling the caller this layout has no
    // such variable, and a value of another type throws ClassCastException.
    if (15 == variableId) {
      setViewModel((in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp.CommonValidateEmailOtpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp.CommonValidateEmailOtpViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets only bit 0x1. onItemClick reads mViewModel at click time, so a new view model takes
      // effect without executeBindings reattaching listeners.
      mDirtyFlags |= 0x1L;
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
    synchronized(this) {
      // Copying and clearing the flags together under the lock means a bit set by a setter after
      // this point is kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

      if ((dirtyFlags & 0x2L) != 0) {
          this.backButton.setOnClickListener(mCallback5);
          this.mboundView2.setOnClickListener(mCallback3);
          this.ivrText.setOnClickListener(mCallback7);
          this.retryTimer.setOnClickListener(mCallback1);
      }
  }

  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp.CommonValidateEmailOtpViewModel viewModel = mViewModel;
    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);



    // mViewModel is read once into a local, so the null check and the call use the same reference,
    // and a click with no view model does nothing. Source 3 is the retry timer, 1 the back button,
    // 2 the next button and 4 the IVR text.
    switch(sourceId) {
      case 3: {
        if (viewModelJavaLangObjectNull) {
          viewModel.onRetryButton();
        }
        break;
      }
      case 1: {
        if (viewModelJavaLangObjectNull) {
          viewModel.onBackButton();
        }
        break;
      }
      case 2: {
        if (viewModelJavaLangObjectNull) {
          viewModel.onNext();
        }
        break;
      }
      case 4: {
        if (viewModelJavaLangObjectNull) {
          viewModel.onIVRClick();
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
