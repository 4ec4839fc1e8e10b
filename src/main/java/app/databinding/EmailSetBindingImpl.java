/*
 * Concrete binding for the email entry screen, built on a ScrollView root. The public constructor
 * maps the layout into a six-slot view array using the id table, then passes the slots to the
 * parent in the order it expects. The dirty-flag methods keep the usual rebind cycle:
 * invalidateAll sets a flag and asks for a rebind, and hasPendingBindings reports whether any flag
 * is set. executeBindings clears the flags and has no view updates to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;

public class EmailSetBindingImpl extends EmailSetBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the array
   * size of 6 covers slots 0 to 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header1, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.titleEmail, 3);
    sViewsWithIds.put(R.id.etEmail, 4);
    sViewsWithIds.put(R.id.btnNext, 5);
  }
  // views
  @NonNull
  public final android.widget.ScrollView mboundView0;

  public EmailSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public EmailSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because this binding observes no fields, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's binding tag once the view has been captured. setRootTag then stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is replaced
    // by 0x2 before the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setViewModel((in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetViewModel ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
