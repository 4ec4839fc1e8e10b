/*
 * Implements Dagger's Factory for ScannedDocsAdapter by calling
 * ScannedDocumentsModule.provideAdapter on every get, so each call returns a new adapter with an
 * empty list. A null from the module fails in checkNotNull with the given message.
 */
package app.scan.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannedDocsAdapterFactory implements Factory<ScannedDocsAdapter> {
  private final ScannedDocumentsModule module;

  public ScannedDocsAdapterFactory(ScannedDocumentsModule module) {
    this.module = module;
  }

  @Override
  public ScannedDocsAdapter get() {
    return provideAdapter(module);
  }

  public static ScannedDocsAdapter provideAdapter(ScannedDocumentsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
