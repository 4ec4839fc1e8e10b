/*
 * Builds the ViewModelProvider.Factory through the module by taking the view model from its
 * provider on each get and wrapping it in the module's single-instance factory. checkNotNull
 * rejects a null result from the module.
 */
package app.torvolin.uploaddocs;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel;

import javax.inject.Provider;

public final class UploadedDocsModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UploadedDocsModule module;

  private final Provider<UploadedDocsViewModel> docsViewModelProvider;

  public UploadedDocsModule_ProvideViewModelFactoryFactory(
      UploadedDocsModule module,
      Provider<UploadedDocsViewModel> docsViewModelProvider) {
    this.module = module;
    this.docsViewModelProvider = docsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is taken before the factory is built, so the factory serves that exact
    // instance.
    return provideViewModelFactory(module, docsViewModelProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(UploadedDocsModule instance,
      UploadedDocsViewModel docsViewModel) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(docsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
