package app.profile.info.di;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_general_info.ProfileGeneralInfoViewModel;

import app.util.rx.SchedulerProvider;

public final class ProfileGeneralInfoModule_ProvideViewModelFactory implements c<ProfileGeneralInfoViewModel> {

    /**
     * Builds the ViewModel through the module with the given DataManager and SchedulerProvider.
     * The message passed below covers a null result from the module method.
     */
    public static ProfileGeneralInfoViewModel provideViewModel(ProfileGeneralInfoModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        ProfileGeneralInfoViewModel viewModel = instance.provideProfileGeneralInfoViewModel(dataManager, schedulerProvider);
        e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
