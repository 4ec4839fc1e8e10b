/*
 * Dagger factory that builds AppSecuredPreferencesHelper from a Context and a preference file
 * name, each pulled from its own provider.
 */
package in.gov.norbelix.negd.g2c.data.local.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSecuredPreferencesHelper_Factory implements Factory<AppSecuredPreferencesHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<String> prefFileNameProvider;

  public AppSecuredPreferencesHelper_Factory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  /**
   * Each call reads both providers again and returns a new helper; any sharing of one instance
   * would have to come from the providers or the caller.
   */
  @Override
  public AppSecuredPreferencesHelper get() {
    return newInstance(contextProvider.get(), prefFileNameProvider.get());
  }

  public static AppSecuredPreferencesHelper_Factory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new AppSecuredPreferencesHelper_Factory(contextProvider, prefFileNameProvider);
  }

  /**
   * Static path for building from plain values.
   */
  public static AppSecuredPreferencesHelper newInstance(Context context, String prefFileName) {
    return new AppSecuredPreferencesHelper(context, prefFileName);
  }
}
