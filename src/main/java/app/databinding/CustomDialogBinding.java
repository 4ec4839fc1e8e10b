/*
 * Binding whose only content is the bindable dialog view model; the view hierarchy is reached
 * through the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.dialog.CustomDialogViewModel;

public abstract class CustomDialogBinding extends ViewDataBinding {

  @Bindable
  public CustomDialogViewModel mViewModel;

  /**
   * No child views are passed in, so subclasses only map the root.
   */
  public CustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CustomDialogViewModel viewModel);
}
