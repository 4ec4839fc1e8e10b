/*
 * Supplies the public API header: each get() resolves a String and a preference helper and hands
 * both to AppModule, which returns a new ApiHeader.PublicApiHeader built with its no-argument
 * constructor.
 */
package app.di.module;

import in.gov.norbelix.negd.g2c.data.local.prefs.IPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.remote.ApiHeader;

public final class PublicApiHeaderProvider implements dagger.internal.Factory<ApiHeader.PublicApiHeader> {
  public final AppModule module;

  /**
   * The module receives this String as apiKey. The binding behind it is fixed by whoever calls
   * create.
   */
  public final javax.inject.Provider<String> stringProvider;

  public final javax.inject.Provider<IPreferencesHelper> preferencesHelperProvider;

  public PublicApiHeaderProvider(AppModule module, javax.inject.Provider<String> stringProvider,
      javax.inject.Provider<IPreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ApiHeader.PublicApiHeader get() {
    // Both providers are queried on every call, before the module runs, so a failure in resolving
    // either one surfaces here.
    return providePublicApiHeader(module, stringProvider.get(), preferencesHelperProvider.get());
  }

  public static PublicApiHeaderProvider create(AppModule module,
      javax.inject.Provider<String> stringProvider,
      javax.inject.Provider<IPreferencesHelper> preferencesHelperProvider) {
    return new PublicApiHeaderProvider(module, stringProvider, preferencesHelperProvider);
  }

  public static ApiHeader.PublicApiHeader providePublicApiHeader(AppModule instance, String apiKey,
      IPreferencesHelper preferencesHelper) {
    ApiHeader.PublicApiHeader header = instance.providePublicApiHeader(apiKey, preferencesHelper);
    // A null from the module becomes a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(header, "Cannot return null from a non-@Nullable @Provides method");
    return header;
  }
}
