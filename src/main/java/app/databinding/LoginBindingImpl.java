/*
 * Binds the login layout's four clickable views to a LoginViewModel through ClickListenerAdapter
 * callbacks. Construction maps seventeen view slots, creates one adapter per source id and marks
 * the binding dirty. The first executeBindings then attaches the listeners. A click reaches
 * onItemClick with its source id, which reads the current view model and calls the matching
 * action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerAdapter;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginViewModel;

public class LoginBindingImpl extends LoginBinding implements ClickListenerAdapter.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 4 are not listed here. They hold the views with layout expressions that mapBindings
   * finds by binding tag, and the constructor later clears their tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header1, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.etMobile, 7);
    sViewsWithIds.put(R.id.labelInternational, 8);
    sViewsWithIds.put(R.id.etInternationalNumber, 9);
    sViewsWithIds.put(R.id.txt_custom_edit_error_new, 10);
    sViewsWithIds.put(R.id.etEmailAddres, 11);
    sViewsWithIds.put(R.id.etMpin, 12);
    sViewsWithIds.put(R.id.imgFb, 13);
    sViewsWithIds.put(R.id.imgGgl, 14);
    sViewsWithIds.put(R.id.imgTwt, 15);
    sViewsWithIds.put(R.id.txtRegister, 16);
  }

  public long mDirtyFlags = -1L;

  public final ScrollView scrollView;

  public final View.OnClickListener mCallback2;
  public final View.OnClickListener mCallback4;
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback3;

  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seventeen slots: the root at 0, four tagged views at 1 to 4, and the twelve ids above at 5
    // to 16.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[2]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[7]
        , (com.lamudi.phonefield.PhoneEditText) bindings[9]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[11]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[3]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[1]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[16]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[4]
        );
    this.loginButton.setTag(null);
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.daldeNorText.setTag(null);
    this.mpinVisibilityText.setTag(null);
    this.registerText.setTag(null);
    setRootTag(root);
    // Field names do not match source ids. mCallback2 carries id 3, mCallback4 id 4, mCallback1 id
    // 1 and mCallback3 id 2. The number passed to each adapter is the sourceId that onItemClick
    // switches on.
    mCallback2 = new ClickListenerAdapter(this, 3);
    mCallback4 = new ClickListenerAdapter(this, 4);
    mCallback1 = new ClickListenerAdapter(this, 1);
    mCallback3 = new ClickListenerAdapter(this, 2);
    // Sets bit 0x2, so the first executeBindings attaches all four click listeners.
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setLoginViewModel((in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, sets bit 0x1, notifies property 15 and requests a rebind. executeBindings
   * only acts on 0x2, so listeners are not reattached. A new model still takes effect because
   * onItemClick reads mLoginViewModel at click time.
   */
  public void setLoginViewModel(LoginViewModel loginViewModel) {
    this.mLoginViewModel = loginViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a flag set by another thread while
    // bindings run is kept for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only after invalidateAll sets 0x2; a view model change alone does not
    // reach this block.
    if ((dirtyFlags & 0x2L) != 0) {
      // Trace: loginButton gets mCallback3, whose source id 2 leads to onLoginClick. daldeNorText
      // gets id 3, onDaldeNorClick. mpinVisibilityText gets id 1, mpinVisibility. registerText
      // gets id 4, onRegisterTextClick.
      this.loginButton.setOnClickListener(mCallback3);
      this.daldeNorText.setOnClickListener(mCallback2);
      this.mpinVisibilityText.setOnClickListener(mCallback1);
      this.registerText.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    LoginViewModel loginViewModel = mLoginViewModel;
    // loginViewModel != null
    boolean loginViewModelJavaLangObjectNullLoginViewModel = false;

    // Each case rereads the model and skips the call when it is null, so clicks before
    // setLoginViewModel are ignored. Unknown ids do nothing.
    switch(sourceId) {
      case 1: {
        loginViewModel = mLoginViewModel;
        loginViewModelJavaLangObjectNullLoginViewModel = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNullLoginViewModel) {
          loginViewModel.mpinVisibility();
        }
        break;
      }
      case 2: {
        loginViewModel = mLoginViewModel;
        loginViewModelJavaLangObjectNullLoginViewModel = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNullLoginViewModel) {
          loginViewModel.onLoginClick();
        }
        break;
      }
      case 3: {
        loginViewModel = mLoginViewModel;
        loginViewModelJavaLangObjectNullLoginViewModel = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNullLoginViewModel) {
          loginViewModel.onDaldeNorClick();
        }
        break;
      }
      case 4: {
        loginViewModel = mLoginViewModel;
        loginViewModelJavaLangObjectNullLoginViewModel = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNullLoginViewModel) {
          loginViewModel.onRegisterTextClick();
        }
        break;
      }
    }
  }
}
