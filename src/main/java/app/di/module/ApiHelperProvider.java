/*
 * Supplies the ApiHelper binding: get() pulls an AppApiHelper from its provider and passes it
 * through AppModule, which hands back that same object typed as the interface. The static methods
 * let a caller build the factory, or compute the value, without holding an instance.
 */
package app.di.module;

import in.gov.norbelix.negd.g2c.data.remote.ApiHelper;
import in.gov.norbelix.negd.g2c.data.remote.AppApiHelper;

public final class ApiHelperProvider implements dagger.internal.Factory<ApiHelper> {
  public final AppModule module;

  public final javax.inject.Provider<AppApiHelper> appApiHelperProvider;

  public ApiHelperProvider(AppModule module,
      javax.inject.Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    return provideApiHelper(module, appApiHelperProvider.get());
  }

  public static ApiHelperProvider create(AppModule module,
      javax.inject.Provider<AppApiHelper> appApiHelperProvider) {
    return new ApiHelperProvider(module, appApiHelperProvider);
  }

  public static ApiHelper provideApiHelper(AppModule instance,
      AppApiHelper appApiHelper) {
    ApiHelper apiHelper = instance.provideApiHelper(appApiHelper);
    // Dagger's checkNotNull throws a NullPointerException carrying this message when the module
    // returns null, so a null never reaches the caller.
    dagger.internal.Preconditions.checkNotNull(apiHelper, "Cannot return null from a non-@Nullable @Provides method");
    return apiHelper;
  }
}
