package app.torvolin.uploaddocs;

import dagger.internal.Preconditions;

import f.c.c;

public final class UploadedDocsModule_ProvideAdapterFactory implements c<UploadedDocsAdapter> {
  /**
   * A null adapter from the module throws NullPointerException with this message.
   */
  public static UploadedDocsAdapter provideAdapter(UploadedDocsModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
