/*
 * Dagger factory that builds AppPreferencesHelper from a Context and a preference file name
 * supplied by two providers.
 */
package in.gov.norbelix.negd.g2c.data.local.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<String> prefFileNameProvider;

  public AppPreferencesHelper_Factory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  /**
   * Asks both providers on every call and constructs a fresh helper each time, so no instance is
   * cached here.
   */
  @Override
  public AppPreferencesHelper get() {
    return newInstance(contextProvider.get(), prefFileNameProvider.get());
  }

  public static AppPreferencesHelper_Factory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new AppPreferencesHelper_Factory(contextProvider, prefFileNameProvider);
  }

  /**
   * Builds directly from ready values, without providers.
   */
  public static AppPreferencesHelper newInstance(Context context, String prefFileName) {
    return new AppPreferencesHelper(context, prefFileName);
  }
}
