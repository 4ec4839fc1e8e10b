/*
 * A binding with no view fields or variables. Its constructor just hands the component, root view
 * and observable count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public abstract class PlaceholderBinding extends ViewDataBinding {

  public PlaceholderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
