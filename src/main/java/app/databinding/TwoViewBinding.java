/*
 * Binding for a layout with no variables and no view fields; the constructor forwards the root and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding {

  public TwoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View view1
      , android.view.View view2
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
