/*
 * Dagger factory that creates a new AppDbHelper from the AppDatabase provider on every get() call.
 * newInstance lets a caller build one from an AppDatabase it already holds, without a provider.
 */
package in.gov.norbelix.negd.g2c.data.local.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
    public final Provider<AppDatabase> appDatabaseProvider;

    public AppDbHelper_Factory(Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static AppDbHelper_Factory create(Provider<AppDatabase> appDatabaseProvider) {
        return new AppDbHelper_Factory(appDatabaseProvider);
    }

    public static AppDbHelper newInstance(AppDatabase appDatabase) {
        return new AppDbHelper(appDatabase);
    }

    @Override
    public AppDbHelper get() {
        return newInstance(appDatabaseProvider.get());
    }
}
