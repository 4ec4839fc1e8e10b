/*
 * Fills a home activity's injectable fields from twelve providers: injectMembers asks each
 * provider once, in a fixed order, and hands the result to a matching static setter that writes
 * straight into the activity's field. The static setters can also be called on their own to set a
 * single field. Whether each get() returns a shared or a fresh object is decided by the provider
 * passed in, not here. Because the activity lives in another package, every field written here
 * must be public on the activity.
 */
package app.ui.home;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

import app.dbt.model.CategoryAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.categorysimple.CategorySimpleAdapter;
import app.torvolin.docs.DocumentAdapter;
import ui.service.favourite.adapter.FavServiceListAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue.NameValueAdapter;
import app.service.list.ServiceAdapter;
import ui.service.list.adapter.v2.ServiceListAdapter;
import ui.service.thdb.adapter.THDbListAdapter;
import app.util.TypedCipher;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<TypedCipher> preferenceHelperProvider;

  /**
   * Holds the home_screen ServiceAdapter, a different class from the app.service.list
   * ServiceAdapter held by serviceAdapterProvider.
   */
  private final Provider<in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter> gridAdapterProvider;

  private final Provider<FavServiceListAdapter> searchAdapterProvider;

  private final Provider<DocumentAdapter> bannerAdapterProvider;

  private final Provider<THDbListAdapter> statsAdapterProvider;

  private final Provider<NameValueAdapter> nameValueAdapterProvider;

  /**
   * Same class as serviceListAdapterProvider's type, since the import also names the v2
   * ServiceListAdapter, so the compiler cannot catch the two being swapped.
   */
  private final Provider<ui.service.list.adapter.v2.ServiceListAdapter> serviceListAdapterV2Provider;

  private final Provider<ServiceAdapter> serviceAdapterProvider;

  private final Provider<CategoryAdapter> categoryAdapterProvider;

  private final Provider<CategorySimpleAdapter> categorySimpleAdapterProvider;

  private final Provider<ServiceListAdapter> serviceListAdapterProvider;

  /**
   * Providers are stored as given and none is checked for null; a null provider fails only when
   * injectMembers calls it.
   */
  public HomeActivity_MembersInjector(
      Provider<HomeViewModel> viewModelProvider,
      Provider<TypedCipher> preferenceHelperProvider,
      Provider<in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter> gridAdapterProvider,
      Provider<FavServiceListAdapter> searchAdapterProvider,
      Provider<DocumentAdapter> bannerAdapterProvider,
      Provider<THDbListAdapter> statsAdapterProvider,
      Provider<NameValueAdapter> nameValueAdapterProvider,
      Provider<ui.service.list.adapter.v2.ServiceListAdapter> serviceListAdapterV2Provider,
      Provider<ServiceAdapter> serviceAdapterProvider,
      Provider<CategoryAdapter> categoryAdapterProvider,
      Provider<CategorySimpleAdapter> categorySimpleAdapterProvider,
      Provider<ServiceListAdapter> serviceListAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.gridAdapterProvider = gridAdapterProvider;
    this.searchAdapterProvider = searchAdapterProvider;
    this.bannerAdapterProvider = bannerAdapterProvider;
    this.statsAdapterProvider = statsAdapterProvider;
    this.nameValueAdapterProvider = nameValueAdapterProvider;
    this.serviceListAdapterV2Provider = serviceListAdapterV2Provider;
    this.serviceAdapterProvider = serviceAdapterProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.categorySimpleAdapterProvider = categorySimpleAdapterProvider;
    this.serviceListAdapterProvider = serviceListAdapterProvider;
  }

  /**
   * Can run again on the same activity; each run asks every provider anew and overwrites all
   * twelve fields.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // Calls run top to bottom, so if a provider throws, fields set earlier stay set and later ones
    // keep their old values.
    injectViewModel(instance, viewModelProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectGridAdapter(instance, gridAdapterProvider.get());
    injectSearchAdapter(instance, searchAdapterProvider.get());
    injectBannerAdapter(instance, bannerAdapterProvider.get());
    injectStatsAdapter(instance, statsAdapterProvider.get());
    injectNameValueAdapter(instance, nameValueAdapterProvider.get());
    injectServiceListAdapterV2(instance, serviceListAdapterV2Provider.get());
    injectServiceAdapter(instance, serviceAdapterProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectCategorySimpleAdapter(instance, categorySimpleAdapterProvider.get());
    injectServiceListAdapter(instance, serviceListAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null clears the activity's view model.
   */
  public static void injectViewModel(HomeActivity instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPreferenceHelper(HomeActivity instance, TypedCipher preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Fully qualified because the simple name ServiceAdapter is already imported for the other
   * adapter class used by injectServiceAdapter.
   */
  public static void injectGridAdapter(HomeActivity instance, in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter gridAdapter) {
    instance.gridAdapter = gridAdapter;
  }

  public static void injectSearchAdapter(HomeActivity instance,
      FavServiceListAdapter searchAdapter) {
    instance.searchAdapter = searchAdapter;
  }

  public static void injectBannerAdapter(HomeActivity instance, DocumentAdapter bannerAdapter) {
    instance.bannerAdapter = bannerAdapter;
  }

  public static void injectStatsAdapter(HomeActivity instance, THDbListAdapter statsAdapter) {
    instance.statsAdapter = statsAdapter;
  }

  public static void injectNameValueAdapter(HomeActivity instance,
      NameValueAdapter nameValueAdapter) {
    instance.nameValueAdapter = nameValueAdapter;
  }

  /**
   * Takes the same class as injectServiceListAdapter; which field receives an instance depends
   * only on which setter is called.
   */
  public static void injectServiceListAdapterV2(HomeActivity instance,
      ui.service.list.adapter.v2.ServiceListAdapter serviceListAdapterV2) {
    instance.serviceListAdapterV2 = serviceListAdapterV2;
  }

  public static void injectServiceAdapter(HomeActivity instance,
      ServiceAdapter serviceAdapter) {
    instance.serviceAdapter = serviceAdapter;
  }

  public static void injectCategoryAdapter(HomeActivity instance,
      CategoryAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectCategorySimpleAdapter(HomeActivity instance,
      CategorySimpleAdapter categorySimpleAdapter) {
    instance.categorySimpleAdapter = categorySimpleAdapter;
  }

  public static void injectServiceListAdapter(HomeActivity instance,
      ServiceListAdapter serviceListAdapter) {
    instance.serviceListAdapter = serviceListAdapter;
  }
}
