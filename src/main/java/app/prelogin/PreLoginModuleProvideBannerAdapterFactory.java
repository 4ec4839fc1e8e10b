package app.prelogin;

import f.c.c;
import f.c.e_2;

import app.dbt.model.CategoryAdapter;

public final class PreLoginModuleProvideBannerAdapterFactory implements c<CategoryAdapter> {

  /**
   * The banner adapter must not be null, as the message given to e_2.a states.
   */
  public static CategoryAdapter proxyProvideBannerAdapter(PreLoginModule instance) {
    CategoryAdapter adapter = instance.createBannerAdapter();
    e_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
