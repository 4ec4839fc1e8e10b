package app.prelogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import j.a.a.a.a.g.a.o0.g3.service.ServiceAdapter;

public final class PreLoginModuleProvideCategoryAdapterFactory implements Factory<ServiceAdapter> {

  /**
   * The category adapter must not be null, as the message given to Preconditions.a states.
   */
  public static ServiceAdapter proxyProvideCategoryAdapter(PreLoginModule instance) {
    ServiceAdapter adapter = instance.createCategoryAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
