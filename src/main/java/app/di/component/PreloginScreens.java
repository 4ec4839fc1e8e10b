/*
 * Registers injector entries for the screens reached before sign-in, the category screen and the
 * service and state lists, keyed by activity class in the map the dispatching injector reads.
 * Every value is a lambda used as a Provider. Each call creates a module in the local m, so the
 * view model factory and every adapter factory of one injection share it. It then passes the
 * members injector to c.screen.
 */
package app.di.component;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import app.allservices.di.AllServicesActivityInjector;
import app.allservices.di.AllServicesModule;
import app.allservices.di.AllServicesViewModelFactory;
import app.allservices.di.ReorderableServiceAdapterFactory;
import app.allservices.di.ServiceListAdapterFactory;
import app.allservices.di.ServiceSectionAdapterFactory;
import app.injection.prelogin.allservices.PreLoginAdapterFactory;
import app.injection.prelogin.allservices.PreLoginAllServicesActivity_MembersInjector;
import app.injection.prelogin.allservices.PreLoginAllServicesModule;
import app.prelogin.PreLoginActivityMembersInjector;
import app.prelogin.PreLoginModule;
import app.prelogin.PreLoginModuleProvideBannerAdapterFactory;
import app.prelogin.PreLoginModuleProvideCategoryAdapterFactory;
import app.prelogin.PreLoginViewModelFactory;
import app.states.AllStatesActivityMembersInjector;
import app.states.AllStatesModule;
import app.states.AllStatesModuleProvideAdapterFactory;
import app.states.AllStatesViewModelFactory;
import app.ui.category.CategoryActivityModule;
import app.ui.category.CategoryActivityViewModelFactory;
import app.ui.category.CategoryActivity_MembersInjector;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services.PreLoginAllServicesActivity;

/** The injectors of the prelogin screens, added to the component's dispatching injectors. */
final class PreloginScreens {

    /**
     * The class is not instantiated; it only carries the static registration method.
     */
    private PreloginScreens() {
    }

    /**
     * Adds five activity entries, each under its own class key.
     */
    static void activities(DaggerAppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        // m feeds the view model factory and both adapter factories, which take the category
        // adapter before the banner adapter.
        map.put(PreLoginActivity.class, () -> { PreLoginModule m = new PreLoginModule();
            return c.screen(new PreLoginActivityMembersInjector(
                new PreLoginViewModelFactory(m, c.dataManagerProvider, c.schedulerProvider),
                new PreLoginModuleProvideCategoryAdapterFactory(m), new PreLoginModuleProvideBannerAdapterFactory(m),
                c::fragmentInjector)); });
        // PreLoginViewModelFactory is fully qualified because the imported app.prelogin class of
        // the same simple name already takes that name in this file.
        map.put(PreLoginAllServicesActivity.class, () -> { PreLoginAllServicesModule m = new PreLoginAllServicesModule();
            return c.screen(new PreLoginAllServicesActivity_MembersInjector(
                new app.injection.prelogin.allservices.PreLoginViewModelFactory(m, c.dataManagerProvider, c.schedulerProvider),
                c::fragmentInjector, new PreLoginAdapterFactory(m), c.typedCipherProvider)); });
        // The view model factory and the adapter factory share m; the cipher provider comes last.
        map.put(AllStatesActivity.class, () -> { AllStatesModule m = new AllStatesModule();
            return c.screen(new AllStatesActivityMembersInjector(
                new AllStatesViewModelFactory(m, c.dataManagerProvider, c.schedulerProvider),
                new AllStatesModuleProvideAdapterFactory(m), c.typedCipherProvider)); });
        // c.fragmentInjector() is called when this lambda runs, unlike the method references
        // above. m is shared by the view model factory and the three adapter factories.
        map.put(AllServicesActivity.class, () -> { AllServicesModule m = new AllServicesModule();
            return c.screen(new AllServicesActivityInjector(c.fragmentInjector(),
                new AllServicesViewModelFactory(m, c.dataManagerProvider, c.schedulerProvider), new ServiceListAdapterFactory(m),
                new ReorderableServiceAdapterFactory(m), new ServiceSectionAdapterFactory(m), c.typedCipherProvider)); });
        // The category screen takes only a view model factory, so its module needs no local.
        map.put(CategoryActivity.class, () -> c.screen(new CategoryActivity_MembersInjector(
            new CategoryActivityViewModelFactory(new CategoryActivityModule(), c.dataManagerProvider, c.schedulerProvider))));
    }
}
