package app.ui.register;

import app.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterViewModel;

public final class RegisterViewModelProvider implements Factory<RegisterViewModel> {

    public static RegisterViewModel provideRegisterViewModel(RegisterModule instance,
            DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(instance.provideViewModel(dataManager,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
