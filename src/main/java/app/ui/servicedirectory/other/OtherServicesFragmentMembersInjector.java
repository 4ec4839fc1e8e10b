/*
 * Sets the view-model factory and the adapter on an OtherServicesFragment, taking a fresh value
 * from each provider on every injectMembers call. The static setters let other code assign either
 * field directly.
 */
package app.ui.servicedirectory.other;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import ui.servicedirectory.adapter.ServiceDirectoryAdapter;

import javax.inject.Provider;

public final class OtherServicesFragmentMembersInjector
                                                                            implements MembersInjector<OtherServicesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ServiceDirectoryAdapter> adapterProvider;

  public OtherServicesFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ServiceDirectoryAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(OtherServicesFragment instance) {
    // Both fields must be set before the fragment runs createViewModel in onCreate and
    // setupRecyclerView in onViewCreated. Neither setter checks for null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }


    public static void injectViewModelFactory(OtherServicesFragment instance, ViewModelProvider.Factory providerFactory) {
        instance.viewModelFactory = providerFactory;
    }
    public static void injectAdapter(OtherServicesFragment instance, ServiceDirectoryAdapter adapter) {
        instance.adapter = adapter;
    }

}
