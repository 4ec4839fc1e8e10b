/*
 * Supplies issuer list adapters by calling the search module's provideAdapter on each get(), so
 * every call yields a new adapter over its own empty list, never a shared one.
 */
package app.torvolin.docsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigiDocSearchAdapterFactory implements Factory<IssuerListAdapter> {
  private final DigiDocSearchModule module;

  public DigiDocSearchAdapterFactory(
      DigiDocSearchModule module) {
    this.module = module;
  }

  @Override
  public IssuerListAdapter get() {
    return createAdapter(module);
  }


    public static IssuerListAdapter createAdapter(DigiDocSearchModule module){
        // A null from the module turns into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
