package j.a.a.a.a.g.a.accountsetting;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel;

import app.util.TypedCipher;

/**
 * Writes straight into the activity's fields, so those fields must stay public, since the activity
 * lives in another package.
 */
public final class AccountSettingActivityMembersInjector
        implements MembersInjector<AccountSettingActivity> {

    /**
     * Supplies the injector the activity hands to its child fragments.
     */
    public static void injectAndroidInjector(AccountSettingActivity instance,
            DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectUtilHelper(AccountSettingActivity instance, TypedCipher utilHelper) {
        instance.utilHelper = utilHelper;
    }

    public static void injectViewModel(AccountSettingActivity instance, AccountSettingViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
