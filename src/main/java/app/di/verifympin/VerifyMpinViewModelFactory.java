package app.di.verifympin;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinViewModel;

import app.util.rx.SchedulerProvider;

public final class VerifyMpinViewModelFactory implements c<VerifyMpinViewModel> {
  /**
   * Static entry point; the view model comes from the module instance passed in, not from this
   * class.
   */
  public static VerifyMpinViewModel proxyProvideVerifyMpinViewModel(VerifyMpinModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    VerifyMpinViewModel viewModel = instance.provideVerifyMpinViewModel(dataManager, schedulerProvider);
    e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
