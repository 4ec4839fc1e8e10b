/*
 * Binds the web-view layout and delegates all binding work to its included app bar. The static
 * tables place the root in slot 0, the included app bar in slot 1 and the web view in slot 2.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to the included
 * binding, which is also watched as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebViewModel;

public class TorvoLinWebViewBindingImpl extends TorvoLinWebViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots matching the mapBindings count. setIncludes(0, ...) says the view in slot 0
    // includes appbar_torvolin_view, whose binding goes in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0
        , new String[]{"appbar_torvolin_view"}
        , new int[]{1}
        , new int[]{R.layout.appbar_torvolin_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wv_torvolin, 2);
  }

  public long mDirtyFlags = -1L;

  public TorvoLinWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public TorvoLinWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means one observed field, the included app bar at local id 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (AppBarBinding) bindings[1]
        , (LinearLayoutCompat) bindings[0]
        , (WebView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidation. The included binding is invalidated too, so both
        // rebind together.
        mDirtyFlags = 0x4L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included app bar also counts, so callers waiting for bindings also wait
    // for the app bar.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner keeps LiveData in the included layout observed under the same
    // lifecycle.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setViewModel((in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TorvoLinWebViewModel viewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedLayout((AppBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the all-properties change. It sets bit 0x1 and returns true so a rebind is
   * scheduled; any other field id is ignored.
   */
  public final boolean onChangeIncludedLayout(AppBarBinding includedLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings as part of this one's execution.
    executeBindingsOn(includedLayout);
  }
}
