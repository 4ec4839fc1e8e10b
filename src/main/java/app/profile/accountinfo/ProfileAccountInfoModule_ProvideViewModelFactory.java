package app.profile.accountinfo;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_acnt_info.ProfileAccountInfoViewModel;

import app.util.rx.SchedulerProvider;

/**
 * Static entry point for the account info view model. A null from the module is not allowed here.
 */
public final class ProfileAccountInfoModule_ProvideViewModelFactory implements c<ProfileAccountInfoViewModel> {
    public static ProfileAccountInfoViewModel provideViewModel(ProfileAccountInfoModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        ProfileAccountInfoViewModel viewModel = module.provideViewModel(dataManager, schedulerProvider);
        e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
