package mpin.change;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinViewModel;

import app.util.scheduler.SchedulerProvider;

public final class ChangeMpinModule_ProvideViewModelFactory implements Factory<ChangeMpinViewModel> {

  /**
   * Passes on the module's view model, throwing NullPointerException with the message below if it
   * is null.
   */
  public static ChangeMpinViewModel provideViewModel(ChangeMpinModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {  
    return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
