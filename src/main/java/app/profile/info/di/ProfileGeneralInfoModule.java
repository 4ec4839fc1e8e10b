/*
 * Builds the profile view model from a DataManager and a SchedulerProvider and wraps it in a
 * SingleViewModelFactory. The fragment's injected factory then hands out that same view model
 * instance.
 */
package app.profile.info.di;

import androidx.lifecycle.ViewModelProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_general_info.ProfileGeneralInfoViewModel;

import app.databinding.SingleViewModelFactory;
import app.util.scheduler.SchedulerProvider;

public class ProfileGeneralInfoModule {

    public ProfileGeneralInfoViewModel provideProfileGeneralInfoViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ProfileGeneralInfoViewModel(dataManager, schedulerProvider);
    }

    public ViewModelProvider.Factory provideViewModelFactory(final ProfileGeneralInfoViewModel profileGeneralInfoViewModel) {
        return new SingleViewModelFactory<>(profileGeneralInfoViewModel);
    }

}
