package app.di.eula;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaViewModel;

import app.util.scheduler.SchedulerProvider;

public final class EulaViewModelFactory implements Factory<EulaViewModel> {
  /**
   * Static entry point; the view model is whatever the given module instance's provide method
   * returns.
   */
  public static EulaViewModel proxyProvideEulaViewModel(EulaModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    EulaViewModel viewModel = instance.provideEulaViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
