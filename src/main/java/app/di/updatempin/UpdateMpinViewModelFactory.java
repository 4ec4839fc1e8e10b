package app.di.updatempin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinViewModel;

import app.util.scheduler.SchedulerProvider;

public final class UpdateMpinViewModelFactory implements Factory<UpdateMpinViewModel> {
  /**
   * Static entry point; the view model comes entirely from the module instance passed in, not from
   * this class.
   */
  public static UpdateMpinViewModel proxyProvideUpdateMpinViewModel(UpdateMpinModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    UpdateMpinViewModel viewModel = instance.provideUpdateMpinViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
