/*
 * Registers a provider of an injector factory for each of fourteen activity classes and two
 * fragment classes in a class-keyed map that DaggerAppComponent turns into dispatching injectors.
 * Nothing is built when the map is filled. Each time a provider is called, it creates a fresh
 * module and view-model factory on top of the component's shared dataManagerProvider and
 * schedulerProvider, wraps them in that screen's MembersInjector, and hands it to c.screen.
 * DaggerAppComponent calls activities while building its activity map and fragments while building
 * its fragment map.
 */
package app.di.component;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import app.accountrecovery.AccountRecoveryActivityMembersInjector;
import app.accountrecovery.AccountRecoveryModule;
import app.accountrecovery.AccountRecoveryModuleProvideViewModelFactory;
import app.accountrecovery.altmobile.AltMobileActivityMembersInjector;
import app.accountrecovery.altmobile.AltMobileModule;
import app.accountrecovery.altmobile.AltMobileModuleProvideViewModelFactory;
import app.accountrecovery.altmobileotp.AltMobileOtpActivityMembersInjector;
import app.accountrecovery.altmobileotp.AltMobileOtpModule;
import app.accountrecovery.altmobileotp.AltMobileOtpModuleProvideViewModelFactory;
import app.accountrecovery.changemobile.ChangeMobileNumberActivityMembersInjector;
import app.accountrecovery.changemobile.ChangeMobileNumberModule;
import app.accountrecovery.changemobile.ChangeMobileNumberModuleProvideViewModelFactory;
import app.accountrecovery.changemobileotp.ChangeMobileOtpActivityMembersInjector;
import app.accountrecovery.changemobileotp.ChangeMobileOtpModule;
import app.accountrecovery.changemobileotp.ChangeMobileOtpModuleProvideViewModelFactory;
import app.accountrecovery.emailset.EmailSetActivityMembersInjector;
import app.accountrecovery.emailset.EmailSetModule;
import app.accountrecovery.emailset.EmailSetModuleProvideViewModelFactory;
import app.accountrecovery.securityquestions.SecurityQuestionsActivityMembersInjector;
import app.accountrecovery.securityquestions.SecurityQuestionsModule;
import app.accountrecovery.securityquestions.SecurityQuestionsModuleProvideViewModelFactory;
import app.di.verifympin.VerifyMpinActivityMembersInjector;
import app.di.verifympin.VerifyMpinModule;
import app.di.verifympin.VerifyMpinViewModelFactory;
import app.profile.accountinfo.ProfileAccountInfoFragment;
import app.profile.accountinfo.ProfileAccountInfoFragment_MembersInjector;
import app.profile.accountinfo.ProfileAccountInfoModule;
import app.profile.accountinfo.ProfileAccountInfoModule_ProvideFactoryFactory;
import app.profile.accountinfo.ProfileAccountInfoModule_ProvideViewModelFactory;
import app.profile.di.ProfileScreenActivity_MembersInjector;
import app.profile.di.ProfileScreenModule;
import app.profile.di.ProfileScreenModule_ProvideViewModelFactory;
import app.profile.info.di.ProfileGeneralInfoFragment;
import app.profile.info.di.ProfileGeneralInfoFragmentMembersInjector;
import app.profile.info.di.ProfileGeneralInfoModule;
import app.profile.info.di.ProfileGeneralInfoModule_ProvideFactoryFactory;
import app.profile.info.di.ProfileGeneralInfoModule_ProvideViewModelFactory;
import app.session.nav.SessionActivityModule;
import app.session.nav.SessionActivityModule_ProvideViewModelFactory;
import app.session.nav.SessionActivity_MembersInjector;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen.AltMobileActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen.ChangeMobileOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen.ChangeMobileNumberActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting.SettingNotificationActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.session_screen.SessionActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.accountsetting.AccountSettingActivityMembersInjector;
import in.gov.norbelix.negd.g2c.ui.base.accountsetting.AccountSettingModule;
import in.gov.norbelix.negd.g2c.ui.base.accountsetting.AccountSettingModuleProvideFactory;
import mpin.change.ChangeMpinActivity_MembersInjector;
import mpin.change.ChangeMpinModule;
import mpin.change.ChangeMpinModule_ProvideViewModelFactory;
import notification.setting.SettingModuleProvideSettingViewModelFactory;
import ui.settings.di.SettingAdapterFactory;
import ui.settings.di.SettingViewModelFactory;

/** The injectors of the account screens, added to the component's dispatching injectors. */
final class AccountScreens {

    /**
     * No instances are made; the class only groups the two static registration methods.
     */
    private AccountScreens() {
    }

    /**
     * Map.put replaces any earlier value for the same class, so when two helpers register one
     * class, the helper DaggerAppComponent calls later wins. c::fragmentInjector is passed as a
     * method reference, so fragmentInjector runs only when an injector invokes it, and it builds a
     * new map on each call.
     */
    static void activities(DaggerAppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        // A block lambda lets one module instance feed both the view-model factory and the adapter
        // factory; writing new SettingModule() twice would give them separate modules.
        map.put(SettingActivity.class, () -> {
            // Fully qualified, like notification.setting.SettingModule below, because two classes
            // share the simple name SettingModule and neither is imported.
            ui.settings.di.SettingModule module = new ui.settings.di.SettingModule();
            // The argument order follows this injector's constructor: fragment injector,
            // view-model factory, adapter factory, then cipher provider. The other injectors take
            // their arguments in other orders, so check each constructor rather than copying a
            // neighbouring line.
            return c.screen(new ui.settings.di.SettingActivityMembersInjector(c::fragmentInjector,
                    new SettingViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider), new SettingAdapterFactory(module),
                    c.typedCipherProvider));
        });
        // Here the fragment injector and the cipher provider come before the view-model factory.
        map.put(AccountSettingActivity.class, () -> c.screen(new AccountSettingActivityMembersInjector(
                c::fragmentInjector, c.typedCipherProvider,
                new AccountSettingModuleProvideFactory(new AccountSettingModule(), c.dataManagerProvider, c.schedulerProvider))));
        // This entry takes the view-model factory first and the fragment injector second, the same
        // shape as the SessionActivity, ChangeMpinActivity and ProfileScreenActivity entries.
        map.put(AccountRecoveryActivity.class, () -> c.screen(new AccountRecoveryActivityMembersInjector(
                new AccountRecoveryModuleProvideViewModelFactory(new AccountRecoveryModule(), c.dataManagerProvider, c.schedulerProvider),
                c::fragmentInjector)));
        // This entry and the next five pass only a view-model factory, so these injectors get
        // neither a fragment injector nor a cipher provider.
        map.put(AltMobileActivity.class, () -> c.screen(new AltMobileActivityMembersInjector(
                new AltMobileModuleProvideViewModelFactory(new AltMobileModule(), c.dataManagerProvider, c.schedulerProvider))));
        map.put(AltMobileOtpActivity.class, () -> c.screen(new AltMobileOtpActivityMembersInjector(
                new AltMobileOtpModuleProvideViewModelFactory(new AltMobileOtpModule(), c.dataManagerProvider, c.schedulerProvider))));
        map.put(ChangeMobileNumberActivity.class, () -> c.screen(new ChangeMobileNumberActivityMembersInjector(
                new ChangeMobileNumberModuleProvideViewModelFactory(new ChangeMobileNumberModule(), c.dataManagerProvider, c.schedulerProvider))));
        map.put(ChangeMobileOtpActivity.class, () -> c.screen(new ChangeMobileOtpActivityMembersInjector(
                new ChangeMobileOtpModuleProvideViewModelFactory(new ChangeMobileOtpModule(), c.dataManagerProvider, c.schedulerProvider))));
        map.put(EmailSetActivity.class, () -> c.screen(new EmailSetActivityMembersInjector(
                new EmailSetModuleProvideViewModelFactory(new EmailSetModule(), c.dataManagerProvider, c.schedulerProvider))));
        map.put(SecurityQuestionsActivity.class, () -> c.screen(new SecurityQuestionsActivityMembersInjector(
                new SecurityQuestionsModuleProvideViewModelFactory(new SecurityQuestionsModule(), c.dataManagerProvider, c.schedulerProvider))));
        map.put(SessionActivity.class, () -> c.screen(new SessionActivity_MembersInjector(
                new SessionActivityModule_ProvideViewModelFactory(new SessionActivityModule(), c.dataManagerProvider, c.schedulerProvider),
                c::fragmentInjector)));
        // This is the only activity in this method that gets the cipher provider without a
        // fragment injector.
        map.put(VerifyMpinActivity.class, () -> c.screen(new VerifyMpinActivityMembersInjector(
                new VerifyMpinViewModelFactory(new VerifyMpinModule(), c.dataManagerProvider, c.schedulerProvider), c.typedCipherProvider)));
        map.put(ChangeMpinActivity.class, () -> c.screen(new ChangeMpinActivity_MembersInjector(
                new ChangeMpinModule_ProvideViewModelFactory(new ChangeMpinModule(), c.dataManagerProvider, c.schedulerProvider),
                c::fragmentInjector)));
        map.put(ProfileScreenActivity.class, () -> c.screen(new ProfileScreenActivity_MembersInjector(
                new ProfileScreenModule_ProvideViewModelFactory(new ProfileScreenModule(), c.dataManagerProvider, c.schedulerProvider),
                c::fragmentInjector)));
        // Fully qualified because this injector shares its simple name with the ui.settings.di
        // injector used for SettingActivity. The order here is fragment injector, view-model
        // factory, cipher provider.
        map.put(SettingNotificationActivity.class, () -> c.screen(new notification.setting.SettingActivityMembersInjector(
                c::fragmentInjector,
                new SettingModuleProvideSettingViewModelFactory(new notification.setting.SettingModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider)));
    }

    /**
     * The fragment factories go through the same c.screen wrapper as the activities; its
     * BaseActivity step runs only when the injected instance is a BaseActivity.
     */
    static void fragments(DaggerAppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        map.put(ProfileGeneralInfoFragment.class, () -> {
            // One module instance is shared by the two factories built below.
            ProfileGeneralInfoModule module = new ProfileGeneralInfoModule();
            // The view-model factory is nested inside the module's other factory, and only that
            // outer factory reaches the members injector.
            return c.screen(new ProfileGeneralInfoFragmentMembersInjector(
                    new ProfileGeneralInfoModule_ProvideFactoryFactory(module,
                            new ProfileGeneralInfoModule_ProvideViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider))));
        });
        map.put(ProfileAccountInfoFragment.class, () -> {
            // Built the same way as the general-info entry: one module, with the view-model
            // factory nested in the other factory.
            ProfileAccountInfoModule module = new ProfileAccountInfoModule();
            return c.screen(new ProfileAccountInfoFragment_MembersInjector(
                    new ProfileAccountInfoModule_ProvideFactoryFactory(module,
                            new ProfileAccountInfoModule_ProvideViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider))));
        });
    }
}
