/*
 * Declares typed references to the change-mobile-number screen's views.
 * ChangeMobileNumberBindingImpl builds the bindings array from the inflated layout and casts
 * entries by slot index. It passes them to this constructor in parameter order, and each view is
 * stored once in a final field. The view model setter is the layout's only variable hook.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lamudi.phonefield.PhoneEditText;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen.ChangeMobileNumberViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

/**
 * Holds the views with ids in the change-mobile layout. They are assigned once in the constructor,
 * and setViewModel is the layout's only variable.
 */
public abstract class ChangeMobileNumberBinding extends ViewDataBinding {
  /**
   * Receives bindings[2] from ChangeMobileNumberBindingImpl, the slot registered for R.id.btnBack.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Holds the view passed as etEmail (bindings[6] in ChangeMobileNumberBindingImpl), not the one
   * passed as etEmailAddres.
   */
  @NonNull
  public final CustomEditTextView mobileEditText;

  @NonNull
  public final CustomEditTextView emailEditText;

  /**
   * Holds etInternationalNumber, which is bindings[8] and is a PhoneEditText rather than a
   * CustomEditTextView.
   */
  @NonNull
  public final PhoneEditText mobileInput;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView mobileLabel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public ChangeMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatButton btnNext, CustomEditTextView etEmail,
      CustomEditTextView etEmailAddres, PhoneEditText etInternationalNumber,
      LinearLayoutCompat header1, AppCompatImageView imgMobile,
      AppCompatTextView labelInternational, AppCompatTextView titleEmail,
      AppCompatTextView txtCustomEditErrorNew, AppCompatTextView txtHeaderSmall) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    // ChangeMobileNumberBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments pair fields with parameters, not with slot numbers. For example, btnNext arrives
    // second in the list but comes from bindings[11]. Any change to the Impl's casts must keep
    // this parameter order.
    this.backButton = btnBack;
    this.submitButton = btnNext;
    this.mobileEditText = etEmail;
    this.emailEditText = etEmailAddres;
    this.mobileInput = etInternationalNumber;
    this.iconImage = imgMobile;
    this.mobileLabel = labelInternational;
    this.titleText = titleEmail;
    this.errorText = txtCustomEditErrorNew;
    this.subtitleText = txtHeaderSmall;
  }

  /**
   * Accepts null. ChangeMobileNumberBindingImpl ignores the value.
   */
  public abstract void setViewModel(@Nullable ChangeMobileNumberViewModel viewModel);
}
