package app.accountrecovery;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryViewModel;

public final class AccountRecoveryActivityMembersInjector implements MembersInjector<AccountRecoveryActivity> {

    /**
     * Writes the field directly rather than through a setter, so the activity's viewModel field
     * must stay public: this class is in another package.
     */
    public static void injectViewModel(AccountRecoveryActivity instance, AccountRecoveryViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Same direct write, which replaces any fragment injector already set on the instance.
     */
    public static void injectFragmentInjector(AccountRecoveryActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
