package app.prelogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import j.a.a.a.a.g.a.o0.g3.service.ServiceAdapter;

public final class PreLoginModuleProvideCategoryAdapterFactory implements Factory<ServiceAdapter> {
  private final PreLoginModule module;

  public PreLoginModuleProvideCategoryAdapterFactory(PreLoginModule module) {
    this.module = module;
  }

  @Override
  public ServiceAdapter get() {
    return proxyProvideCategoryAdapter(module);
  }

  /**
   * The category adapter must not be null, as the message given to Preconditions.a states.
   */
  public static ServiceAdapter proxyProvideCategoryAdapter(PreLoginModule instance) {
    ServiceAdapter adapter = instance.createCategoryAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
