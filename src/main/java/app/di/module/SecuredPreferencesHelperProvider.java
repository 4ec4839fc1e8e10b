package app.di.module;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.ISecuredPreferencesHelper;

/**
 * Supplies ISecuredPreferencesHelper as the upstream AppSecuredPreferencesHelper itself, with no
 * wrapping added by AppModule.
 */
public final class SecuredPreferencesHelperProvider implements f.c.c<ISecuredPreferencesHelper> {
  public final AppModule module;

  public final l.a.a_2<AppSecuredPreferencesHelper> appSecuredPreferencesHelperProvider;

  public SecuredPreferencesHelperProvider(AppModule module,
      l.a.a_2<AppSecuredPreferencesHelper> appSecuredPreferencesHelperProvider) {
    this.module = module;
    this.appSecuredPreferencesHelperProvider = appSecuredPreferencesHelperProvider;
  }

  @Override
  public ISecuredPreferencesHelper get() {
    // The upstream provider is consulted on every call, so whether instances are shared is decided
    // there and not in this class.
    return provideSecuredPreferencesHelper(module, appSecuredPreferencesHelperProvider.get());
  }

  public static SecuredPreferencesHelperProvider create(AppModule module,
      l.a.a_2<AppSecuredPreferencesHelper> appSecuredPreferencesHelperProvider) {
    return new SecuredPreferencesHelperProvider(module, appSecuredPreferencesHelperProvider);
  }

  public static ISecuredPreferencesHelper provideSecuredPreferencesHelper(AppModule instance,
      AppSecuredPreferencesHelper appSecuredPreferencesHelper) {
    ISecuredPreferencesHelper securedPreferencesHelper = instance.provideSecuredPreferencesHelper(appSecuredPreferencesHelper);
    f.c.e_2.a(securedPreferencesHelper, "Cannot return null from a non-@Nullable @Provides method");
    return securedPreferencesHelper;
  }
}
