package app.torvolin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainViewModel;

import app.util.scheduler.SchedulerProvider;

public final class TorvoLinMainModule_ProvideViewModelFactory
    implements Factory<TorvoLinMainViewModel> {

  /**
   * Delegates to the module, so each call yields a new view model with the same two dependencies
   * passed through.
   */
  public static TorvoLinMainViewModel provideViewModel(TorvoLinMainModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    TorvoLinMainViewModel viewModel = instance.provideTorvoLinMainViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
