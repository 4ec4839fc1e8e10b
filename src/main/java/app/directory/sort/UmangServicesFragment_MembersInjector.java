/*
 * Copies a ViewModelProvider.Factory and a ServiceDirectoryAdapter from their providers into the
 * fragment's public fields. The fragment reads these fields in createViewModel and
 * setupRecyclerView, so injectMembers has to run before either is called.
 */
package app.directory.sort;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.servicedirectory.adapter.ServiceDirectoryAdapter;

public final class UmangServicesFragment_MembersInjector implements MembersInjector<UmangServicesFragment>{
  @Override
  public void injectMembers(UmangServicesFragment instance) {
    // Each call asks the provider again, so whether two fragments share one adapter or factory
    // depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ServiceDirectoryAdapter> adapterProvider;

  public UmangServicesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ServiceDirectoryAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static setters that assign the field directly, so a fragment can be filled without building an
   * injector.
   */
  public static void injectViewModelFactory(UmangServicesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(UmangServicesFragment instance,
      ServiceDirectoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
