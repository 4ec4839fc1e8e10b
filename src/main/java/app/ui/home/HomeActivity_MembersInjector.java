package app.ui.home;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

import app.dbt.model.CategoryAdapter;
import j.a.a.a.a.g.a.o0.g3.categorysimple.CategorySimpleAdapter;
import app.torvolin.docs2.DocumentAdapter;
import ui.service.favourite.adapter.FavServiceListAdapter;
import app.ui.home.adapter.grid.ServiceGridAdapter;
import j.a.a.a.a.g.a.o0.g3.namevalue.NameValueAdapter;
import app.ui.home.adapter.service.ServiceAdapter;
import app.ui.home.adapter.servicelist.ServiceListAdapter;
import app.ui.home.adapter.servicelistv2.ServiceListAdapterV2;
import ui.service.thdb.adapter.THDbListAdapter;
import app.util.TypedCipher;

/**
 * One static setter per injected field of HomeActivity. Each setter assigns the given object
 * directly, with no null check or copy, so calling it again replaces the earlier value.
 * HomeActivity is in another package, so every target field must stay public for this class to
 * compile.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  public static void injectViewModel(HomeActivity instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The target field must be assignable from TypedCipher.
   */
  public static void injectPreferenceHelper(HomeActivity instance, TypedCipher preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectGridAdapter(HomeActivity instance, ServiceGridAdapter gridAdapter) {
    instance.gridAdapter = gridAdapter;
  }

  /**
   * The searchAdapter field must accept a FavServiceListAdapter, not a general list adapter.
   */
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

  public static void injectServiceListAdapterV2(HomeActivity instance,
      ServiceListAdapterV2 serviceListAdapterV2) {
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
