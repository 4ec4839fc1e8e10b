package app.databinding2;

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
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CustomEditTextView etEmail;

  @NonNull
  public final CustomEditTextView etEmailAddres;

  @NonNull
  public final PhoneEditText etInternationalNumber;

  @NonNull
  public final AppCompatImageView imgMobile;

  @NonNull
  public final AppCompatTextView labelInternational;

  @NonNull
  public final AppCompatTextView titleEmail;

  @NonNull
  public final AppCompatTextView txtCustomEditErrorNew;

  @NonNull
  public final AppCompatTextView txtHeaderSmall;

  public ChangeMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatButton btnNext, CustomEditTextView etEmail,
      CustomEditTextView etEmailAddres, PhoneEditText etInternationalNumber,
      LinearLayoutCompat header1, AppCompatImageView imgMobile,
      AppCompatTextView labelInternational, AppCompatTextView titleEmail,
      AppCompatTextView txtCustomEditErrorNew, AppCompatTextView txtHeaderSmall) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    // ChangeMobileNumberBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.etEmailAddres = etEmailAddres;
    this.etInternationalNumber = etInternationalNumber;
    this.imgMobile = imgMobile;
    this.labelInternational = labelInternational;
    this.titleEmail = titleEmail;
    this.txtCustomEditErrorNew = txtCustomEditErrorNew;
    this.txtHeaderSmall = txtHeaderSmall;
  }

  /**
   * Accepts null. ChangeMobileNumberBindingImpl ignores the value.
   */
  public abstract void setViewModel(@Nullable ChangeMobileNumberViewModel viewModel);
}
