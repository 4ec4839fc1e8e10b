package app.di.verifympin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinViewModel;

import app.util.scheduler.SchedulerProvider;

public final class VerifyMpinViewModelFactory implements Factory<VerifyMpinViewModel> {
  /**
   * Static entry point; the view model comes from the module instance passed in, not from this
   * class.
   */
  public static VerifyMpinViewModel proxyProvideVerifyMpinViewModel(VerifyMpinModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    VerifyMpinViewModel viewModel = instance.provideVerifyMpinViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
