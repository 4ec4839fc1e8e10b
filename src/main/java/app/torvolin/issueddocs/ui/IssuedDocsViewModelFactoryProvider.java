/*
 * Supplies the ViewModelProvider.Factory for the issued documents screen. get fetches a view model
 * from its provider and passes it to provideViewModelFactory. That method asks the module to wrap
 * it and rejects a null result. No factory is cached, so each get wraps whatever view model the
 * provider returns at that moment.
 */
package app.torvolin.issueddocs.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.issued_docs.IssuedDocsViewModel;

import javax.inject.Provider;

public final class IssuedDocsViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final IssuedDocsModule module;

  private final Provider<IssuedDocsViewModel> viewModelProvider;

  public IssuedDocsViewModelFactoryProvider(
      IssuedDocsModule module,
      Provider<IssuedDocsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model provider is queried on every get, so every factory returned here wraps a
    // separately fetched view model.
    return provideViewModelFactory(module, viewModelProvider.get());
  }

    /**
     * Wraps the given view model in a factory through the module. The result passes through Preconditions.a
     * with the non-null message.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(IssuedDocsModule module, IssuedDocsViewModel viewModel) {
        ViewModelProvider.Factory factory = module.createFactory(viewModel);
        // If the module returns null, this throws NullPointerException with this message.
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
