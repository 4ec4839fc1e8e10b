/*
 * Supplies the database name String by calling AppModule's fixed-name method on each get(). A null
 * result becomes a NullPointerException carrying the message below.
 */
package app.di.module;

public final class DatabaseNameProvider implements dagger.internal.Factory<String> {
  public final AppModule module;

  public DatabaseNameProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDatabaseName(module);
  }

  public static DatabaseNameProvider create(AppModule module) {
    return new DatabaseNameProvider(module);
  }

  public static String provideDatabaseName(AppModule instance) {
    String databaseName = instance.provideDatabaseName();
    dagger.internal.Preconditions.checkNotNull(databaseName, "Cannot return null from a non-@Nullable @Provides method");
    return databaseName;
  }
}
