/*
 * Holds the builder methods the injection graph calls: fixed storage names, a Room database, a
 * Gson limited to annotated fields, a scheduler, two cipher helpers built from a Context, and two
 * API headers. Several methods return their argument unchanged, which exposes a concrete
 * implementation under its interface type. Each factory class in this package wraps one of these
 * methods and rejects a null result.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;

import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.data.local.db.AppDbHelper;
import in.gov.norbelix.negd.g2c.data.local.db.IDbHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.IPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.ISecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.remote.ApiHeader;
import in.gov.norbelix.negd.g2c.data.remote.ApiHelper;
import in.gov.norbelix.negd.g2c.data.remote.AppApiHelper;

import app.util.ContextCipher;
import app.util.TypedCipher;
import app.util.scheduler.AppScheduler;
import app.util.scheduler.SchedulerProvider;

public class AppModule {

    public String provideApiKey() {
        return "";
    }

    /**
     * DatabaseNameProvider returns this fixed name. provideAppDatabase passes whatever name it
     * receives to Room as the file name, so a different name opens a different file and leaves
     * existing rows under the old one.
     */
    public String provideDatabaseName() {
        return "UMANG_DB_NEW";
    }

    public String provideSecurePreferenceName() {
        return "in.gov.norbelix.negd.g2c.international_secure_umang_pref_new";
    }

    public String providePreferenceName() {
        return "in.gov.norbelix.negd.g2c.international_preferences_new";
    }

    public AppDatabase provideAppDatabase(String dbName, Context context) {
        RoomDatabase.Builder<AppDatabase> builder = androidx.room.Room.databaseBuilder(context, AppDatabase.class, dbName);
        // Without this flag, Room throws an IllegalStateException when a query runs on the main
        // thread.
        builder.allowMainThreadQueries();
        return builder.build();
    }

    public ApiHeader.PublicApiHeader providePublicApiHeader(String apiKey,
                                                            IPreferencesHelper preferencesHelper) {
        return new ApiHeader.PublicApiHeader();
    }

    /**
     * An Application is itself a Context, so the same process-wide object is returned.
     */
    public Context provideContext(Application application) {
        return application;
    }

    public Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // Gson writes and reads only fields that carry its @Expose annotation, and skips all other
        // fields in both directions.
        builder.excludeFieldsWithoutExposeAnnotation();
        // Lenient mode lets parsing accept slightly malformed JSON, such as unquoted names,
        // instead of throwing.
        builder.setLenient();
        return builder.create();
    }

    public SchedulerProvider provideScheduler() {
        return new AppScheduler();
    }

    public ContextCipher provideNetworkUtils(Context context) {
        return new ContextCipher(context);
    }

    public ApiHeader.ProtectedApiHeader provideProtectedApiHeader(String apiKey,
                                                                  IPreferencesHelper preferencesHelper) {
        // The bearer value is read from preferences each time this method runs, so a newly stored
        // token reaches the next header. When nothing is stored, the header gets the empty
        // default.
        return new ApiHeader.ProtectedApiHeader(preferencesHelper.getStringPreference(AppPreferencesHelper.PREF_BEARER, ""));
    }

    public DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    public ISecuredPreferencesHelper provideSecuredPreferencesHelper(AppSecuredPreferencesHelper appSecuredPreferencesHelper) {
        return appSecuredPreferencesHelper;
    }

    public IPreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    public IDbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    public TypedCipher provideSessionManager(Context context) {
        return new TypedCipher(context);
    }

    public ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

}
