/*
 * Exposes the module's provideAdapter as a Factory; checkNotNull turns a null result into a
 * NullPointerException with the given message.
 */
package app.torvolin.uploaddocs;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class UploadedDocsModule_ProvideAdapterFactory implements Factory<UploadedDocsAdapter> {
  private final UploadedDocsModule module;

  public UploadedDocsModule_ProvideAdapterFactory(
      UploadedDocsModule module) {
    this.module = module;
  }

  @Override
  public UploadedDocsAdapter get() {
    return provideAdapter(module);
  }

  public static UploadedDocsAdapter provideAdapter(UploadedDocsModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
