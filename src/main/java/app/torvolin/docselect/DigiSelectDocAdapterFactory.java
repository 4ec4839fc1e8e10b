/*
 * Supplies document adapters by calling the selection module's provideAdapter on each get(), so
 * every call produces a new adapter over its own empty list.
 */
package app.torvolin.docselect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigiSelectDocAdapterFactory implements Factory<DocumentAdapter> {
  private final DigiSelectDocModule module;

  public DigiSelectDocAdapterFactory(
      DigiSelectDocModule module) {
    this.module = module;
  }

  @Override
  public DocumentAdapter get() {
    return createAdapter(module);
  }


    public static DocumentAdapter createAdapter(DigiSelectDocModule module){
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
