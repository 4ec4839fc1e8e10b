/*
 * Fills the injectable fields of an AllServicesActivity: its fragment injector, its view model,
 * three list adapters, and a helper of type TypedCipher. injectMembers takes one value from each
 * provider and assigns it through static setters that write the activity's fields directly. The
 * static setters can also be called one at a time. Each provider's get runs on every injection, so
 * whether instances are shared depends on how those providers are scoped.
 */
package app.allservices.di;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesViewModel;

import app.allservices.adapter.ReorderableServiceAdapter;
import app.allservices.adapter.ServiceListAdapter;
import app.allservices.adapter.ServiceSectionAdapter;
import app.util.TypedCipher;

import javax.inject.Provider;

public final class AllServicesActivityInjector implements MembersInjector<AllServicesActivity> {
  /**
   * A plain instance, not a Provider, so the same dispatcher is given to every activity this
   * injector fills.
   */
  private final DispatchingAndroidInjector<Fragment> supertypeInjector;

  private final Provider<AllServicesViewModel> viewModelProvider;

  private final Provider<ServiceListAdapter> serviceAdapterProvider;

  private final Provider<ReorderableServiceAdapter> categoryAdapterProvider;

  private final Provider<ServiceSectionAdapter> sectionAdapterProvider;

  /**
   * Supplies the value stored in the activity's serviceListHelper field.
   */
  private final Provider<TypedCipher> serviceListHelperProvider;

  public AllServicesActivityInjector(DispatchingAndroidInjector<Fragment> supertypeInjector,
      Provider<AllServicesViewModel> viewModelProvider,
      Provider<ServiceListAdapter> serviceAdapterProvider,
      Provider<ReorderableServiceAdapter> categoryAdapterProvider,
      Provider<ServiceSectionAdapter> sectionAdapterProvider,
      Provider<TypedCipher> serviceListHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.viewModelProvider = viewModelProvider;
    this.serviceAdapterProvider = serviceAdapterProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.sectionAdapterProvider = sectionAdapterProvider;
    this.serviceListHelperProvider = serviceListHelperProvider;
  }

  @Override
  public void injectMembers(AllServicesActivity instance) {
    // Providers are not resolved in the constructor; each get() runs here, once for every
    // injectMembers call.
    injectFragmentInjector(instance, supertypeInjector);
    injectViewModel(instance, viewModelProvider.get());
    injectServiceAdapter(instance, serviceAdapterProvider.get());
    // The categoryAdapter field receives the ReorderableServiceAdapter.
    injectReorderAdapter(instance, categoryAdapterProvider.get());
    injectSectionAdapter(instance, sectionAdapterProvider.get());
    injectHelper(instance, serviceListHelperProvider.get());
  }

  public static void injectFragmentInjector(AllServicesActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModel(AllServicesActivity instance,
      AllServicesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectServiceAdapter(AllServicesActivity instance,
      ServiceListAdapter serviceAdapter) {
    instance.serviceAdapter = serviceAdapter;
  }

  public static void injectReorderAdapter(AllServicesActivity instance,
      ReorderableServiceAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectSectionAdapter(AllServicesActivity instance,
      ServiceSectionAdapter sectionAdapter) {
    instance.sectionAdapter = sectionAdapter;
  }

  public static void injectHelper(AllServicesActivity instance, TypedCipher serviceListHelper) {
    instance.serviceListHelper = serviceListHelper;
  }
}
