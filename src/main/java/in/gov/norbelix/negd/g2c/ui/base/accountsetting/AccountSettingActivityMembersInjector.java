/*
 * Fills the three injectable fields of an AccountSettingActivity from providers kept since
 * construction. injectMembers takes one value from each provider per call and passes it to a
 * static setter, which only assigns the field. The static setters can also be called directly with
 * values obtained elsewhere.
 */
package in.gov.norbelix.negd.g2c.ui.base.accountsetting;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

/**
 * Writes straight into the activity's fields, so those fields must stay public, since the activity
 * lives in another package.
 */
public final class AccountSettingActivityMembersInjector
        implements MembersInjector<AccountSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<TypedCipher> utilHelperProvider;

  private final Provider<AccountSettingViewModel> viewModelProvider;

  public AccountSettingActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TypedCipher> utilHelperProvider,
      Provider<AccountSettingViewModel> viewModelProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.utilHelperProvider = utilHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AccountSettingActivity instance) {
    // Fields are set in a fixed order: fragment injector, then utilHelper, then view model. Each
    // provider is asked exactly once per call, so injecting the same activity again asks all three
    // again.
    injectAndroidInjector(instance, fragmentInjectorProvider.get());
    injectUtilHelper(instance, utilHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }


    /**
     * Supplies the injector the activity hands to its child fragments.
     */
    public static void injectAndroidInjector(AccountSettingActivity instance,
            DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    /**
     * Overwrites any earlier value, and a null argument is stored as is.
     */
    public static void injectUtilHelper(AccountSettingActivity instance, TypedCipher utilHelper) {
        instance.utilHelper = utilHelper;
    }

    /**
     * This is the same plain assignment as the other setters; a null instance throws
     * NullPointerException here.
     */
    public static void injectViewModel(AccountSettingActivity instance, AccountSettingViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
