package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

import app.util.scheduler.SchedulerProvider;

public final class HomeModule_ProvideHomeViewModelFactory implements Factory<HomeViewModel> {
  /**
   * Passes both dependencies through unchanged. Throws NullPointerException with this message if
   * the module returns null, which this module never does.
   */
  public static HomeViewModel proxyProvideHomeViewModel(HomeModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideHomeViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
