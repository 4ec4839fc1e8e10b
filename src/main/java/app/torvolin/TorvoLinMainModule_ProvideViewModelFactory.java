/*
 * Supplies TorvoLinMainViewModel instances on demand. get pulls a DataManager and a
 * SchedulerProvider from its providers at call time and passes them, with the module, to
 * provideViewModel. provideViewModel delegates to the module and refuses a null result. Because
 * the module constructs a new view model each time, every get returns a different instance.
 */
package app.torvolin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class TorvoLinMainModule_ProvideViewModelFactory
    implements Factory<TorvoLinMainViewModel> {
  private final TorvoLinMainModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TorvoLinMainModule_ProvideViewModelFactory(
      TorvoLinMainModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TorvoLinMainViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


  public static TorvoLinMainViewModel provideViewModel(TorvoLinMainModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    TorvoLinMainViewModel viewModel = instance.provideTorvoLinMainViewModel(dataManager, schedulerProvider);
    // A null from the module raises a NullPointerException carrying this message instead of
    // reaching the caller.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
