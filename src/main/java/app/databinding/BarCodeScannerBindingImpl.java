/*
 * Concrete binding for the bar code scanner layout. It maps a single root container and binds no
 * expressions, so executeBindings only clears the dirty mask and field changes are ignored.
 * Construction maps the one view, clears its tag, tags the root and calls invalidateAll so that a
 * first rebind gets scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerViewModel;

public class BarCodeScannerBindingImpl extends BarCodeScannerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    viewIds = null;
  }

  /**
   * At -1 every bit is set, so the binding stays pending until its first executeBindings.
   */
  public long dirtyFlags = -1L;

  public BarCodeScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
  }

  public BarCodeScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]);
    this.container.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero mask keeps hasPendingBindings true until the next executeBindings resets it.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 15 is routed to setViewModel; other ids report false.
    if (15 == variableId) {
      setViewModel((in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerViewModel viewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
