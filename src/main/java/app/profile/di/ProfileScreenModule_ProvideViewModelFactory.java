package app.profile.di;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenViewModel;

import app.util.rx.SchedulerProvider;

/**
 * Static entry point for the profile view model. The module must not return null, and the result
 * passes through e_2.a before it is returned.
 */
public final class ProfileScreenModule_ProvideViewModelFactory implements c<ProfileScreenViewModel> {
    public static ProfileScreenViewModel provideViewModel(ProfileScreenModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        ProfileScreenViewModel viewModel = module.provideViewModel(dataManager, schedulerProvider);
        e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
