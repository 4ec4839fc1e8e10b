/*
 * Holds the bar code scanner screen's inflated views and exposes its LinearLayout container. A
 * concrete subclass implements setViewModel to attach a BarCodeScannerViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerViewModel;

public abstract class BarCodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public BarCodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Null is accepted, as the annotation states.
   */
  public abstract void setViewModel(@Nullable BarCodeScannerViewModel viewModel);
}
