/*
 * Concrete binding for the browser layout that merges in one included app bar layout. The static
 * tables tell mapBindings to place the root container in slot 0 and the app bar in slot 1. The
 * view constructor maps the views and chains to the array constructor, which fills the fields and
 * calls invalidateAll. The dirty state is a bit mask guarded by synchronizing on the binding: app
 * bar changes set bit 1, invalidateAll sets 4, and executeBindings clears it before rebinding the
 * app bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserViewModel;

public class AppBrowserBinding extends AppBrowserBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Two slots in total; the include hangs under slot 0, the root, and its binding fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"appbar_torvolin_view"},
            new int[] {1},
            new int[] {R.layout.appbar_torvolin_view});
    sViewsWithIds = null;
  }

  /**
   * At -1 every bit is set, so the binding reads as pending until the first executeBindings clears
   * it.
   */
  public long dirtyFlags = -1L;

  public AppBrowserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  // Marks the included app bar as changed when any of its fields change.
  public final boolean onChangeAppBar(AppBarBinding appBar, int fieldId) {
    // Only field id 0 marks this binding dirty; any other id returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The flags are cleared first, then the included app bar runs its own pending bindings.
    ViewDataBinding.executeBindingsOn(appBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work counts if either this mask is nonzero or the contained app bar still has
    // bindings to run.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings true; the app bar is then invalidated too
      // before a rebind is scheduled.
      dirtyFlags = 4;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the observed app bar; nothing else is tracked.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeAppBar((AppBarBinding) object, fieldId);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included app bar observes data with the same lifecycle as this binding.
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 15 is accepted; any other id leaves the binding unchanged and reports
    // false.
    if (15 == variableId) {
      setViewModel((BrowserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public AppBrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the observed app bar.
    super(bindingComponent, root, 1, (AppBarBinding) bindings[1], (LinearLayout) bindings[0]);
    // Clears the tag that mapping read from the view, then setRootTag ties this binding to the
    // root.
    this.contentLayout.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable BrowserViewModel viewModel) {
  }
}
