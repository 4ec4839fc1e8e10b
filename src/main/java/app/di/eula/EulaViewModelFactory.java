/*
 * Supplies EulaViewModel instances for injection. get() reads a DataManager and a
 * SchedulerProvider from their providers each time and passes them, with the EulaModule, to the
 * static proxy.
 */
package app.di.eula;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class EulaViewModelFactory implements Factory<EulaViewModel> {
  private final EulaModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EulaViewModelFactory(
      EulaModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EulaViewModel get() {
    return proxyProvideEulaViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static EulaViewModel proxyProvideEulaViewModel(EulaModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    EulaViewModel viewModel = instance.provideEulaViewModel(dataManager, schedulerProvider);
    // Fails with NullPointerException carrying this message if EulaModule returns null; EulaModule
    // uses new, so that does not happen with it.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
