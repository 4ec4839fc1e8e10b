/*
 * Binds the account settings layout to an AccountSettingViewModel: it captures the views once and
 * turns clicks on six row layouts into view model calls. The constructor maps the inflated tree
 * into a bindings array, passes the views to the superclass, builds six ClickListenerAdapter
 * instances with their own ids, and schedules a first bind. executeBindings attaches those
 * listeners on a full rebind. onItemClick switches on the adapter id and reads the current view
 * model at click time. Bits in mDirtyFlags, guarded by the lock on this, link setters and change
 * callbacks to the next pass, and each pass also forwards work to the included header binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;

public class AccountSettingBindingImpl extends AccountSettingBinding implements ClickListenerAdapter.ClickCallback {

  /**
   * Declares one included layout under root index 0, placed at bindings index 7, which the
   * constructor casts to AppBarBinding.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each id-only view to a fixed slot, here 8 to 29; the slots must agree with the casts in
   * the three-argument constructor, and the array size 30 used here and in mapBindings must stay
   * above 29.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(0, 
            new String[] {"appbar_torvolin_view"},
            new int[] {7},
            new int[] { R.layout.appbar_torvolin_view});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.chngeMobileLay, 8);
    sViewsWithIds.put(R.id.imgChangeM, 9);
    sViewsWithIds.put(R.id.txvTitleChangeM, 10);
    sViewsWithIds.put(R.id.txvTitleDesChangeM, 11);
    sViewsWithIds.put(R.id.imgChangeE, 12);
    sViewsWithIds.put(R.id.txvTitleChangeE, 13);
    sViewsWithIds.put(R.id.txvTitleDesChangeE, 14);
    sViewsWithIds.put(R.id.imgIconMpin, 15);
    sViewsWithIds.put(R.id.txvTitleMpin, 16);
    sViewsWithIds.put(R.id.txvTitleDesMpin, 17);
    sViewsWithIds.put(R.id.imgIconForget, 18);
    sViewsWithIds.put(R.id.txvTitleForget, 19);
    sViewsWithIds.put(R.id.txvTitleDesForget, 20);
    sViewsWithIds.put(R.id.imgIconRec, 21);
    sViewsWithIds.put(R.id.txvTitleRec, 22);
    sViewsWithIds.put(R.id.txvTitleDesRec, 23);
    sViewsWithIds.put(R.id.imgIconLogged, 24);
    sViewsWithIds.put(R.id.txvTitleLogged, 25);
    sViewsWithIds.put(R.id.txvTitleDesLogged, 26);
    sViewsWithIds.put(R.id.imgIconNotificationDelete, 27);
    sViewsWithIds.put(R.id.txvTitleDelete, 28);
    sViewsWithIds.put(R.id.txvTitleDesDelete, 29);
  }
  // dirty bits: 0x1 appbar changed, 0x2 view model set, 0x4 full rebind
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
  // listeners
  public final android.view.View.OnClickListener deleteClickListener;
  public final android.view.View.OnClickListener recoveryClickListener;
  public final android.view.View.OnClickListener registerClickListener;
  public final android.view.View.OnClickListener loggedClickListener;
  public final android.view.View.OnClickListener forgetClickListener;
  public final android.view.View.OnClickListener changeClickListener;

  /**
   * mapBindings walks root once and fills the 30-slot array that the other constructor unpacks.
   */
  public AccountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  public AccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; the only one, field 0, is the header binding
    // handled in onFieldChange.
    super(bindingComponent, root, 1
        , (AppBarBinding) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[13]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[10]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[28]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[14]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[11]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[29]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[20]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[26]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[17]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[23]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[19]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[25]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[16]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[22]
        );
    // Lookup tags on the six clickable row layouts at indexes 1 to 6 are cleared once each view is
    // captured.
    this.accountLayout.setTag(null);
    this.notificationLayout.setTag(null);
    this.deleteAccountLayout.setTag(null);
    this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.containerLayout.setTag(null);
    this.privacyLayout.setTag(null);
    this.aboutLayout.setTag(null);
    this.logoutLayout.setTag(null);
    // Records this binding on root so it can be looked up from the view later.
    setRootTag(root);
    // listeners
    deleteClickListener = new ClickListenerAdapter(this, 6);
    // Each adapter hands its id back to onItemClick: 1 calls onRegisterClicked, 2 onChangeClicked,
    // 3 onForgetClicked, 4 onRecoveryClicked, 5 onLoggedClicked, 6 onDeleteClicked; the id, not
    // the field name, picks the action.
    recoveryClickListener = new ClickListenerAdapter(this, 4);
    registerClickListener = new ClickListenerAdapter(this, 1);
    loggedClickListener = new ClickListenerAdapter(this, 5);
    forgetClickListener = new ClickListenerAdapter(this, 3);
    changeClickListener = new ClickListenerAdapter(this, 2);
    // Replaces the starting -1 with the full-rebind bit and schedules the first pass that attaches
    // the listeners.
    invalidateAll();
  }

  /**
   * Assigns 0x4 rather than OR-ing it in, which is enough because that bit triggers all work here;
   * the header is invalidated too.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x4l;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only variable id 15, the same id announced in setViewModel, is accepted; any other id returns
   * false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (15 == variableId) {
      setViewModel((in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 causes no view work in executeBindings, because onItemClick reads mViewModel on each
   * click, so a new view model takes effect on the next click.
   */
  public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  /**
   * Passes the owner to the header so its observers follow this screen's lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onAppbarChanged((AppBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; the header itself is
   * refreshed by executeBindingsOn.
   */
  public final boolean onAppbarChanged(AppBarBinding AppbarChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1l;
          }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change during binding sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After setViewModel alone the flags are 0x2, so this block is skipped and the already
    // attached listeners stay.
    if ((dirtyFlags & 0x4l) != 0) {

      // Routing by id: accountLayout goes to 1, notificationLayout to 3, deleteAccountLayout to 5,
      // privacyLayout to 6, aboutLayout to 2, logoutLayout to 4.
      this.accountLayout.setOnClickListener(registerClickListener);
      this.notificationLayout.setOnClickListener(forgetClickListener);
      this.deleteAccountLayout.setOnClickListener(loggedClickListener);
      this.privacyLayout.setOnClickListener(deleteClickListener);
      this.aboutLayout.setOnClickListener(changeClickListener);
      this.logoutLayout.setOnClickListener(recoveryClickListener);
    }
    // Runs on every pass so the header applies its own pending changes even when no bit here is
    // set.
    executeBindingsOn(headerBinding);
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // With mViewModel null a click does nothing, and an id outside 1 to 6 matches no case.
    boolean viewModelJavaLangBooleanFalse0 = false;
    boolean viewModelJavaLangBooleanFalse1 = false;
    boolean viewModelJavaLangBooleanFalse2 = false;
    boolean viewModelJavaLangBooleanFalse3 = false;
    boolean viewModelJavaLangBooleanFalse4 = false;
    boolean viewModelJavaLangBooleanFalse5 = false;
    switch(sourceId) {
      case 1: {
        // Listener 1
        in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel viewModel5 = mViewModel;
          // mViewModel is read once into a local so the null check and the call use the same
          // object.
          viewModelJavaLangBooleanFalse5 = (viewModel5) != (null);
        if (viewModelJavaLangBooleanFalse5) {


          viewModel5.onRegisterClicked();
        }
        break;
      }
      case 2: {
        // Listener 2
        in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel viewModel4 = mViewModel;
          viewModelJavaLangBooleanFalse4 = (viewModel4) != (null);
        if (viewModelJavaLangBooleanFalse4) {


          viewModel4.onChangeClicked();
        }
        break;
      }
      case 3: {
        // Listener 3
        in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel viewModel3 = mViewModel;
          viewModelJavaLangBooleanFalse3 = (viewModel3) != (null);
        if (viewModelJavaLangBooleanFalse3) {


          viewModel3.onForgetClicked();
        }
        break;
      }
      case 4: {
        // Listener 4
        in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel viewModel2 = mViewModel;
          viewModelJavaLangBooleanFalse2 = (viewModel2) != (null);
        if (viewModelJavaLangBooleanFalse2) {


          viewModel2.onRecoveryClicked();
        }
        break;
      }
      case 5: {
        // Listener 5
        in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel viewModel1 = mViewModel;
          viewModelJavaLangBooleanFalse1 = (viewModel1) != (null);
        if (viewModelJavaLangBooleanFalse1) {


          viewModel1.onLoggedClicked();
        }
        break;
      }
      case 6: {
        // Listener 6
        in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel viewModel0 = mViewModel;
          viewModelJavaLangBooleanFalse0 = (viewModel0) != (null);
        if (viewModelJavaLangBooleanFalse0) {


          viewModel0.onDeleteClicked();
        }
        break;
      }
    }
  }

}
