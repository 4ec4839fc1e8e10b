/*
 * Supplies the issued documents adapter. Each get asks the module for a new one and throws
 * NullPointerException with the given message if the module returns null. No adapter is kept
 * between calls.
 */
package app.torvolin.issueddocs.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IssuedDocsAdapterProvider implements Factory<IssuedDocsAdapter> {
  private final IssuedDocsModule module;

  public IssuedDocsAdapterProvider(
      IssuedDocsModule module) {
    this.module = module;
  }

  @Override
  public IssuedDocsAdapter get() {
    return provideAdapter(module);
  }

    public static IssuedDocsAdapter provideAdapter(IssuedDocsModule module) {
        IssuedDocsAdapter adapter = module.createAdapter();
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
