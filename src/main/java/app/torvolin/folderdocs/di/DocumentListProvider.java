/*
 * Supplies the folder screen's document adapter by calling the module on every get and rejecting a
 * null result. The module builds a new adapter over a new empty list each time, so every get
 * returns a separate, empty adapter.
 */
package app.torvolin.folderdocs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.torvolin.uploaddocs.UploadedDocsAdapter;

public final class DocumentListProvider implements Factory<UploadedDocsAdapter> {
  private final DigiFolderModule module;

  public DocumentListProvider(
      DigiFolderModule module) {
    this.module = module;
  }

  @Override
  public UploadedDocsAdapter get() {
    return provideDocumentList(module);
  }

    public static UploadedDocsAdapter provideDocumentList(DigiFolderModule module) {
        UploadedDocsAdapter adapter = module.createDocumentList();
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
