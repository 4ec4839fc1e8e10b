/*
 * Supplies the protected API header: each get() resolves a String and a preference helper, and
 * AppModule builds a new header around the token currently stored under the bearer preference key.
 */
package app.di.module;

import in.gov.norbelix.negd.g2c.data.local.prefs.IPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.remote.ApiHeader;

public final class ProtectedApiHeaderProvider implements dagger.internal.Factory<ApiHeader.ProtectedApiHeader> {
  public final AppModule module;

  /**
   * The module receives this String as apiKey. Which binding supplies it is chosen by whoever
   * calls create.
   */
  public final javax.inject.Provider<String> stringProvider;

  public final javax.inject.Provider<IPreferencesHelper> preferencesHelperProvider;

  public ProtectedApiHeaderProvider(AppModule module, javax.inject.Provider<String> stringProvider,
      javax.inject.Provider<IPreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ApiHeader.ProtectedApiHeader get() {
    // The preference is read inside the module at call time. For example, storing a token and then
    // calling get() yields a header that carries that token.
    return provideProtectedApiHeader(module, stringProvider.get(), preferencesHelperProvider.get());
  }

  public static ProtectedApiHeaderProvider create(AppModule module,
      javax.inject.Provider<String> stringProvider,
      javax.inject.Provider<IPreferencesHelper> preferencesHelperProvider) {
    return new ProtectedApiHeaderProvider(module, stringProvider, preferencesHelperProvider);
  }

  public static ApiHeader.ProtectedApiHeader provideProtectedApiHeader(AppModule instance,
      String apiKey, IPreferencesHelper preferencesHelper) {
    ApiHeader.ProtectedApiHeader header = instance.provideProtectedApiHeader(apiKey, preferencesHelper);
    dagger.internal.Preconditions.checkNotNull(header, "Cannot return null from a non-@Nullable @Provides method");
    return header;
  }
}
