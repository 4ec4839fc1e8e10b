/*
 * Supplies the Context binding: get() takes the Application from its provider and passes it
 * through AppModule, so the injected Context is the Application object itself.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;

public final class ContextProvider implements dagger.internal.Factory<Context> {
  public final AppModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public ContextProvider(AppModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextProvider create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new ContextProvider(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, Application application) {
    Context context = instance.provideContext(application);
    // A null from the module raises a NullPointerException with this message instead of reaching
    // callers.
    dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
