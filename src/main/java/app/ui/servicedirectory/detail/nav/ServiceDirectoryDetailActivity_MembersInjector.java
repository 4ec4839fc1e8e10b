package app.ui.servicedirectory.detail.nav;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailActiivty;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailViewModel;

/**
 * Fields are assigned from another package, so all three must remain public.
 */
public final class ServiceDirectoryDetailActivity_MembersInjector
    implements MembersInjector<ServiceDirectoryDetailActiivty> {

  public static void injectViewModel(
      ServiceDirectoryDetailActiivty instance,
      ServiceDirectoryDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSubServiceAdapter(
      ServiceDirectoryDetailActiivty instance, SubServiceAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The StringListAdapter goes into the field named subServiceAdapter, and the SubServiceAdapter
   * goes into adapter.
   */
  public static void injectStringAdapter(
      ServiceDirectoryDetailActiivty instance, StringListAdapter subServiceAdapter) {
    instance.subServiceAdapter = subServiceAdapter;
  }
}
