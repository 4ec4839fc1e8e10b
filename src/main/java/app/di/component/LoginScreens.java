/*
 * Registers one injector entry per sign-in and account-recovery activity in the map the
 * dispatching injector reads, keyed by activity class. Each entry is a lambda used as a Provider.
 * On every call it creates a fresh module, builds a view model factory from it and the component's
 * data manager and scheduler providers, and hands the resulting members injector to c.screen.
 * LoginActivity is the only entry that also receives a fragment injector. Seven of the eleven
 * entries also receive c.typedCipherProvider.
 */
package app.di.component;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import app.accountrecovery.forgotmpinquestions.ForgotMpinQuestionsActivityMembersInjector;
import app.accountrecovery.forgotmpinquestions.ForgotMpinQuestionsModule;
import app.accountrecovery.forgotmpinquestions.ForgotMpinQuestionsModuleProvideViewModelFactory;
import app.daldenor.DaldeNorActivity_MembersInjector;
import app.daldenor.DaldeNorModule;
import app.daldenor.DaldeNorViewModel_Factory;
import app.di.eula.EulaActivityMembersInjector;
import app.di.eula.EulaModule;
import app.di.eula.EulaViewModelFactory;
import app.di.updatempin.UpdateMpinActivityMembersInjector;
import app.di.updatempin.UpdateMpinModule;
import app.di.updatempin.UpdateMpinViewModelFactory;
import app.ui.login.LoginActivityMembersInjector;
import app.ui.login.LoginModule;
import app.ui.login.LoginViewModelFactory;
import app.ui.recovery.alterotp.AlterMobileRecoveryActivity_MembersInjector;
import app.ui.recovery.alterotp.AlterMobileRecoveryModule;
import app.ui.recovery.alterotp.AlterMobileRecoveryViewModelFactory;
import app.ui.recovery.select.SelectAccountRecoveryModule;
import app.ui.recovery.select.SelectAccountRecoveryViewModelFactory;
import app.ui.recovery.select.SelectAccountRecovery_MembersInjector;
import app.ui.register.RegisterActivityMembersInjector;
import app.ui.register.RegisterModule;
import app.ui.register.RegisterViewModelProvider;
import emailotp.inject.CommonValidateEmailOtpActivity_MembersInjector;
import emailotp.inject.CommonValidateEmailOtpModule;
import emailotp.inject.CommonValidateEmailOtpModule_ProvideViewModelFactory;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions.ForgotMpinQuestionsActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp.CommonValidateEmailOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaActivity;
import in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorActivity;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterActivity;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.SelectAccountRecovery;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen.AlterMobileRecoveryActivity;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpActivity;

/** The injectors of the login screens, added to the component's dispatching injectors. */
final class LoginScreens {

    /**
     * The class is not instantiated; it only carries the static registration method.
     */
    private LoginScreens() {
    }

    /**
     * Each put uses a distinct key here; a later put for the same class anywhere in the map would
     * replace the entry.
     */
    static void activities(DaggerAppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        // c::fragmentInjector is a method reference, so the fragment injector is fetched only when
        // the members injector calls it.
        map.put(LoginActivity.class, () -> c.screen(new LoginActivityMembersInjector(
                new LoginViewModelFactory(new LoginModule(), c.dataManagerProvider, c.schedulerProvider),
                c::fragmentInjector, c.typedCipherProvider)));
        // The register screen gets a cipher provider but no fragment injector.
        map.put(RegisterActivity.class, () -> c.screen(new RegisterActivityMembersInjector(
                new RegisterViewModelProvider(new RegisterModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider)));
        map.put(EulaActivity.class, () -> c.screen(new EulaActivityMembersInjector(
                new EulaViewModelFactory(new EulaModule(), c.dataManagerProvider, c.schedulerProvider), c.typedCipherProvider)));
        // These classes are fully qualified because app.di.validateotp has classes with the same
        // simple names, used for ValidateOtpActivity below, and importing both would clash. This
        // set is bound to CommonValidateOtpActivity.
        map.put(CommonValidateOtpActivity.class, () -> c.screen(
                new ui.validateotp.di.ValidateOtpActivityMembersInjector(new ui.validateotp.di.ValidateOtpViewModelFactory(
                        new ui.validateotp.di.ValidateOtpModule(), c.dataManagerProvider, c.schedulerProvider),
                        c.typedCipherProvider)));
        // Takes only the view model factory and no cipher provider.
        map.put(CommonValidateEmailOtpActivity.class, () -> c.screen(
                new CommonValidateEmailOtpActivity_MembersInjector(new CommonValidateEmailOtpModule_ProvideViewModelFactory(
                        new CommonValidateEmailOtpModule(), c.dataManagerProvider, c.schedulerProvider))));
        // Uses the app.di.validateotp set. Swapping the packages between this entry and the one
        // above would give each activity the other's module and view model factory.
        map.put(ValidateOtpActivity.class, () -> c.screen(
                new app.di.validateotp.ValidateOtpActivityMembersInjector(new app.di.validateotp.ValidateOtpViewModelFactory(
                        new app.di.validateotp.ValidateOtpModule(), c.dataManagerProvider, c.schedulerProvider),
                        c.typedCipherProvider)));
        // The key class, DaldeNorActivity, lives in a package other than that of its module and
        // factories, so the key and injector are matched here and not by package.
        map.put(DaldeNorActivity.class, () -> c.screen(new DaldeNorActivity_MembersInjector(
                new DaldeNorViewModel_Factory(new DaldeNorModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider)));
        // The recovery entries here and in the next entry take only a view model factory.
        map.put(SelectAccountRecovery.class, () -> c.screen(new SelectAccountRecovery_MembersInjector(
                new SelectAccountRecoveryViewModelFactory(new SelectAccountRecoveryModule(), c.dataManagerProvider,
                        c.schedulerProvider))));
        map.put(AlterMobileRecoveryActivity.class, () -> c.screen(
                new AlterMobileRecoveryActivity_MembersInjector(new AlterMobileRecoveryViewModelFactory(
                        new AlterMobileRecoveryModule(), c.dataManagerProvider, c.schedulerProvider))));
        // The view model factory comes first, then the cipher provider, matching the injector's
        // positional constructor.
        map.put(UpdateMpinActivity.class, () -> c.screen(new UpdateMpinActivityMembersInjector(
                new UpdateMpinViewModelFactory(new UpdateMpinModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider)));
        // This entry also takes only the view model factory and no cipher provider.
        map.put(ForgotMpinQuestionsActivity.class, () -> c.screen(
                new ForgotMpinQuestionsActivityMembersInjector(new ForgotMpinQuestionsModuleProvideViewModelFactory(
                        new ForgotMpinQuestionsModule(), c.dataManagerProvider, c.schedulerProvider))));
    }
}
