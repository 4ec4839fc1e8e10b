package app.states;

import f.c.c;
import f.c.e_2;

import app.state.model.AllStatesAdapter;

public final class AllStatesModuleProvideAdapterFactory implements c<AllStatesAdapter> {

  /**
   * The adapter from the module must not be null, as the message to e_2.a states.
   */
  public static AllStatesAdapter proxyProvideAdapter(AllStatesModule instance) {
    AllStatesAdapter adapter = instance.createAdapter();
    e_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
