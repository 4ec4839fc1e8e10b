/*
 * Fills the two injected fields of an AccountRecoveryActivity: its view model and the dispatching
 * injector used for its fragments. The constructor only stores the providers. They are resolved
 * later, inside injectMembers, so each injection asks them again for values. The static setters
 * let other injection code assign one field with an instance it already holds, without building
 * this class.
 */
package app.accountrecovery;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryViewModel;

import javax.inject.Provider;

public final class AccountRecoveryActivityMembersInjector implements MembersInjector<AccountRecoveryActivity> {
  private final Provider<AccountRecoveryViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AccountRecoveryActivityMembersInjector(
      Provider<AccountRecoveryViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(AccountRecoveryActivity instance) {
    // The view model is set before the fragment injector. Neither setter checks for null, so a
    // provider that yields null leaves that field null.
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }


    public static void injectViewModel(AccountRecoveryActivity instance, AccountRecoveryViewModel viewModel) {
        instance.mAccountRecoveryViewModel = viewModel;
    }

    public static void injectFragmentInjector(AccountRecoveryActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
