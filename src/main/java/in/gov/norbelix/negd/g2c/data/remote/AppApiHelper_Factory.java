package in.gov.norbelix.negd.g2c.data.remote;

import e.f.e.e_2;

import f.c.c;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import app.util.ContextCipher;
import app.util.TypedCipher;

import l.a.a_2;

/**
 * Builds AppApiHelper in two steps. The constructor receives only the ApiHeader. The two cipher
 * types, the preferences helper and the e_2 value are then assigned as fields.
 */
public final class AppApiHelper_Factory implements c<AppApiHelper> {
  public final a_2<ApiHeader> apiHeaderProvider;

  public final a_2<ContextCipher> encryptionDecryptionAuthUtilsProvider;

  public final a_2<TypedCipher> encryptionDecryptionUtilsProvider;

  public final a_2<AppPreferencesHelper> preferencesHelperProvider;

  public final a_2<e_2> gsonProvider;

  public AppApiHelper_Factory(a_2<ApiHeader> apiHeaderProvider,
      a_2<ContextCipher> encryptionDecryptionAuthUtilsProvider,
      a_2<TypedCipher> encryptionDecryptionUtilsProvider,
      a_2<AppPreferencesHelper> preferencesHelperProvider, a_2<e_2> gsonProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
    this.encryptionDecryptionAuthUtilsProvider = encryptionDecryptionAuthUtilsProvider;
    this.encryptionDecryptionUtilsProvider = encryptionDecryptionUtilsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppApiHelper get() {
    // The four fields are set only after the constructor returns, so nothing in the constructor
    // can rely on values from this factory.
    AppApiHelper instance = newInstance(apiHeaderProvider.get());
    // Same order as AppApiHelper_MembersInjector.injectMembers. When adding a field, keep the two
    // in step.
    AppApiHelper_MembersInjector.injectEncryptionDecryptionAuthUtils(instance, encryptionDecryptionAuthUtilsProvider.get());
    AppApiHelper_MembersInjector.injectEncryptionDecryptionUtils(instance, encryptionDecryptionUtilsProvider.get());
    AppApiHelper_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    AppApiHelper_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static AppApiHelper_Factory create(a_2<ApiHeader> apiHeaderProvider,
      a_2<ContextCipher> encryptionDecryptionAuthUtilsProvider,
      a_2<TypedCipher> encryptionDecryptionUtilsProvider,
      a_2<AppPreferencesHelper> preferencesHelperProvider, a_2<e_2> gsonProvider) {
    return new AppApiHelper_Factory(apiHeaderProvider, encryptionDecryptionAuthUtilsProvider, encryptionDecryptionUtilsProvider, preferencesHelperProvider, gsonProvider);
  }

  /**
   * Builds with the header alone. Callers of newInstance must set the other four fields
   * themselves.
   */
  public static AppApiHelper newInstance(ApiHeader apiHeader) {
    return new AppApiHelper(apiHeader);
  }
}
