/*
 * Supplies IPreferencesHelper: each get() fetches an AppPreferencesHelper from its provider and
 * passes it through AppModule, which returns that same object under the interface type.
 */
package app.di.module;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.IPreferencesHelper;

public final class PreferencesHelperProvider implements dagger.internal.Factory<IPreferencesHelper> {
  public final AppModule module;

  /**
   * The only dependency, queried on every get(). Whether instances are shared is decided by how
   * this provider was built, not here.
   */
  public final javax.inject.Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public PreferencesHelperProvider(AppModule module,
      javax.inject.Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public IPreferencesHelper get() {
    return providePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static PreferencesHelperProvider create(AppModule module,
      javax.inject.Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new PreferencesHelperProvider(module, appPreferencesHelperProvider);
  }

  public static IPreferencesHelper providePreferencesHelper(AppModule instance,
      AppPreferencesHelper appPreferencesHelper) {
    IPreferencesHelper preferencesHelper = instance.providePreferencesHelper(appPreferencesHelper);
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null.
    dagger.internal.Preconditions.checkNotNull(preferencesHelper, "Cannot return null from a non-@Nullable @Provides method");
    return preferencesHelper;
  }
}
