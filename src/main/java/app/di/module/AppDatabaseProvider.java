/*
 * Supplies the Room AppDatabase: get() resolves the database name and the Context from their
 * providers, then asks AppModule to build the database from them.
 */
package app.di.module;

import android.content.Context;

import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;

public final class AppDatabaseProvider implements dagger.internal.Factory<AppDatabase> {
  public final AppModule module;

  /**
   * Whichever String binding is wired in here becomes the database file name handed to Room.
   */
  public final javax.inject.Provider<String> databaseNameProvider;

  public final javax.inject.Provider<Context> contextProvider;

  public AppDatabaseProvider(AppModule module, javax.inject.Provider<String> databaseNameProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.databaseNameProvider = databaseNameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Both inputs are fetched first. Because the module calls Room's build() every time, each
    // get() on this factory yields a new database object for that name.
    return provideAppDatabase(module, databaseNameProvider.get(), contextProvider.get());
  }

  public static AppDatabaseProvider create(AppModule module,
      javax.inject.Provider<String> databaseNameProvider, javax.inject.Provider<Context> contextProvider) {
    return new AppDatabaseProvider(module, databaseNameProvider, contextProvider);
  }

  public static AppDatabase provideAppDatabase(AppModule instance, String dbName, Context context) {
    AppDatabase database = instance.provideAppDatabase(dbName, context);
    dagger.internal.Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
