package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

/**
 * Binding for the about-us screen: the bound view model plus typed references to the app bar and
 * five text views. Unlike the other screens, no view model setter is declared here.
 */
public abstract class AboutUsBinding extends ViewDataBinding {

  @Bindable
  public AboutUsViewModel mViewModel;

  public final AppBarBinding appBar;
  public final CustomTextView headerText;
  public final CustomTextView emailText;
  public final CustomTextView phoneText;
  public final CustomTextView locationText;
  public final CustomTextView webText;

  public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding appBar,
      CustomTextView headerText, CustomTextView emailText, CustomTextView phoneText,
      CustomTextView locationText, CustomTextView webText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // The app bar is an included layout with its own binding. Registering it as contained routes
    // its rebind requests through this binding.
    setContainedBinding(this.appBar);
    this.headerText = headerText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.locationText = locationText;
    this.webText = webText;
  }
}
