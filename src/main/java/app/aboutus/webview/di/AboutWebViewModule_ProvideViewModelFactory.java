package app.aboutus.webview.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewModel;

import app.util.scheduler.SchedulerProvider;

public final class AboutWebViewModule_ProvideViewModelFactory
    implements Factory<AboutWebViewModel> {
  public static AboutWebViewModel proxyProvideViewModel(
      AboutWebViewModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Stops a null view model at provision time, so the web view activity never holds a null one.
    return Preconditions.checkNotNull(
        instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
