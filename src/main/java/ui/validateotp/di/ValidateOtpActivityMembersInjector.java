/*
 * Injects a CommonValidateOtpActivity. injectMembers sets its commonValidateOtpViewModel from the
 * view-model provider and then its dataBinder field from the TypedCipher provider. The two static
 * proxies each set one of those same fields from a value passed in.
 */
package ui.validateotp.di;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class ValidateOtpActivityMembersInjector implements MembersInjector<CommonValidateOtpActivity> {
    private final Provider<CommonValidateOtpViewModel> viewModelProvider;

    private final Provider<TypedCipher> routerProvider;

    public ValidateOtpActivityMembersInjector(Provider<CommonValidateOtpViewModel> viewModelProvider,
                                              Provider<TypedCipher> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(CommonValidateOtpActivity instance) {
        instance.commonValidateOtpViewModel = viewModelProvider.get();
        // The TypedCipher held as the router provider is stored in the field named dataBinder;
        // proxyRouter writes the same field.
        instance.dataBinder = routerProvider.get();
    }

    /**
     * Proxies {@link CommonValidateOtpActivity#viewModel}.
     */
    public static void proxyViewModel(
            CommonValidateOtpActivity instance, CommonValidateOtpViewModel viewModel) {
        instance.commonValidateOtpViewModel = viewModel;
    }

    /**
     * Proxies {@link CommonValidateOtpActivity#router}.
     */
    public static void proxyRouter(CommonValidateOtpActivity instance, TypedCipher router) {
        instance.dataBinder = router;
    }
}
