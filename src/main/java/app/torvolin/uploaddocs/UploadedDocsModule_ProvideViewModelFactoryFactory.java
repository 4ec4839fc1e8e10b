package app.torvolin.uploaddocs;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel;

public final class UploadedDocsModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Wraps the given view model in a factory. A null result from the module throws
   * NullPointerException instead of reaching the fragment.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(UploadedDocsModule instance,
      UploadedDocsViewModel docsViewModel) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(docsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
