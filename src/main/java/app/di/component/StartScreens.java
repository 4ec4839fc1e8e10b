/*
 * Adds to the component's map the injector factory providers of the splash, under-maintenance and
 * language-selection activities, keyed by activity class. Every provider get() builds a new module
 * and view-model factory over the component's data manager and scheduler providers, and hands the
 * resulting members injector to the component's screen method.
 */
package app.di.component;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import app.language.di.SelectLanguageMembersInjector;
import app.language.di.SelectLanguageModule;
import app.language.di.SelectLanguageModule_ProvideAdapterFactory;
import app.language.di.SelectLanguageModule_ProvideViewModelFactory;
import app.splash.SplashActivityMembersInjector;
import app.splash.SplashModule;
import app.splash.SplashViewModelFactory;
import app.ui.maintenance.UnderMaintenanceMembersInjector;
import app.ui.maintenance.UnderMaintenanceModule;
import app.ui.maintenance.UnderMaintenanceViewModelFactory;
import in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageActivity;
import in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashActivity;
import in.gov.norbelix.negd.g2c.ui.base.undermaintenance_screen.UnderMaintenanceActivity;

/** The injectors of the start screens, added to the component's dispatching injectors. */
final class StartScreens {

    private StartScreens() {
    }

    /**
     * Entries replace earlier ones stored under the same class.
     */
    static void activities(DaggerAppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        // Of these three injectors, only the splash one also receives the component's TypedCipher
        // provider.
        map.put(SplashActivity.class, () -> c.screen(new SplashActivityMembersInjector(
                new SplashViewModelFactory(new SplashModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider)));
        map.put(UnderMaintenanceActivity.class, () -> c.screen(new UnderMaintenanceMembersInjector(
                new UnderMaintenanceViewModelFactory(new UnderMaintenanceModule(), c.dataManagerProvider,
                        c.schedulerProvider))));
        map.put(SelectLanguageActivity.class, () -> {
            // The module is made once per get(), so the view-model and adapter factories below
            // wrap the same instance.
            SelectLanguageModule module = new SelectLanguageModule();
            return c.screen(new SelectLanguageMembersInjector(
                    new SelectLanguageModule_ProvideViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider),
                    new SelectLanguageModule_ProvideAdapterFactory(module)));
        });
    }
}
