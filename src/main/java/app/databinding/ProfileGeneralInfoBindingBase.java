/*
 * Keeps final references to the profile form's views so callers reach them without lookups. The
 * constructor fills them once and nothing reassigns them. ViewDataBinding is set up through the
 * super call before any field is assigned. A concrete subclass supplies setViewModel, the only way
 * a ProfileGeneralInfoViewModel reaches these views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_general_info.ProfileGeneralInfoViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

/**
 * Base binding of fragment_profile_general_info: the name and address fields, and for gender, date
 * of birth, qualification, occupation, state and district a row with its value and icon. The
 * constructor takes the views in the order ProfileGeneralInfoBinding passes them; the two
 * containers and the row titles are taken and not kept.
 */
public abstract class ProfileGeneralInfoBindingBase extends ViewDataBinding {
  /**
   * etAddress and etName are editable inputs. Each of the six other values is a CustomTextView
   * paired with an icon field and a RelativeLayout field of the same suffix.
   */
  @NonNull
  public final CustomEditTextView etAddress;

  @NonNull
  public final CustomTextView tvDob;

  @NonNull
  public final CustomTextView tvDistrict;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomEditTextView etName;

  @NonNull
  public final CustomTextView tvOccupation;

  @NonNull
  public final CustomTextView tvQualification;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivName;

  @NonNull
  public final AppCompatImageView ivDistrict;

  @NonNull
  public final AppCompatImageView ivDob;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivOccupation;

  @NonNull
  public final AppCompatImageView ivQualification;

  @NonNull
  public final AppCompatImageView ivState;

  /**
   * These RelativeLayout fields are the per-row containers for the six selectable values, kept so
   * a whole row can be reached as one view.
   */
  @NonNull
  public final RelativeLayout llDistrict;

  @NonNull
  public final RelativeLayout llDob;

  @NonNull
  public final RelativeLayout llGender;

  @NonNull
  public final RelativeLayout llOccupation;

  @NonNull
  public final RelativeLayout llQualification;

  @NonNull
  public final RelativeLayout llState;

  /**
   * Arguments must come in exactly the declared order. Many neighbouring parameters share a type,
   * so swapping two CustomTextView or AppCompatImageView arguments still compiles but wires the
   * wrong row. ll, location and the six titles are accepted only to hold their places and are
   * dropped.
   */
  public ProfileGeneralInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextView etAddress, CustomTextView tvDob, CustomTextView tvDistrict,
      CustomTextView tvGender, CustomEditTextView etName, CustomTextView tvOccupation,
      CustomTextView tvQualification, CustomTextView tvState, AppCompatImageView ivAddress,
      AppCompatImageView ivName, AppCompatImageView ivDistrict, AppCompatImageView ivDob,
      AppCompatImageView ivGender, AppCompatImageView ivOccupation,
      AppCompatImageView ivQualification, AppCompatImageView ivState, LinearLayoutCompat ll,
      RelativeLayout llDistrict, RelativeLayout llDob, RelativeLayout llGender,
      RelativeLayout llOccupation, RelativeLayout llQualification, RelativeLayout llState,
      LinearLayoutCompat location, AppCompatTextView districtTitle, AppCompatTextView dobTitle,
      AppCompatTextView genderTitle, AppCompatTextView occupationTitle,
      AppCompatTextView qualificationTitle, AppCompatTextView stateTitle) {
    // The superclass must be built first. _localFieldCount sets how many observable slots
    // ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its same-named final field, so a null argument
    // leaves a null field despite the @NonNull annotation.
    this.etAddress = etAddress;
    this.tvDob = tvDob;
    this.tvDistrict = tvDistrict;
    this.tvGender = tvGender;
    this.etName = etName;
    this.tvOccupation = tvOccupation;
    this.tvQualification = tvQualification;
    this.tvState = tvState;
    this.ivAddress = ivAddress;
    this.ivName = ivName;
    this.ivDistrict = ivDistrict;
    this.ivDob = ivDob;
    this.ivGender = ivGender;
    this.ivOccupation = ivOccupation;
    this.ivQualification = ivQualification;
    this.ivState = ivState;
    this.llDistrict = llDistrict;
    this.llDob = llDob;
    this.llGender = llGender;
    this.llOccupation = llOccupation;
    this.llQualification = llQualification;
    this.llState = llState;
  }

  public abstract void setViewModel(@Nullable ProfileGeneralInfoViewModel viewModel);
}
