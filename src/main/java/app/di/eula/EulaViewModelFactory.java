package app.di.eula;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaViewModel;

import app.util.rx.SchedulerProvider;

public final class EulaViewModelFactory implements c<EulaViewModel> {
  /**
   * Static entry point; the view model is whatever the given module instance's provide method
   * returns.
   */
  public static EulaViewModel proxyProvideEulaViewModel(EulaModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    EulaViewModel viewModel = instance.provideEulaViewModel(dataManager, schedulerProvider);
    e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
