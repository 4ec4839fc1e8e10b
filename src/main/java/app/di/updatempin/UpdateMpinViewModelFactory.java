package app.di.updatempin;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinViewModel;

import app.util.rx.SchedulerProvider;

public final class UpdateMpinViewModelFactory implements c<UpdateMpinViewModel> {
  /**
   * Static entry point; the view model comes entirely from the module instance passed in, not from
   * this class.
   */
  public static UpdateMpinViewModel proxyProvideUpdateMpinViewModel(UpdateMpinModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    UpdateMpinViewModel viewModel = instance.provideUpdateMpinViewModel(dataManager, schedulerProvider);
    e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
