/*
 * Exposes a screen layout's RelativeLayout container to code holding this binding, while the base
 * class keeps the root view and binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenContainerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  public ScreenContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View customProgress, RelativeLayout container, View offlineView) {
    super(_bindingComponent, _root, _localFieldCount);

    this.container = container;
  }
}
