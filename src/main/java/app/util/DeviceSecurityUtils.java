package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.util.List;

/**
 * The device checks the start screens make: a rooted device (the splash screen closes the app)
 * and a faked location (the screens refuse it while the remote flag asks for the check).
 */
public final class DeviceSecurityUtils {

    /** Where su binaries and root manager packages are installed on rooted Android devices. */
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk",
            "/system/app/SuperSU.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/system/xbin/daemonsu",
            "/system/bin/failsafe/su",
            "/system/sd/xbin/su",
            "/system/usr/we-need-root/su-backup",
            "/data/local/su",
            "/data/local/bin/su",
            "/data/local/xbin/su",
            "/su/bin/su",
            "/su/bin/daemonsu",
            "/vendor/bin/su",
            "/cache/su",
            "/data/su",
            "/dev/su"
    };

    private static final String MOCK_LOCATION_PERMISSION = "android.permission.ACCESS_MOCK_LOCATION";

    private DeviceSecurityUtils() {
    }

    /**
     * True when the system was built with test keys, or an su binary or a superuser package is
     * present at one of the known places.
     */
    public static boolean isDeviceRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            try {
                if (new File(path).exists()) {
                    return true;
                }
            } catch (SecurityException ignored) {
                // a path that may not be looked at is not evidence either way
            }
        }
        return false;
    }

    /**
     * True when a mock location provider is switched on: before Android 6 the developer setting
     * "allow mock locations"; from Android 6 on, another app that holds the mock location
     * permission and is selected as the mock location app (its app-op is allowed).
     */
    @SuppressWarnings("deprecation")
    public static boolean isFakeGpsEnabled(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String allowed = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
            return allowed != null && !"0".equals(allowed);
        }
        PackageManager pm = context.getPackageManager();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        if (packages == null) {
            return false;
        }
        for (PackageInfo info : packages) {
            if (info.packageName == null || info.packageName.equals(context.getPackageName())
                    || info.requestedPermissions == null) {
                continue;
            }
            for (String permission : info.requestedPermissions) {
                if (!MOCK_LOCATION_PERMISSION.equals(permission)) {
                    continue;
                }
                ApplicationInfo app = info.applicationInfo;
                if (appOps == null || app == null) {
                    return true;
                }
                try {
                    if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_MOCK_LOCATION, app.uid, info.packageName)
                            == AppOpsManager.MODE_ALLOWED) {
                        return true;
                    }
                } catch (SecurityException e) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the location came from a mock provider (the flag the system puts on it), or, on
     * systems older than Android 4.3 that carry no such flag, when mock locations are allowed.
     */
    @SuppressWarnings("deprecation")
    public static boolean isMockLocation(Context context, Location location) {
        if (location == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return location.isMock();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return location.isFromMockProvider();
        }
        String allowed = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
        return allowed != null && !"0".equals(allowed);
    }
}
