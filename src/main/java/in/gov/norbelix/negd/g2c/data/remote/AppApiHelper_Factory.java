/*
 * Dagger factory that produces AppApiHelper instances from five providers. Each get call asks
 * every provider once, constructs the helper around the ApiHeader and then fills in the other four
 * dependencies through the static methods of AppApiHelper_MembersInjector. Both classes must agree
 * on which fields exist. Nothing is cached here, so repeated get calls return distinct helpers.
 */
package in.gov.norbelix.negd.g2c.data.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import app.util.ContextCipher;
import app.util.TypedCipher;

import javax.inject.Provider;

/**
 * Builds AppApiHelper in two steps. The constructor receives only the ApiHeader. The two cipher
 * types, the preferences helper and the Gson value are then assigned as fields.
 */
public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  public final Provider<ApiHeader> apiHeaderProvider;

  public final Provider<ContextCipher> encryptionDecryptionAuthUtilsProvider;

  public final Provider<TypedCipher> encryptionDecryptionUtilsProvider;

  public final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public final Provider<Gson> gsonProvider;

  public AppApiHelper_Factory(Provider<ApiHeader> apiHeaderProvider,
      Provider<ContextCipher> encryptionDecryptionAuthUtilsProvider,
      Provider<TypedCipher> encryptionDecryptionUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
    this.encryptionDecryptionAuthUtilsProvider = encryptionDecryptionAuthUtilsProvider;
    this.encryptionDecryptionUtilsProvider = encryptionDecryptionUtilsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppApiHelper get() {
    // The other fields are assigned only after construction, so the AppApiHelper constructor
    // cannot use the ciphers, the preferences helper or Gson because none of them is set while it
    // runs.
    AppApiHelper instance = newInstance(apiHeaderProvider.get());
    AppApiHelper_MembersInjector.injectEncryptionDecryptionAuthUtils(instance, encryptionDecryptionAuthUtilsProvider.get());
    AppApiHelper_MembersInjector.injectEncryptionDecryptionUtils(instance, encryptionDecryptionUtilsProvider.get());
    AppApiHelper_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    AppApiHelper_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static AppApiHelper_Factory create(Provider<ApiHeader> apiHeaderProvider,
      Provider<ContextCipher> encryptionDecryptionAuthUtilsProvider,
      Provider<TypedCipher> encryptionDecryptionUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider) {
    return new AppApiHelper_Factory(apiHeaderProvider, encryptionDecryptionAuthUtilsProvider, encryptionDecryptionUtilsProvider, preferencesHelperProvider, gsonProvider);
  }

  /**
   * Returns an instance with only the header supplied; a caller that uses newInstance directly
   * must inject the other four fields itself, because this method never assigns them.
   */
  public static AppApiHelper newInstance(ApiHeader apiHeader) {
    return new AppApiHelper(apiHeader);
  }
}
