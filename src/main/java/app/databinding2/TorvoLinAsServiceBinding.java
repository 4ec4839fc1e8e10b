package app.databinding2;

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
    // Registers the included app bar binding as a child of this one. The field must already be
    // assigned, so this call stays after the assignment.
    setContainedBinding(this.appBar);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.buttonLayout = buttonLayout;
    this.listLayout = listLayout;
    this.progressBar = progressBar;
    this.loadingLayout = loadingLayout;
    this.emptyLayout = emptyLayout;
    this.scrollView = scrollView;
  }

  public final AppBarBinding appBar;

  public final LinearLayoutCompat contentLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView footerText;

  public final LinearLayoutCompat buttonLayout;

  public final LinearLayoutCompat listLayout;

  public final ProgressBar progressBar;

  public final LinearLayout loadingLayout;

  public final LinearLayoutCompat emptyLayout;

  public final ScrollView scrollView;

  /**
   * A public field, so writing it directly skips setViewModel and any notification the subclass
   * performs there.
   */
  @Bindable
  public TorvoLinAsServiceViewModel viewModel;

  public abstract void setViewModel(@Nullable TorvoLinAsServiceViewModel viewModel);
}
