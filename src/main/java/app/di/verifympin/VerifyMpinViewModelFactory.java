/*
 * Supplies VerifyMpinViewModel instances for injection. get() pulls a DataManager and a
 * SchedulerProvider from their providers on each call and passes them, with the VerifyMpinModule,
 * to the static proxy.
 */
package app.di.verifympin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class VerifyMpinViewModelFactory implements Factory<VerifyMpinViewModel> {
  private final VerifyMpinModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VerifyMpinViewModelFactory(
      VerifyMpinModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VerifyMpinViewModel get() {
    return proxyProvideVerifyMpinViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static VerifyMpinViewModel proxyProvideVerifyMpinViewModel(VerifyMpinModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    VerifyMpinViewModel viewModel = instance.provideVerifyMpinViewModel(dataManager, schedulerProvider);
    // Throws NullPointerException with this message if the module returns null; VerifyMpinModule
    // builds with new, so each call returns a fresh, non-null view model.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
