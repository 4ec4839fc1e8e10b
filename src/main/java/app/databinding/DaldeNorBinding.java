/*
 * Holds direct references to the views of a form layout: a back button, a tab strip, mobile, phone
 * and email inputs, a submit button, and header and footer texts. It also holds a bindable view
 * model field. The class is abstract, so a subclass must construct it and pass in the views, which
 * the constructor stores in final fields after the superclass setup. Callers read the views from
 * these fields and set the view model through the bindable field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lamudi.phonefield.PhoneEditText;

import in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

public abstract class DaldeNorBinding extends ViewDataBinding {
  @NonNull
  public final CustomBackButtonView backButton;

  @NonNull
  public final PhoneEditText phoneInput;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomButtonView submitButton;

  @NonNull
  public final CustomEditTextView emailInput;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final CustomEditTextView mobileInput;

  @Bindable
  public DaldeNorViewModel daldeNorViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, which uses it to size the table of
   * observable fields it listens to.
   */
  public DaldeNorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBackButtonView backButton, CustomButtonView submitButton, CustomEditTextView mobileInput,
      PhoneEditText phoneInput, CustomEditTextView emailInput, LinearLayoutCompat emailNumLayout,
      AppCompatTextView headerText, RelativeLayout contentLayout, TabLayout tabLayout,
      AppCompatTextView footerText) {
    // Java requires the superclass constructor first, so the binding's base state exists before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.mobileInput = mobileInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.footerText = footerText;
  }
}
