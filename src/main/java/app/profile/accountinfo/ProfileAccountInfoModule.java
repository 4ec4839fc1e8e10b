/*
 * Builds a ProfileAccountInfoViewModel from a DataManager and a SchedulerProvider, and wraps a
 * given view model in a SingleViewModelFactory exposed as a ViewModelProvider.Factory.
 */
package app.profile.accountinfo;

import androidx.lifecycle.ViewModelProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_acnt_info.ProfileAccountInfoViewModel;

import app.databinding.SingleViewModelFactory;
import app.util.scheduler.SchedulerProvider;

public class ProfileAccountInfoModule {
    public ProfileAccountInfoViewModel provideViewModel(DataManager dataManager,
                                                        SchedulerProvider schedulerProvider) {
        return new ProfileAccountInfoViewModel(dataManager, schedulerProvider);
    }

    /**
     * Wraps the view model it is given; no new view model is created here.
     */
    public ViewModelProvider.Factory provideViewModelFactory(ProfileAccountInfoViewModel viewModel) {
        return new SingleViewModelFactory<>(viewModel);
    }
}
