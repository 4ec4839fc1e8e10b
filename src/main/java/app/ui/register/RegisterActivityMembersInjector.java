package app.ui.register;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterActivity;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterViewModel;

import app.util.TypedCipher;

/**
 * Both methods write fields across packages, so the target fields on RegisterActivity have to stay
 * public.
 */
public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {

    public static void injectViewModel(RegisterActivity instance, RegisterViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectPreferenceHelper(RegisterActivity instance,
            TypedCipher preferenceHelper) {
        instance.layoutHelper = preferenceHelper;
    }
}
