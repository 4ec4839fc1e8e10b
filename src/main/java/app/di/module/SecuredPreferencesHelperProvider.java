/*
 * Supplies ISecuredPreferencesHelper: each get() fetches an AppSecuredPreferencesHelper from its
 * provider and passes it through AppModule, which returns that same object typed as the interface.
 */
package app.di.module;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.ISecuredPreferencesHelper;

public final class SecuredPreferencesHelperProvider implements dagger.internal.Factory<ISecuredPreferencesHelper> {
  public final AppModule module;

  /**
   * Queried once per get(). Whether repeated calls share one helper depends on how this provider
   * was created.
   */
  public final javax.inject.Provider<AppSecuredPreferencesHelper> appSecuredPreferencesHelperProvider;

  public SecuredPreferencesHelperProvider(AppModule module,
      javax.inject.Provider<AppSecuredPreferencesHelper> appSecuredPreferencesHelperProvider) {
    this.module = module;
    this.appSecuredPreferencesHelperProvider = appSecuredPreferencesHelperProvider;
  }

  @Override
  public ISecuredPreferencesHelper get() {
    // The concrete helper is resolved before the module method runs, so errors raised while
    // building it come from this call rather than from the null check.
    return provideSecuredPreferencesHelper(module, appSecuredPreferencesHelperProvider.get());
  }

  public static SecuredPreferencesHelperProvider create(AppModule module,
      javax.inject.Provider<AppSecuredPreferencesHelper> appSecuredPreferencesHelperProvider) {
    return new SecuredPreferencesHelperProvider(module, appSecuredPreferencesHelperProvider);
  }

  public static ISecuredPreferencesHelper provideSecuredPreferencesHelper(AppModule instance,
      AppSecuredPreferencesHelper appSecuredPreferencesHelper) {
    ISecuredPreferencesHelper securedPreferencesHelper = instance.provideSecuredPreferencesHelper(appSecuredPreferencesHelper);
    dagger.internal.Preconditions.checkNotNull(securedPreferencesHelper, "Cannot return null from a non-@Nullable @Provides method");
    return securedPreferencesHelper;
  }
}
