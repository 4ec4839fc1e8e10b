/*
 * Base binding that keeps only the middle RelativeLayout argument, of its three views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the layout's RelativeLayout as rootLayout.
 */
public abstract class RelativeRootBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public RelativeRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentMain, RelativeLayout rootLayout, View view) {
    // Passes the local field count so ViewDataBinding can size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
