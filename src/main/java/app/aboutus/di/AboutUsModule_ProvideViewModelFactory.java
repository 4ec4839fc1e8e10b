package app.aboutus.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsViewModel;

import app.util.scheduler.SchedulerProvider;

public final class AboutUsModule_ProvideViewModelFactory implements Factory<AboutUsViewModel> {
  public static AboutUsViewModel proxyProvideViewModel(
      AboutUsModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Stops a null view model at provision time, before it can be injected into the activity.
    return Preconditions.checkNotNull(
        instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
