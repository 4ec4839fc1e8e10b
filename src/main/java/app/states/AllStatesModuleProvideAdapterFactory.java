/*
 * Supplies the all-states adapter by asking the module for a new one each time get is called, and
 * rejects a null result.
 */
package app.states;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.state.model.AllStatesAdapter;

public final class AllStatesModuleProvideAdapterFactory implements Factory<AllStatesAdapter> {
  private final AllStatesModule module;

  public AllStatesModuleProvideAdapterFactory(AllStatesModule module) {
    this.module = module;
  }

  @Override
  public AllStatesAdapter get() {
    // Nothing is cached, so each get builds a new adapter with its own empty list.
    return proxyProvideAdapter(module);
  }

  /**
   * The adapter from the module must not be null, as the message to Preconditions.a states.
   */
  public static AllStatesAdapter proxyProvideAdapter(AllStatesModule instance) {
    AllStatesAdapter adapter = instance.createAdapter();
    // A null from the module throws NullPointerException here instead of reaching the activity.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
