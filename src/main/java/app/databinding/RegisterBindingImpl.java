/*
 * Connects the registration screen's three tappable views to a RegisterViewModel through
 * ClickListenerAdapter instances, whose ids route back into onItemClick. submitButton leads to
 * onRegisterClick, titleText to onLoginClick and footerText to onEulaClick. The listeners are
 * attached in the pass after invalidateAll. A later setViewModel marks only bit 0x1, which
 * executeBindings does not test, and clicks still pick up the new model because they read the
 * field when they fire.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;

public class RegisterBindingImpl extends RegisterBinding implements ClickListenerAdapter.ClickCallback {
  /**
   * There are no included layouts; ids fill slots 4 to 14 of the 15, and tagged views fill slots 0
   * to 3.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.header1, 4);
      sViewsWithIds.put(R.id.txtRegisterHeader, 5);
      sViewsWithIds.put(R.id.txtRegisterHeaderOtp, 6);
      sViewsWithIds.put(R.id.etMobile, 7);
      sViewsWithIds.put(R.id.labelInternational, 8);
      sViewsWithIds.put(R.id.etInternationalNumber, 9);
      sViewsWithIds.put(R.id.txt_custom_edit_error_new, 10);
      sViewsWithIds.put(R.id.etEmailAddres, 11);
      sViewsWithIds.put(R.id.txtRegisterHint, 12);
      sViewsWithIds.put(R.id.chckBox, 13);
      sViewsWithIds.put(R.id.txtLogin, 14);
  }
  // views
  public final android.widget.ScrollView mboundView0;
  // listeners
  public final View.OnClickListener mCallback55;
  /**
   * mCallback55 carries id 2, mCallback56 id 1 and mCallback54 id 3; onItemClick dispatches by
   * these ids, not by field names.
   */
  public final View.OnClickListener mCallback56;
  public final View.OnClickListener mCallback54;

  public RegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, so onFieldChange has nothing to dispatch and returns false.
    super(bindingComponent, root, 0
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[2]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomCheckBox) bindings[13]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[11]
        , (com.lamudi.phonefield.PhoneEditText) bindings[9]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[14]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[12]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[1]
        );
    this.submitButton.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.footerText.setTag(null);
    // Tags the root with this binding so the binding can be fetched back from the view.
    setRootTag(root);
    // listeners
    mCallback55 = new ClickListenerAdapter(this, 2);
    mCallback56 = new ClickListenerAdapter(this, 1);
    mCallback54 = new ClickListenerAdapter(this, 3);
    // Comes after the listeners are built, so the first pass attaches them and not nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, replacing the initial all-ones value, so the next pass attaches the
        // listeners.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own bits count, since it has no included bindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (15 == variableId) {
          setViewModel((in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  /**
   * Marks bit 0x1 and announces variable 15. The pass it requests finds no 0x2 bit and leaves the
   * listeners in place.
   */
  public void setViewModel(in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterViewModel ViewModel) {
      this.registerViewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Listeners are set only on a full rebind: submitButton gets id 2, titleText id 3 and
    // footerText id 1.
    if ((dirtyFlags & 0x2L) != 0) {
        this.submitButton.setOnClickListener(mCallback55);
        this.titleText.setOnClickListener(mCallback54);
        this.footerText.setOnClickListener(mCallback56);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int position, android.view.View view) {
    // The view model is read into a local once per click and the call is skipped when it is null,
    // so taps before setViewModel do nothing.
    switch(position) {
        case 2: {
            in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterViewModel registerViewModel = this.registerViewModel;
            // registerViewModel != null
            boolean registerViewModelJavaLangObjectNull = false;



            registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
            if (registerViewModelJavaLangObjectNull) {


                registerViewModel.onRegisterClick();
            }
            break;
        }
        // Id 1 comes from footerText.
        case 1: {
            in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterViewModel registerViewModel = this.registerViewModel;
            // registerViewModel != null
            boolean registerViewModelJavaLangObjectNull = false;



            registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
            if (registerViewModelJavaLangObjectNull) {


                registerViewModel.onEulaClick();
            }
            break;
        }
        // Id 3 comes from titleText.
        case 3: {
            in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterViewModel registerViewModel = this.registerViewModel;
            // registerViewModel != null
            boolean registerViewModelJavaLangObjectNull = false;



            registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
            if (registerViewModelJavaLangObjectNull) {


                registerViewModel.onLoginClick();
            }
            break;
        }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/

}
