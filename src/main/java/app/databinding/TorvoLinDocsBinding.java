/*
 * Looks up the views of the tabbed documents screen (app bar, toolbar, logo, header, logout
 * button, tabs and pager) and hands them to TabbedScreenBinding, with no binding logic of its own.
 * Its flag handling only tracks whether an initial pass is pending, and the view model passed
 * through setVariable is not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.TorvoLinDocsViewModel;

/**
 * Binds the TorvoLin documents screen. It has no bound expressions, so its views are only looked
 * up and no observable fields are tracked (count 0).
 */
public class TorvoLinDocsBinding extends TabbedScreenBinding{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIndices;

  static {
    // No include layouts. All eight non-root views are found by id into slots 1 to 8, and the root
    // takes slot 0 of the nine-slot array.
    includedLayouts = null;
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.cetionbar, 1);
    viewIndices.put(R.id.toolbar, 2);
    viewIndices.put(R.id.img_logo, 3);
    viewIndices.put(R.id.header_txt, 4);
    viewIndices.put(R.id.btnLogoutLay, 5);
    viewIndices.put(R.id.btnLogout, 6);
    viewIndices.put(R.id.tabs, 7);
    viewIndices.put(R.id.vp_docs, 8);
  }

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Starts with all bits set, so the binding reads as pending until invalidateAll replaces it with
   * 0x2.
   */
  public long dirtyFlags = -1L;

  public TorvoLinDocsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndices));
  }

  public TorvoLinDocsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (LinearLayoutCompat) bindings[5]
        , (AppBarLayout) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (TabLayout) bindings[7]
        , (Toolbar) bindings[2]
        , (ViewPager) bindings[8]
    );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // There is no included binding to invalidate, so only the own flag is set before the rebind
      // request.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending state depends only on the own flags, which executeBindings resets to 0.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 15 returns true as set, even though setViewModel stores nothing.
    if (15 == variableId) {
      setViewModel((TorvoLinDocsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable TorvoLinDocsViewModel ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so any notification is reported as unhandled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No views are bound, so a pass only clears the pending bit set by invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
