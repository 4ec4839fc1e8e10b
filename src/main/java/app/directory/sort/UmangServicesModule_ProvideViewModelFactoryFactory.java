/*
 * Dagger factory for the services screen's ViewModelProvider.Factory. get first obtains an
 * UmangServicesViewModel from viewModelProvider, then passes it to
 * UmangServicesModule.provideViewModelFactory and rejects a null result.
 */
package app.directory.sort;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.umang_services.UmangServicesViewModel;

import javax.inject.Provider;

public final class UmangServicesModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory>{
  private final UmangServicesModule module;

  private final Provider<UmangServicesViewModel> viewModelProvider;

  public UmangServicesModule_ProvideViewModelFactoryFactory(UmangServicesModule module,
      Provider<UmangServicesViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is fetched on every get, so each returned factory wraps whichever instance
    // viewModelProvider hands out at that moment.
    return proxyProvideViewModelFactory(module, viewModelProvider.get());
  }

  /** Proxies {@link UmangServicesModule#provideViewModelFactory(UmangServicesViewModel)}. */
  public static ViewModelProvider.Factory proxyProvideViewModelFactory(UmangServicesModule instance,
      UmangServicesViewModel viewModel) {
    ViewModelProvider.Factory factory = instance.provideViewModelFactory(viewModel);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
