/*
 * Supplies UpdateMpinViewModel instances for injection. get() fetches a DataManager and a
 * SchedulerProvider from their providers each time and passes them, with the UpdateMpinModule, to
 * the static proxy.
 */
package app.di.updatempin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class UpdateMpinViewModelFactory implements Factory<UpdateMpinViewModel> {
  private final UpdateMpinModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateMpinViewModelFactory(
      UpdateMpinModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateMpinViewModel get() {
    return proxyProvideUpdateMpinViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static UpdateMpinViewModel proxyProvideUpdateMpinViewModel(UpdateMpinModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    UpdateMpinViewModel viewModel = instance.provideUpdateMpinViewModel(dataManager, schedulerProvider);
    // Throws NullPointerException with this message if the module returns null; UpdateMpinModule
    // builds with new, so each call returns a fresh, non-null view model.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
