/*
 * Supplies the category adapter by asking the module for a ServiceAdapter each time get is called,
 * and rejects a null result.
 */
package app.prelogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter;

public final class PreLoginModuleProvideCategoryAdapterFactory implements Factory<ServiceAdapter> {
  private final PreLoginModule module;

  public PreLoginModuleProvideCategoryAdapterFactory(PreLoginModule module) {
    this.module = module;
  }

  @Override
  public ServiceAdapter get() {
    // Nothing is cached, so each get builds a new adapter through the module.
    return proxyProvideCategoryAdapter(module);
  }

  /**
   * The category adapter must not be null, as the message given to Preconditions.a states.
   */
  public static ServiceAdapter proxyProvideCategoryAdapter(PreLoginModule instance) {
    ServiceAdapter adapter = instance.createCategoryAdapter();
    // A null from the module throws NullPointerException here instead of reaching the activity.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
