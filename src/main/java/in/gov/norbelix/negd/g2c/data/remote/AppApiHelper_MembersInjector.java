package in.gov.norbelix.negd.g2c.data.remote;

import e.f.e.e_2;

import f.a_2;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import app.util.ContextCipher;
import app.util.TypedCipher;

/**
 * Assigns the four field-injected members of an existing AppApiHelper. The ApiHeader is absent
 * here because the constructor takes it.
 */
public final class AppApiHelper_MembersInjector implements a_2<AppApiHelper> {
  public final l.a.a_2<ContextCipher> encryptionDecryptionAuthUtilsProvider;

  public final l.a.a_2<TypedCipher> encryptionDecryptionUtilsProvider;

  public final l.a.a_2<AppPreferencesHelper> preferencesHelperProvider;

  public final l.a.a_2<e_2> gsonProvider;

  public AppApiHelper_MembersInjector(
      l.a.a_2<ContextCipher> encryptionDecryptionAuthUtilsProvider,
      l.a.a_2<TypedCipher> encryptionDecryptionUtilsProvider,
      l.a.a_2<AppPreferencesHelper> preferencesHelperProvider, l.a.a_2<e_2> gsonProvider) {
    this.encryptionDecryptionAuthUtilsProvider = encryptionDecryptionAuthUtilsProvider;
    this.encryptionDecryptionUtilsProvider = encryptionDecryptionUtilsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static a_2<AppApiHelper> create(
      l.a.a_2<ContextCipher> encryptionDecryptionAuthUtilsProvider,
      l.a.a_2<TypedCipher> encryptionDecryptionUtilsProvider,
      l.a.a_2<AppPreferencesHelper> preferencesHelperProvider, l.a.a_2<e_2> gsonProvider) {
    return new AppApiHelper_MembersInjector(encryptionDecryptionAuthUtilsProvider, encryptionDecryptionUtilsProvider, preferencesHelperProvider, gsonProvider);
  }

  /**
   * Calls get() on each field on every call, so injecting the same instance twice overwrites all
   * four values.
   */
  @Override
  public void injectMembers(AppApiHelper instance) {
    injectEncryptionDecryptionAuthUtils(instance, encryptionDecryptionAuthUtilsProvider.get());
    injectEncryptionDecryptionUtils(instance, encryptionDecryptionUtilsProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Each static setter writes one field directly, and a null argument is stored as given.
   * AppApiHelper_Factory.get() calls these same setters, so any change here affects both paths.
   */
  public static void injectEncryptionDecryptionAuthUtils(AppApiHelper instance,
      ContextCipher encryptionDecryptionAuthUtils) {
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

  public static void injectGson(AppApiHelper instance, e_2 gson) {
    instance.gson = gson;
  }
}
