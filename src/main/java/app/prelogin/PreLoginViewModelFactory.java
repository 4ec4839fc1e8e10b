package app.prelogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginViewModel;

import app.util.scheduler.SchedulerProvider;

public final class PreLoginViewModelFactory implements Factory<PreLoginViewModel> {

  /**
   * The module must not return a null view model; the message passed to Preconditions.a states that rule.
   */
  public static PreLoginViewModel proxyProvideViewModel(
      PreLoginModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    PreLoginViewModel viewModel = instance.createViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
