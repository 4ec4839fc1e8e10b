package app.prelogin;

import f.c.c;
import f.c.e_2;

import j.a.a.a.a.g.a.o0.g3.service.ServiceAdapter;

public final class PreLoginModuleProvideCategoryAdapterFactory implements c<ServiceAdapter> {

  /**
   * The category adapter must not be null, as the message given to e_2.a states.
   */
  public static ServiceAdapter proxyProvideCategoryAdapter(PreLoginModule instance) {
    ServiceAdapter adapter = instance.createCategoryAdapter();
    e_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
