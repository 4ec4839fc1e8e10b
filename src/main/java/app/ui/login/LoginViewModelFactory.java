/*
 * Dagger factory for the login view model: get() reads the data manager and scheduler from their
 * providers and passes them, with the module, to the static provideViewModel. That method calls
 * the module and rejects a null result.
 */
package app.ui.login;

import app.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginViewModel;

import javax.inject.Provider;

/**
 * Each get() pulls fresh values from both providers, so every call yields a new view model built
 * by the module.
 */
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LoginViewModelFactory(
      LoginModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates the arguments left to right, so the data manager is fetched before the
    // scheduler.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static LoginViewModel provideViewModel(
      LoginModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull throws a NullPointerException with this message if the module ever returns
    // null.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
