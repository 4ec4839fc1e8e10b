package app.di.module;

import in.gov.norbelix.negd.g2c.data.local.prefs.IPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.remote.ApiHeader;

/**
 * Supplies PublicApiHeader from AppModule.providePublicApiHeader; a new header object is created
 * on every get().
 */
public final class PublicApiHeaderProvider implements f.c.c<ApiHeader.PublicApiHeader> {
  public final AppModule module;

  public final l.a.a_2<String> stringProvider;

  public final l.a.a_2<IPreferencesHelper> preferencesHelperProvider;

  public PublicApiHeaderProvider(AppModule module, l.a.a_2<String> stringProvider,
      l.a.a_2<IPreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ApiHeader.PublicApiHeader get() {
    // The string and preferences providers are still asked on each call, in that order, before the
    // module method runs.
    return providePublicApiHeader(module, stringProvider.get(), preferencesHelperProvider.get());
  }

  public static PublicApiHeaderProvider create(AppModule module,
      l.a.a_2<String> stringProvider,
      l.a.a_2<IPreferencesHelper> preferencesHelperProvider) {
    return new PublicApiHeaderProvider(module, stringProvider, preferencesHelperProvider);
  }

  public static ApiHeader.PublicApiHeader providePublicApiHeader(AppModule instance, String apiKey,
      IPreferencesHelper preferencesHelper) {
    ApiHeader.PublicApiHeader header = instance.providePublicApiHeader(apiKey, preferencesHelper);
    f.c.e_2.a(header, "Cannot return null from a non-@Nullable @Provides method");
    return header;
  }
}
