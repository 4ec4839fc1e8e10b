package mpin.change;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Supplies ChangeMpinViewModel instances for injection. get resolves the DataManager and
 * SchedulerProvider providers, and the static provideViewModel passes them to the module. Each get
 * therefore yields a new view model.
 */
public final class ChangeMpinModule_ProvideViewModelFactory implements Factory<ChangeMpinViewModel> {
  private final ChangeMpinModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChangeMpinModule_ProvideViewModelFactory(
      ChangeMpinModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChangeMpinViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


  public static ChangeMpinViewModel provideViewModel(ChangeMpinModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {  
    // A null from the module raises a NullPointerException with this message rather than reaching
    // the activity.
    return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
