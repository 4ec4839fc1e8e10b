package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app's language at run time.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * Makes the language code (e.g. "hi") the default locale and the locale of the given context's
     * resources and of the application's, keeping the rest of their configuration (font scale and
     * so on) as it is.
     */
    public static void setAppLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        Context app = context.getApplicationContext();
        if (app != null && app.getResources() != context.getResources()) {
            apply(app.getResources(), locale);
        }
    }

    private static void apply(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
