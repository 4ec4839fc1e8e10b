/*
 * Fills the three injected fields of a ServiceDirectoryDetailActiivty from providers handed in at
 * construction. injectMembers asks each provider for a value and passes it to a static helper that
 * assigns exactly one field. The helpers can also be called on their own. The providers are kept
 * rather than resolved up front, so each injectMembers call runs get on every provider again.
 */
package app.ui.servicedirectory.detail.nav;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailActiivty;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailViewModel;

import javax.inject.Provider;

public final class ServiceDirectoryDetailActivity_MembersInjector
    implements MembersInjector<ServiceDirectoryDetailActiivty> {
  private final Provider<ServiceDirectoryDetailViewModel> viewModelProvider;

  private final Provider<SubServiceAdapter> subServiceAdapterProvider;

  private final Provider<StringListAdapter> stringAdapterProvider;

  public ServiceDirectoryDetailActivity_MembersInjector(
      Provider<ServiceDirectoryDetailViewModel> viewModelProvider,
      Provider<SubServiceAdapter> subServiceAdapterProvider,
      Provider<StringListAdapter> stringAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.subServiceAdapterProvider = subServiceAdapterProvider;
    this.stringAdapterProvider = stringAdapterProvider;
  }

  @Override
  public void injectMembers(ServiceDirectoryDetailActiivty instance) {
    // Assigns the view model first, then the sub-service adapter, then the string adapter. Each
    // assignment is independent of the others.
    injectViewModel(instance, viewModelProvider.get());
    injectSubServiceAdapter(instance, subServiceAdapterProvider.get());
    injectStringAdapter(instance, stringAdapterProvider.get());
  }


  public static void injectViewModel(
      ServiceDirectoryDetailActiivty instance,
      ServiceDirectoryDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSubServiceAdapter(
      ServiceDirectoryDetailActiivty instance, SubServiceAdapter adapter) {
    // The SubServiceAdapter goes into the activity field named adapter.
    instance.adapter = adapter;
  }

  public static void injectStringAdapter(
      ServiceDirectoryDetailActiivty instance, StringListAdapter subServiceAdapter) {
    // The names cross here: the StringListAdapter is stored in the activity field named
    // subServiceAdapter, so code reading that field gets the string list adapter.
    instance.subServiceAdapter = subServiceAdapter;
  }
}
