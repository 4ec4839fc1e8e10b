/*
 * Supplies a String binding by calling AppModule's provideApiKey on each get(), and fails with a
 * NullPointerException if the module returns null. It needs no dependency other than the module.
 */
package app.di.module;

public final class ApiKeyProvider implements dagger.internal.Factory<String> {
  public final AppModule module;

  public ApiKeyProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiKey(module);
  }

  public static ApiKeyProvider create(AppModule module) {
    return new ApiKeyProvider(module);
  }

  public static String provideApiKey(AppModule instance) {
    String apiKey = instance.provideApiKey();
    dagger.internal.Preconditions.checkNotNull(apiKey, "Cannot return null from a non-@Nullable @Provides method");
    return apiKey;
  }
}
