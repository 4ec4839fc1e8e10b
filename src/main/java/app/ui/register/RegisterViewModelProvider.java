/*
 * Factory that builds a RegisterViewModel on demand. It resolves the data manager and scheduler
 * from the providers held since construction and passes them through a static helper to the
 * module's provideViewModel.
 */
package app.ui.register;

import app.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterViewModel;

import javax.inject.Provider;

public final class RegisterViewModelProvider implements Factory<RegisterViewModel> {
  private final RegisterModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RegisterViewModelProvider(
      RegisterModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Both dependencies come from their providers again on every call, the data manager first.
    return provideRegisterViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


    public static RegisterViewModel provideRegisterViewModel(RegisterModule instance,
            DataManager dataManager, SchedulerProvider schedulerProvider) {
        // If the module returns null, checkNotNull throws with this message rather than returning
        // it.
        return Preconditions.checkNotNull(instance.provideViewModel(dataManager,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
