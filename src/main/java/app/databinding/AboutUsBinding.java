/*
 * Declares the views and view model that the about-us layout exposes to code, so callers can reach
 * them without findViewById. The constructor copies each view handed in by a subclass into a final
 * field and registers the included app bar binding as a child of this one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class AboutUsBinding extends ViewDataBinding {

  @Bindable
  public AboutUsViewModel viewModel;

  public final AppBarBinding toolbar;
  public final CustomTextView titleText;
  public final CustomTextView emailText;
  public final CustomTextView phoneText;
  public final CustomTextView addressText;
  public final CustomTextView websiteText;

  /**
   * Parameter names differ from field names: appBar becomes toolbar, headerText becomes titleText,
   * locationText becomes addressText and webText becomes websiteText, so a change to one list must
   * follow this pairing.
   */
  public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding appBar,
      CustomTextView headerText, CustomTextView emailText, CustomTextView phoneText,
      CustomTextView locationText, CustomTextView webText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = appBar;
    // Registering the included binding as contained makes it part of this binding's tree for
    // lifecycle and rebinding; without it the toolbar's own expressions would not be driven by
    // this parent.
    setContainedBinding(this.toolbar);
    this.titleText = headerText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = locationText;
    this.websiteText = webText;
  }
}
