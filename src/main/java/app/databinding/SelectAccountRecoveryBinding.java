/*
 * Connects the account recovery selection layout, whose only bound part is the included app bar.
 * Its views are located once into the base-class fields, and nothing from the view model is shown:
 * setViewModel keeps nothing, and executeBindings only clears the flags and runs the app bar
 * binding. Invalidation, lifecycle owner and pending checks are passed on to that included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.SelectAccountRecoveryViewModel;

public class SelectAccountRecoveryBinding extends SelectRecoveryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIndices;

  static {
    // Sixteen slots: the root at 0, the appbar_torvolin_view include at 1, and fourteen id-only
    // views placed in slots 2 to 15 by viewIndices.
    includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    includedLayouts.setIncludes(0, 
        new String[] {"appbar_torvolin_view"},
        new int[] {1},
        new int[] {R.layout.appbar_torvolin_view});
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.chngeMobileLay, 2);
    viewIndices.put(R.id.imgChangeM, 3);
    viewIndices.put(R.id.txvTitleChangeM, 4);
    viewIndices.put(R.id.txvTitleDesChangeM, 5);
    viewIndices.put(R.id.altLine, 6);
    viewIndices.put(R.id.emailLay, 7);
    viewIndices.put(R.id.imgChangeE, 8);
    viewIndices.put(R.id.txvTitleChangeE, 9);
    viewIndices.put(R.id.txvTitleDesChangeE, 10);
    viewIndices.put(R.id.alttEmail, 11);
    viewIndices.put(R.id.chngeMobileLay3, 12);
    viewIndices.put(R.id.imgChangeS, 13);
    viewIndices.put(R.id.txvTitleChangeS, 14);
    viewIndices.put(R.id.txvTitleDesChanges, 15);
  }

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Starts with all bits set, so the binding reads as pending until invalidateAll replaces it with
   * 0x4.
   */
  public long dirtyFlags = -1L;

  public SelectAccountRecoveryBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIndices));
  }

  public SelectAccountRecoveryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, id 0, the app bar, as handled in onFieldChange.
    super(bindingComponent, root, 1
        , (AppBarBinding) bindings[1]
        , (View) bindings[6]
        , (View) bindings[11]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[13]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[15]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Every other view is found by id, so the root is the only tagged view whose tag is cleared
    // before setRootTag marks it with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No own expression depends on this bit; it only keeps hasPendingBindings true until the
      // next executeBindings.
      dirtyFlags = 0x4L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 15 is accepted and reported as set, although setViewModel below keeps nothing.
    if (15 == variableId) {
      setViewModel((SelectAccountRecoveryViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SelectAccountRecoveryViewModel ViewModel) {
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAppBarChanged((AppBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets bit 0x1, which executeBindings clears without reading; other ids return false.
   */
  public final boolean onAppBarChanged(AppBarBinding AppBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no own bound views the flags are simply reset; the included app bar still gets
      // executed, so its bindings run.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(contentBinding);
  }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): appbarLay
        flag 2 (0x4L): null
      flag mapping end*/
}
