/*
 * Forwards the binding component, root and observable slot count to ViewDataBinding and keeps the
 * one view it is given. It has no bindable variable and no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only held view is the suggestions container.
 */
public abstract class LinearLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llSuggestionsContainer;

  public LinearLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llSuggestionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSuggestionsContainer = llSuggestionsContainer;
  }
}
