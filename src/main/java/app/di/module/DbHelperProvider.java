/*
 * Supplies IDbHelper: each get() fetches an AppDbHelper from its provider and passes it through
 * AppModule, which returns the same object typed as the interface.
 */
package app.di.module;

import in.gov.norbelix.negd.g2c.data.local.db.AppDbHelper;
import in.gov.norbelix.negd.g2c.data.local.db.IDbHelper;

public final class DbHelperProvider implements dagger.internal.Factory<IDbHelper> {
  public final AppModule module;

  public final javax.inject.Provider<AppDbHelper> appDbHelperProvider;

  public DbHelperProvider(AppModule module, javax.inject.Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public IDbHelper get() {
    // The AppDbHelper is resolved before the module is called, so a failure while building it
    // surfaces here, before any null check runs.
    return provideDbHelper(module, appDbHelperProvider.get());
  }

  public static DbHelperProvider create(AppModule module,
      javax.inject.Provider<AppDbHelper> appDbHelperProvider) {
    return new DbHelperProvider(module, appDbHelperProvider);
  }

  public static IDbHelper provideDbHelper(AppModule instance, AppDbHelper appDbHelper) {
    IDbHelper dbHelper = instance.provideDbHelper(appDbHelper);
    dagger.internal.Preconditions.checkNotNull(dbHelper, "Cannot return null from a non-@Nullable @Provides method");
    return dbHelper;
  }
}
