/*
 * Holds typed references to a web-view screen with an included app bar inside a linear root
 * layout. The constructor stores the three views and registers the app bar binding as contained.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class TorvoLinWebViewBinding extends ViewDataBinding {
  public final AppBarBinding includedLayout;

  public final WebView webView;

  public final LinearLayoutCompat rootLayout;

  /**
   * llRootTorvoLin is stored as rootLayout and wvTorvolin as webView.
   */
  public TorvoLinWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding includedLayout, LinearLayoutCompat llRootTorvoLin, WebView wvTorvolin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    // Marks the app bar as a contained binding so its binding lifecycle is tied to this one.
    setContainedBinding(this.includedLayout);
    this.rootLayout = llRootTorvoLin;
    this.webView = wvTorvolin;
  }
}
