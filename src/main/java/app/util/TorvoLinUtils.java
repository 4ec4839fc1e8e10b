package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.net.URISyntaxException;

/**
 * Web view helpers for the document-locker sign-in pages and the in-app browser.
 */
public final class TorvoLinUtils {

    private static final String TAG = "TorvoLinUtils";

    private TorvoLinUtils() {
    }

    /**
     * Decides where a link tapped in a web view goes. Web pages (http, https) and about: pages
     * stay in the web view (false). Any other link (tel:, mailto:, sms:, geo:, market:, intent:
     * ...) is handed to the app that handles it and the web view does not load it (true); when no
     * app does, an intent: link's fallback URL is loaded in the web view instead.
     */
    public static boolean shouldOverrideUrl(WebView view, String url, Activity activity) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if (scheme.equals("http") || scheme.equals("https") || scheme.equals("about") || scheme.isEmpty()) {
            return false;
        }
        try {
            Intent intent;
            if (scheme.equals("intent")) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // Only the target app, never this app's own components.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    String fallback = intent.getStringExtra("browser_fallback_url");
                    if (fallback != null && (fallback.startsWith("http://") || fallback.startsWith("https://"))) {
                        view.loadUrl(fallback);
                    }
                }
                return true;
            }
            intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (URISyntaxException | ActivityNotFoundException e) {
            Logger.debug(TAG, "No app for " + url);
        }
        return true;
    }

    /**
     * Forgets the web session of the locker's sign-in pages: all cookies and all web storage.
     */
    public static void clearWebSession() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
    }
}
