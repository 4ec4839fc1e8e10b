/*
 * Dagger factory that builds AppDataManager from six injected dependencies: context, database
 * helper, plain preferences, API helper, Gson and secured preferences. The providers are stored
 * once at construction. Each get() call pulls one value from every provider and passes them to
 * newInstance. newInstance calls the AppDataManager constructor, so every get() yields a new
 * AppDataManager object.
 */
package in.gov.norbelix.negd.g2c.data;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.local.db.IDbHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.IPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.ISecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.remote.ApiHelper;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
    public final Provider<Context> contextProvider;

    public final Provider<IDbHelper> dbHelperProvider;

    public final Provider<IPreferencesHelper> preferencesHelperProvider;

    public final Provider<ApiHelper> apiHelperProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<ISecuredPreferencesHelper> securedPreferencesHelperProvider;

    public AppDataManager_Factory(Provider<Context> contextProvider, Provider<IDbHelper> dbHelperProvider, Provider<IPreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider, Provider<Gson> gsonProvider, Provider<ISecuredPreferencesHelper> securedPreferencesHelperProvider) {
        this.contextProvider = contextProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.gsonProvider = gsonProvider;
        this.securedPreferencesHelperProvider = securedPreferencesHelperProvider;
    }

    /**
     * Static entry point used in place of the constructor. It checks nothing, so a null provider
     * only fails, with a NullPointerException, once get() runs.
     */
    public static AppDataManager_Factory create(Provider<Context> contextProvider, Provider<IDbHelper> dbHelperProvider, Provider<IPreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider, Provider<Gson> gsonProvider, Provider<ISecuredPreferencesHelper> securedPreferencesHelperProvider) {
        return new AppDataManager_Factory(contextProvider, dbHelperProvider, preferencesHelperProvider, apiHelperProvider, gsonProvider, securedPreferencesHelperProvider);
    }

    /**
     * Builds from values that are already resolved, bypassing the providers. Argument order must
     * match the AppDataManager constructor; since all six parameters differ in type, a mix-up
     * fails to compile.
     */
    public static AppDataManager newInstance(Context context, IDbHelper dbHelper, IPreferencesHelper
            preferencesHelper, ApiHelper apiHelper, Gson gson, ISecuredPreferencesHelper securedPreferencesHelper) {
        return new AppDataManager(context, dbHelper, preferencesHelper, apiHelper, gson, securedPreferencesHelper);
    }

    @Override
    public AppDataManager get() {
        // Providers are asked in parameter order, so any side effects of their get() calls happen
        // in that order, before the constructor runs.
        return newInstance(contextProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get(),
                apiHelperProvider.get(), gsonProvider.get(), securedPreferencesHelperProvider.get());
    }
}
