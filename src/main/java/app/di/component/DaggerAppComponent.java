/*
 * Builds the object graph for one component. initialize turns AppModule's bindings into providers,
 * most of them wrapped in DoubleCheck so each yields one cached instance, and wires them in
 * dependency order. The registration classes in this package read the package-private
 * dataManagerProvider, schedulerProvider and typedCipherProvider fields and fill class-keyed maps,
 * which activityInjector and fragmentInjector turn into dagger-android dispatching injectors. A
 * component can only be made through builder(), which needs a non-null Application.
 */
package app.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.AppDataManager_Factory;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.data.local.db.AppDbHelper;
import in.gov.norbelix.negd.g2c.data.local.db.AppDbHelper_Factory;
import in.gov.norbelix.negd.g2c.data.local.db.IDbHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper_Factory;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper_Factory;
import in.gov.norbelix.negd.g2c.data.local.prefs.IPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.ISecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.remote.ApiHeader;
import in.gov.norbelix.negd.g2c.data.remote.ApiHeader_Factory;
import in.gov.norbelix.negd.g2c.data.remote.ApiHelper;
import in.gov.norbelix.negd.g2c.data.remote.AppApiHelper;
import in.gov.norbelix.negd.g2c.data.remote.AppApiHelper_Factory;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.UmangApplicationInjectors;
import app.di.BaseActivityMembersInjector;
import app.di.module.ApiHelperProvider;
import app.di.module.ApiKeyProvider;
import app.di.module.AppDatabaseProvider;
import app.di.module.AppModule;
import app.di.module.ContextProvider;
import app.di.module.DataManagerProvider;
import app.di.module.DatabaseNameProvider;
import app.di.module.DbHelperProvider;
import app.di.module.GsonProvider;
import app.di.module.NetworkUtilsProvider;
import app.di.module.PreferenceNameProvider;
import app.di.module.PreferencesHelperProvider;
import app.di.module.ProtectedApiHeaderProvider;
import app.di.module.PublicApiHeaderProvider;
import app.di.module.SchedulerFactory;
import app.di.module.SecurePreferenceNameProvider;
import app.di.module.SecuredPreferencesHelperProvider;
import app.di.module.SessionManagerProvider;
import app.util.ContextCipher;
import app.util.TypedCipher;
import app.util.scheduler.SchedulerProvider;

/**
 * Written by hand in the shape of Dagger's generated component (there is no annotation
 * processing in this build): it builds AppModule's bindings once through the first commit's
 * provider factories, and gives dagger-android an injector per screen, each made from that
 * screen's module, view-model factory and MembersInjector.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Every module-backed provider in initialize is created from this one instance.
     */
    private final AppModule appModule;

    private Provider<Application> applicationProvider;
    private Provider<Context> contextProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<AppDbHelper> appDbHelperProvider;
    private Provider<IDbHelper> dbHelperProvider;
    private Provider<AppPreferencesHelper> appPreferencesHelperProvider;
    private Provider<IPreferencesHelper> preferencesHelperProvider;
    private Provider<AppSecuredPreferencesHelper> appSecuredPreferencesHelperProvider;
    private Provider<ISecuredPreferencesHelper> securedPreferencesHelperProvider;
    private Provider<Gson> gsonProvider;
    private Provider<ContextCipher> contextCipherProvider;
    /**
     * Package-private, like dataManagerProvider and schedulerProvider, so the registration classes
     * can pass them to view-model factories and injectors.
     */
    Provider<TypedCipher> typedCipherProvider;
    private Provider<ApiHeader> apiHeaderProvider;
    private Provider<AppApiHelper> appApiHelperProvider;
    private Provider<ApiHelper> apiHelperProvider;
    private Provider<AppDataManager> appDataManagerProvider;
    Provider<DataManager> dataManagerProvider;
    Provider<SchedulerProvider> schedulerProvider;

    /**
     * Private, so callers go through builder(). initialize runs before the constructor returns, so
     * every provider field is set before any injector can read it.
     */
    private DaggerAppComponent(AppModule appModule, Application application) {
        this.appModule = appModule;
        initialize(application);
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The order matters: each create call receives the current value of the fields it depends on,
     * so moving a line above the assignment of its dependency would hand it null.
     * DoubleCheck.provider caches the first get(), so each wrapped binding is made once per
     * component, and only when it is first used.
     */
    private void initialize(Application application) {
        applicationProvider = InstanceFactory.create(application);
        contextProvider = DoubleCheck.provider(ContextProvider.create(appModule, applicationProvider));
        // The name provider is not wrapped in DoubleCheck, so only the database built from it is
        // cached here.
        appDatabaseProvider = DoubleCheck.provider(AppDatabaseProvider.create(appModule,
                DatabaseNameProvider.create(appModule), contextProvider));
        appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(appDatabaseProvider));
        dbHelperProvider = DoubleCheck.provider(DbHelperProvider.create(appModule, appDbHelperProvider));
        appPreferencesHelperProvider = DoubleCheck.provider(AppPreferencesHelper_Factory.create(contextProvider,
                PreferenceNameProvider.create(appModule)));
        preferencesHelperProvider = DoubleCheck.provider(PreferencesHelperProvider.create(appModule,
                appPreferencesHelperProvider));
        appSecuredPreferencesHelperProvider = DoubleCheck.provider(AppSecuredPreferencesHelper_Factory.create(
                contextProvider, SecurePreferenceNameProvider.create(appModule)));
        securedPreferencesHelperProvider = DoubleCheck.provider(SecuredPreferencesHelperProvider.create(appModule,
                appSecuredPreferencesHelperProvider));
        gsonProvider = DoubleCheck.provider(GsonProvider.create(appModule));
        // Both cipher providers take only the context. The cached typedCipherProvider instance is
        // also used by ScreenInjectorFactory and by several screen injectors.
        contextCipherProvider = DoubleCheck.provider(NetworkUtilsProvider.create(appModule, contextProvider));
        typedCipherProvider = DoubleCheck.provider(SessionManagerProvider.create(appModule, contextProvider));
        // ApiKeyProvider.create is called twice, so the protected and public header providers each
        // get their own unwrapped key provider.
        apiHeaderProvider = DoubleCheck.provider(ApiHeader_Factory.create(
                ProtectedApiHeaderProvider.create(appModule, ApiKeyProvider.create(appModule), preferencesHelperProvider),
                PublicApiHeaderProvider.create(appModule, ApiKeyProvider.create(appModule), preferencesHelperProvider)));
        // This takes the concrete appPreferencesHelperProvider, not the interface-typed
        // preferencesHelperProvider.
        appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(apiHeaderProvider,
                contextCipherProvider, typedCipherProvider, appPreferencesHelperProvider, gsonProvider));
        apiHelperProvider = DoubleCheck.provider(ApiHelperProvider.create(appModule, appApiHelperProvider));
        appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(contextProvider, dbHelperProvider,
                preferencesHelperProvider, apiHelperProvider, gsonProvider, securedPreferencesHelperProvider));
        dataManagerProvider = DoubleCheck.provider(DataManagerProvider.create(appModule, appDataManagerProvider));
        // Not wrapped in DoubleCheck, so any reuse of schedulers is left to SchedulerFactory.
        schedulerProvider = new SchedulerFactory(appModule);
    }

    @Override
    public void inject(UmangApplication app) {
        // Method references rather than built injectors: each dispatching injector is built only
        // when it is invoked, and again on every invocation.
        new UmangApplicationInjectors(this::activityInjector, this::fragmentInjector).injectMembers(app);
    }

    /**
     * Helpers run in a fixed order into a fresh LinkedHashMap, and a later put for the same class
     * replaces an earlier one. The string-keyed map passed to newInstance is empty.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        StartScreens.activities(this, map);
        PreloginScreens.activities(this, map);
        HomeScreens.activities(this, map);
        WebviewScreens.activities(this, map);
        LoginScreens.activities(this, map);
        AccountScreens.activities(this, map);
        MenuScreens.activities(this, map);
        LockerScreens.activities(this, map);
        ScanChatScreens.activities(this, map);
        return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    /**
     * Package-private because the registration helpers pass it as c::fragmentInjector. The same
     * rule applies here: a later put for a class wins.
     */
    DispatchingAndroidInjector<Fragment> fragmentInjector() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        WidgetsScreens.fragments(this, map);
        AccountScreens.fragments(this, map);
        MenuScreens.fragments(this, map);
        LockerScreens.fragments(this, map);
        return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    <T> AndroidInjector.Factory<T> screen(dagger.MembersInjector<T> screenInjector) {
        // The helpers call this inside their providers, so each lookup of a screen's factory makes
        // a new wrapper.
        return new ScreenInjectorFactory<>(screenInjector);
    }

    /**
     * The injector of one screen: the base activity's fragment injector first, then the screen's
     * own members.
     */
    private final class ScreenInjectorFactory<T> implements AndroidInjector.Factory<T> {
        private final dagger.MembersInjector<T> screenInjector;

        ScreenInjectorFactory(dagger.MembersInjector<T> screenInjector) {
            this.screenInjector = screenInjector;
        }

        @Override
        public AndroidInjector<T> create(T instance) {
            // The instance given to create is not kept; the injector acts on whatever it receives.
            // For a BaseActivity, remoteConfig is set from the cached typedCipherProvider after
            // the base injection and before the screen's own injector runs.
            return activity -> {
                // Instances that are not a BaseActivity go straight to the screen injector.
                if (activity instanceof BaseActivity) {
                    new BaseActivityMembersInjector<>(DaggerAppComponent.this::fragmentInjector)
                            .injectMembers((BaseActivity) activity);
                    ((BaseActivity) activity).remoteConfig = typedCipherProvider.get();
                }
                screenInjector.injectMembers(activity);
            };
        }
    }

    private static final class Builder implements AppComponent.Builder {
        private Application application;

        @Override
        public AppComponent.Builder setApplication(Application application) {
            // A null argument fails here with a NullPointerException rather than later at build
            // time.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if setApplication was never called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Each build creates a fresh AppModule, so two components never share module state or
            // cached singletons.
            return new DaggerAppComponent(new AppModule(), application);
        }
    }
}
