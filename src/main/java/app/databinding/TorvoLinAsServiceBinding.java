/*
 * Keeps a service screen's views as final fields: an included app bar, several linear layouts,
 * four text views, a progress bar and a scroll view. The constructor assigns each parameter to a
 * field by position, and the parameter names do not match the field names. The app bar is linked
 * as a contained binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view.TorvoLinAsServiceViewModel;

/**
 * Base binding that holds the TorvoLin service views and the bindable view model. Subclasses
 * implement setViewModel.
 */
public abstract class TorvoLinAsServiceBinding extends ViewDataBinding {
  public TorvoLinAsServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, LinearLayoutCompat contentLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView descriptionText,
      AppCompatTextView footerText, LinearLayoutCompat buttonLayout,
      LinearLayoutCompat listLayout, ProgressBar progressBar, LinearLayout loadingLayout,
      LinearLayoutCompat emptyLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Links the included app bar to this binding so its rebind requests go through this one.
    setContainedBinding(this.appBar);
    // Assignment follows parameter order, not names: contentLayout becomes downloadedLayout, while
    // listLayout becomes contentLayout.
    this.downloadedLayout = contentLayout;
    this.docNameText = titleText;
    this.docIssuerNameText = subtitleText;
    this.notFoundMessage = descriptionText;
    this.downloadButton = footerText;
    // retryButton holds a LinearLayoutCompat and downloadButton holds a text view, so neither is a
    // button widget.
    this.retryButton = buttonLayout;
    this.contentLayout = listLayout;
    this.downloadProgress = progressBar;
    this.downloadingLayout = loadingLayout;
    this.notFoundLayout = emptyLayout;
    this.docLayout = scrollView;
  }

  public final AppBarBinding appBar;

  public final LinearLayoutCompat downloadedLayout;

  public final AppCompatTextView docNameText;

  public final AppCompatTextView docIssuerNameText;

  public final AppCompatTextView notFoundMessage;

  public final AppCompatTextView downloadButton;

  public final LinearLayoutCompat retryButton;

  public final LinearLayoutCompat contentLayout;

  public final ProgressBar downloadProgress;

  public final LinearLayout downloadingLayout;

  public final LinearLayoutCompat notFoundLayout;

  public final ScrollView docLayout;

  @Bindable
  public TorvoLinAsServiceViewModel mViewModel;

  public abstract void setViewModel(@Nullable TorvoLinAsServiceViewModel viewModel);
}
