/*
 * Supplies SideMenuViewModel instances by resolving a DataManager and a SchedulerProvider and
 * passing them to SideMenuModule. The get method pulls both dependencies from their providers on
 * every call, while the static method takes values already resolved. Both paths reject a null view
 * model.
 */
package app.sidemenu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class SideMenuViewModelFactory implements Factory<SideMenuViewModel> {
  private final SideMenuModule module;

  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public SideMenuViewModelFactory(
      SideMenuModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SideMenuViewModel get() {
    // Calls the module on every get, so no instance is cached here; a null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSideMenuViewModel(dataManagerProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * For callers already holding the module and both dependencies, skipping the providers.
   */
  public static SideMenuViewModel provideSideMenuViewModel(
      SideMenuModule module,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        module.provideSideMenuViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
