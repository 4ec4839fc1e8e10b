/*
 * Holds typed references to the views of a layout that shows a web view with a progress bar under
 * an included app bar, for a concrete binding subclass to fill. The constructor passes the root
 * and local field count up to ViewDataBinding and stores each view it is given.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewModel;

public abstract class AboutWebViewBinding extends ViewDataBinding {
  public final AppBarBinding includedLayout;

  public final LinearLayout container;

  public final ProgressBar progressBar;

  public final LinearLayout contentLayout;

  public final WebView webView;

  @Bindable
  public AboutWebViewModel viewModel;

  public AboutWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding includedLayout, LinearLayout container, ProgressBar progressBar,
      LinearLayout contentLayout, TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    // Registering the included app bar as a contained binding ties its binding lifecycle to this
    // one, so it is not a detached child binding.
    setContainedBinding(this.includedLayout);
    this.container = container;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }
}
