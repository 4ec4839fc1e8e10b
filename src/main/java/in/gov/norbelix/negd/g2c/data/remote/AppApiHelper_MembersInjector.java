/*
 * Dagger members injector that writes four dependencies into an existing AppApiHelper: two cipher
 * objects, the preferences helper and a Gson instance. injectMembers pulls each provider once and
 * assigns the fields in a fixed order. The static inject methods let other code, such as
 * AppApiHelper_Factory, set each field directly without holding an injector. The ApiHeader is not
 * handled here because it arrives through the constructor.
 */
package in.gov.norbelix.negd.g2c.data.remote;

import com.google.gson.Gson;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import app.util.ContextCipher;
import app.util.TypedCipher;

public final class AppApiHelper_MembersInjector implements MembersInjector<AppApiHelper> {
  public final javax.inject.Provider<ContextCipher> encryptionDecryptionAuthUtilsProvider;

  public final javax.inject.Provider<TypedCipher> encryptionDecryptionUtilsProvider;

  public final javax.inject.Provider<AppPreferencesHelper> preferencesHelperProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public AppApiHelper_MembersInjector(
      javax.inject.Provider<ContextCipher> encryptionDecryptionAuthUtilsProvider,
      javax.inject.Provider<TypedCipher> encryptionDecryptionUtilsProvider,
      javax.inject.Provider<AppPreferencesHelper> preferencesHelperProvider, javax.inject.Provider<Gson> gsonProvider) {
    this.encryptionDecryptionAuthUtilsProvider = encryptionDecryptionAuthUtilsProvider;
    this.encryptionDecryptionUtilsProvider = encryptionDecryptionUtilsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AppApiHelper> create(
      javax.inject.Provider<ContextCipher> encryptionDecryptionAuthUtilsProvider,
      javax.inject.Provider<TypedCipher> encryptionDecryptionUtilsProvider,
      javax.inject.Provider<AppPreferencesHelper> preferencesHelperProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Builds a new injector on every call; separate injectors share nothing except the providers
    // passed in.
    return new AppApiHelper_MembersInjector(encryptionDecryptionAuthUtilsProvider, encryptionDecryptionUtilsProvider, preferencesHelperProvider, gsonProvider);
  }

  @Override
  public void injectMembers(AppApiHelper instance) {
    // Each provider is asked once per injectMembers call; calling it again on the same helper
    // replaces all four fields with whatever the providers return next.
    injectEncryptionDecryptionAuthUtils(instance, encryptionDecryptionAuthUtilsProvider.get());
    injectEncryptionDecryptionUtils(instance, encryptionDecryptionUtilsProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectEncryptionDecryptionAuthUtils(AppApiHelper instance,
      ContextCipher encryptionDecryptionAuthUtils) {
    // The field is written directly, so it must be visible from this package; making it private in
    // AppApiHelper would stop this class and AppApiHelper_Factory from compiling.
    instance.encryptionDecryptionAuthUtils = encryptionDecryptionAuthUtils;
  }

  public static void injectEncryptionDecryptionUtils(AppApiHelper instance,
      TypedCipher encryptionDecryptionUtils) {
    instance.encryptionDecryptionUtils = encryptionDecryptionUtils;
  }

  public static void injectPreferencesHelper(AppApiHelper instance,
      AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectGson(AppApiHelper instance, Gson gson) {
    instance.gson = gson;
  }
}
