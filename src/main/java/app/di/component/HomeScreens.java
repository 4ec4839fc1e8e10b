/*
 * Registers the home screen's injector in the map that the component's dispatching injector reads,
 * keyed by the activity class. The value is a lambda used as a Provider. Each time it is asked
 * for, it builds a new module, a view model factory fed by the component's data manager and
 * scheduler providers, and the adapter factories, and it passes the members injector to c.screen.
 */
package app.di.component;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import app.ui.home.HomeActivity_MembersInjector;
import app.ui.home.HomeModule;
import app.ui.home.HomeModule_ProvideBannerAdapterFactory;
import app.ui.home.HomeModule_ProvideCategoryAdapterFactory;
import app.ui.home.HomeModule_ProvideFavouriteAdapterFactory;
import app.ui.home.HomeModule_ProvideGridAdapterFactory;
import app.ui.home.HomeModule_ProvideHomeViewModelFactory;
import app.ui.home.HomeModule_ProvideNavigationDrawerAdapterFactory;
import app.ui.home.HomeModule_ProvideNewsAdapterFactory;
import app.ui.home.HomeModule_ProvidePopularServiceAdapterFactory;
import app.ui.home.HomeModule_ProvideSearchAdapterFactory;
import app.ui.home.HomeModule_ProvideServiceAdapterFactory;
import app.ui.home.HomeModule_ProvideStatsAdapterFactory;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;

/** The injectors of the home screens, added to the component's dispatching injectors. */
final class HomeScreens {

    /**
     * The class is never instantiated and only carries a static registration method.
     */
    private HomeScreens() {
    }

    /**
     * Map.put replaces any earlier entry for the same class, so the last registration wins.
     */
    static void activities(DaggerAppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        // One module instance is shared by the view model factory and all ten adapter factories
        // within a single injection.
        map.put(HomeActivity.class, () -> { HomeModule module = new HomeModule();
            // Constructor arguments bind by position, so this order must match the members
            // injector's constructor.
            return c.screen(new HomeActivity_MembersInjector(
                new HomeModule_ProvideHomeViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider), c.typedCipherProvider,
                new HomeModule_ProvideGridAdapterFactory(module), new HomeModule_ProvideSearchAdapterFactory(module),
                new HomeModule_ProvidePopularServiceAdapterFactory(module), new HomeModule_ProvideStatsAdapterFactory(module),
                new HomeModule_ProvideServiceAdapterFactory(module), new HomeModule_ProvideFavouriteAdapterFactory(module),
                new HomeModule_ProvideNavigationDrawerAdapterFactory(module), new HomeModule_ProvideCategoryAdapterFactory(module),
                new HomeModule_ProvideBannerAdapterFactory(module), new HomeModule_ProvideNewsAdapterFactory(module))); });
    }
}
