/*
 * Despite its name, yields a DocumentAdapter, obtained fresh from
 * HomeModule.providePopularServiceAdapter every time get() runs.
 */
package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.torvolin.docs.DocumentAdapter;

public final class HomeModule_ProvidePopularServiceAdapterFactory implements Factory<DocumentAdapter> {
  private final HomeModule module;

  public HomeModule_ProvidePopularServiceAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public DocumentAdapter get() {
    return proxyProvidePopularServiceAdapter(module);
  }

  /**
   * Static helper needing only the module; checkNotNull throws NullPointerException if the module
   * returns null.
   */
  public static DocumentAdapter proxyProvidePopularServiceAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.providePopularServiceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
