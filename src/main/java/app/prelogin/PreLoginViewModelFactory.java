/*
 * Builds the pre-login view model on demand. It reads a data manager and a scheduler provider from
 * their providers and passes both to the module. The result is checked for null before it is
 * returned. The static method lets a caller that already holds both dependencies build the view
 * model without going through the providers.
 */
package app.prelogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class PreLoginViewModelFactory implements Factory<PreLoginViewModel> {
  private final PreLoginModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PreLoginViewModelFactory(
      PreLoginModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PreLoginViewModel get() {
    // Both providers are queried on every get, so each call can produce a new view model with
    // fresh dependencies.
    return proxyProvideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * The module must not return a null view model; the message passed to Preconditions.a states that rule.
   */
  public static PreLoginViewModel proxyProvideViewModel(
      PreLoginModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    PreLoginViewModel viewModel = instance.createViewModel(dataManager, schedulerProvider);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
