/*
 * Builds the home screen's view model and list adapters; every adapter method returns a new
 * instance over its own new empty ArrayList, so no two adapters share a backing list. Method names
 * do not match return types, so go by the declared type.
 */
package app.ui.home;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

import app.dbt.model.CategoryAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.categorysimple.CategorySimpleAdapter;
import app.torvolin.docs.DocumentAdapter;
import ui.service.favourite.adapter.FavServiceListAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue.NameValueAdapter;
import app.service.list.ServiceAdapter;
import ui.service.list.adapter.v2.ServiceListAdapter;
import ui.service.thdb.adapter.THDbListAdapter;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class HomeModule {

    /**
     * Passes both dependencies straight through; each call yields a separate HomeViewModel.
     */
    public HomeViewModel provideHomeViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new HomeViewModel(dataManager, schedulerProvider);
    }

    public CategoryAdapter provideCategoryAdapter() {
        return new CategoryAdapter(new ArrayList<>());
    }

    /**
     * Returns a CategorySimpleAdapter; HomeModule_ProvideBannerAdapterFactory calls this for that
     * type.
     */
    public CategorySimpleAdapter provideBannerAdapter() {
        return new CategorySimpleAdapter(new ArrayList<>());
    }

    public DocumentAdapter providePopularServiceAdapter() {
        return new DocumentAdapter(new ArrayList<>());
    }

    public ServiceAdapter provideNavigationDrawerAdapter() {
        return new ServiceAdapter(new ArrayList<>());
    }

    /**
     * This ServiceAdapter is the home_screen class, unlike the app.service.list one from
     * provideNavigationDrawerAdapter.
     */
    public in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter provideGridAdapter() {
        return new in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter(new ArrayList<>());
    }

    /**
     * Same ServiceListAdapter class as provideFavouriteAdapter; the two differ only in the factory
     * that calls them.
     */
    public ServiceListAdapter provideNewsAdapter() {
        return new ServiceListAdapter(new ArrayList<>());
    }

    public ui.service.list.adapter.v2.ServiceListAdapter provideFavouriteAdapter() {
        return new ui.service.list.adapter.v2.ServiceListAdapter(new ArrayList<>());
    }

    public FavServiceListAdapter provideSearchAdapter() {
        return new FavServiceListAdapter(new ArrayList<>());
    }

    public THDbListAdapter provideStatsAdapter() {
        return new THDbListAdapter(new ArrayList<>());
    }

    public NameValueAdapter provideServiceAdapter() {
        return new NameValueAdapter(new ArrayList<>());
    }

}
