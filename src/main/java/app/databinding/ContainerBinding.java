/*
 * Exposes the result container layout of a layout that also has a header text view, which is not
 * kept.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class ContainerBinding extends ViewDataBinding {

  public final LinearLayoutCompat resultContainer;

  /**
   * headerText is accepted and dropped; only resultContainer becomes a field.
   */
  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat resultContainer, CustomTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultContainer = resultContainer;
  }
}
