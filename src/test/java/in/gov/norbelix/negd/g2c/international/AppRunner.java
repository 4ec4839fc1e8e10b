package in.gov.norbelix.negd.g2c.international;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.BackendServer;

/**
 * Runs the app the way Android would: the manifest's Application (Robolectric creates it), the
 * launcher activity, and then every activity that the app's own code starts, with the backend
 * stand-in behind the networking replacement's redirect.
 */
public final class AppRunner {

    public final List<Activity> started = new ArrayList<>();
    private BackendServer backend;

    /** Starts the backend stand-in on a free port and points the app's requests at it. */
    public BackendServer startBackend() throws IOException {
        backend = BackendServer.start(0);
        System.setProperty("backend.redirect", "http://127.0.0.1:" + backend.port());
        return backend;
    }

    public void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity that the manifest declares as the launcher, started with its MAIN intent. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo launcher = app().getPackageManager().resolveActivity(main, 0);
        main.setClassName(app(), launcher.activityInfo.name);
        return start(main);
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            started.add(activity);
            System.out.println("activity: " + type.getName());
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        return started.isEmpty() ? null : started.get(started.size() - 1);
    }

    /**
     * Lets the main looper run while the app's background calls come back, starting each activity
     * that the app asks for, until {@code until} holds for the current activity or the time is up.
     */
    public Activity runUntil(Predicate<Activity> until, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                continue;
            }
            if (current() != null && until.test(current())) {
                return current();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return current();
    }

    public Activity runUntilShown(Class<? extends Activity> type, long millis) {
        return runUntil(type::isInstance, millis);
    }

    /**
     * The device's side of a location check: the permission asked for is granted, the device's
     * location provider knows a fix in New Delhi, and its geocoder names the place in India.
     */
    public void answerLocation(Activity activity) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Address place = new Address(Locale.ENGLISH);
        place.setCountryCode("IN");
        place.setLocality("New Delhi");
        DeviceGeocoder.place = place;
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6139);
        fix.setLongitude(77.2090);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
    }

    /** Draws the current activity's window into a PNG. */
    public File screenshot(File file) throws IOException {
        View decor = current().getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
