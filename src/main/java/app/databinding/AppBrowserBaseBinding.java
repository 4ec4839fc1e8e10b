/*
 * Base binding for a browser screen layout that holds the included app bar binding and the content
 * container as final fields, both set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AppBrowserBaseBinding extends ViewDataBinding {
  public final AppBarBinding appBar;

  public final LinearLayout contentLayout;

  public AppBrowserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Links the app bar as a child binding so its rebind requests go through this binding.
    setContainedBinding(this.appBar);
    this.contentLayout = contentLayout;
  }
}
