package app.profile.accountinfo;

import androidx.lifecycle.ViewModelProvider;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_acnt_info.ProfileAccountInfoViewModel;

/**
 * Static entry point for the account info ViewModelProvider.Factory. The module's result goes
 * through e_2.a before it is returned.
 */
public final class ProfileAccountInfoModule_ProvideFactoryFactory implements c<ViewModelProvider.Factory> {
    public static ViewModelProvider.Factory provideViewModelFactory(ProfileAccountInfoModule module, ProfileAccountInfoViewModel viewModel) {
        ViewModelProvider.Factory factory = module.provideViewModelFactory(viewModel);
        e_2.a(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
