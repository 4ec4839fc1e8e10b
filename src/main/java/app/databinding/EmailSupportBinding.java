/*
 * Exposes the views of an email support screen along with the bindable support view model. The
 * views are an included app bar binding, two custom buttons, a content layout, four row containers
 * and two text views. The constructor forwards the root and local field count to ViewDataBinding,
 * registers the app bar as a contained binding, then stores the view arguments in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EmailSupportBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AppbarWithRightDrawbleBinding appbar;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView primaryButton;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView secondaryButton;
  @NonNull
  public final android.widget.LinearLayout contentLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final android.widget.LinearLayout firstLayout;
  @NonNull
  public final android.widget.LinearLayout secondLayout;
  @NonNull
  public final android.widget.RelativeLayout thirdLayout;
  @NonNull
  public final android.widget.RelativeLayout fourthLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerText;
  // variables
  @Bindable
  public in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportViewModel viewModel;

  /**
   * Arguments are positional and come in runs of the same type: two CustomButtonView, three
   * AppCompatImageView and five CustomTextView. A swapped pair therefore still compiles and only
   * shows up as the wrong view in a field.
   */
  public EmailSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppbarWithRightDrawbleBinding appbar
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView primaryButton
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView secondaryButton
      , android.widget.LinearLayout contentLayout
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatImageView imageView1
      , androidx.appcompat.widget.AppCompatImageView imageView2
      , androidx.appcompat.widget.AppCompatImageView imageView3
      , android.widget.LinearLayout firstLayout
      , android.widget.LinearLayout secondLayout
      , android.widget.RelativeLayout thirdLayout
      , android.widget.RelativeLayout fourthLayout
      , androidx.appcompat.widget.AppCompatTextView textView1
      , androidx.appcompat.widget.AppCompatTextView footerText
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView textView2
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView textView3
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView textView4
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView textView5
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Makes this binding the container of the app bar binding, so the app bar is rebound as part
    // of this screen and not on its own.
    setContainedBinding(this.appbar);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.footerText = footerText;
  }
}
