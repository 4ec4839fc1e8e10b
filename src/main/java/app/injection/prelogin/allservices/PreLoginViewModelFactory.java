package app.injection.prelogin.allservices;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services.PreLoginAllServicesViewModel;

import app.util.rx.SchedulerProvider;

/**
 * Static entry point that gets the pre-login view model from the module.
 */
public final class PreLoginViewModelFactory implements c<PreLoginAllServicesViewModel> {
    public static PreLoginAllServicesViewModel provideViewModel(PreLoginAllServicesModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        PreLoginAllServicesViewModel viewModel = module.provideViewModel(dataManager, schedulerProvider);
        // provideViewModel must not return null. The result is passed to e_2.a with a message
        // saying so before it is returned.
        e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
