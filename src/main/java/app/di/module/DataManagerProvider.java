/*
 * Supplies DataManager: each get() fetches an AppDataManager from its provider and passes it
 * through AppModule, which returns that object under the interface type.
 */
package app.di.module;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public final class DataManagerProvider implements dagger.internal.Factory<DataManager> {
  public final AppModule module;

  /**
   * Each get() calls this provider again, so whether callers share one AppDataManager depends on
   * how this provider was built.
   */
  public final javax.inject.Provider<AppDataManager> appDataManagerProvider;

  public DataManagerProvider(AppModule module,
      javax.inject.Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return provideDataManager(module, appDataManagerProvider.get());
  }

  public static DataManagerProvider create(AppModule module,
      javax.inject.Provider<AppDataManager> appDataManagerProvider) {
    return new DataManagerProvider(module, appDataManagerProvider);
  }

  public static DataManager provideDataManager(AppModule instance,
      AppDataManager appDataManager) {
    DataManager dataManager = instance.provideDataManager(appDataManager);
    // Fails fast with a NullPointerException if the module yields null.
    dagger.internal.Preconditions.checkNotNull(dataManager, "Cannot return null from a non-@Nullable @Provides method");
    return dataManager;
  }
}
