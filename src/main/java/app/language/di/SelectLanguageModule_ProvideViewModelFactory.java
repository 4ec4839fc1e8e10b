package app.language.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageViewModel;

import app.util.scheduler.SchedulerProvider;

public final class SelectLanguageModule_ProvideViewModelFactory
    implements Factory<SelectLanguageViewModel> {
  public static SelectLanguageViewModel proxyProvideViewModel(
      SelectLanguageModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null view model fails here with Dagger's message instead of reaching the activity.
    return Preconditions.checkNotNull(
        instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
