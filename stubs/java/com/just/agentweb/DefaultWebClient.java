/*
 * Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves; written for
 * this project with only the members the app calls.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.net.URISyntaxException;

/**
 * The client AgentWeb installs on its WebView. It forwards every callback to the app's client;
 * for links the app's client leaves alone it loads http(s) pages in the WebView and hands other
 * schemes (tel:, mailto:, intent:, market:, ...) to the app that opens them, asking first, directly
 * or never as {@link OpenOtherPageWays} says. It shows the error page when the main frame fails.
 */
public class DefaultWebClient extends WebViewClient {

    /** What to do with a link that another app opens. */
    public enum OpenOtherPageWays {
        /** Open it at once. */
        DERECT,
        /** Ask the user first. */
        ASK,
        /** Never leave the page. */
        DISALLOW
    }

    private final Activity activity;
    private final android.webkit.WebViewClient delegate;
    private final OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;
    private final PreAgentWeb.ErrorPage errorPage;

    DefaultWebClient(Activity activity, android.webkit.WebViewClient delegate, OpenOtherPageWays openOtherPageWays,
            boolean interceptUnknownUrl, PreAgentWeb.ErrorPage errorPage) {
        this.activity = activity;
        this.delegate = delegate == null ? new android.webkit.WebViewClient() : delegate;
        this.openOtherPageWays = openOtherPageWays;
        this.interceptUnknownUrl = interceptUnknownUrl;
        this.errorPage = errorPage;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (delegate.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        return handleLink(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (delegate.shouldOverrideUrlLoading(view, request)) {
            return true;
        }
        return handleLink(request.getUrl().toString());
    }

    /** True when the WebView must not load the link itself. */
    private boolean handleLink(String url) {
        if (url == null) {
            return true;
        }
        String lower = url.toLowerCase();
        if (lower.startsWith("http:") || lower.startsWith("https:")) {
            return false;
        }
        Intent intent = toIntent(url);
        boolean opens = intent != null && intent.resolveActivity(activity.getPackageManager()) != null;
        if (!opens) {
            // Nothing on the device opens it: intercepted links are dropped, others the WebView tries.
            return interceptUnknownUrl;
        }
        switch (openOtherPageWays) {
            case DERECT:
                startOther(intent);
                break;
            case ASK:
                new AlertDialog.Builder(activity)
                        .setMessage("Leave this page to open the link in another app?")
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> startOther(intent))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            case DISALLOW:
            default:
                break;
        }
        return true;
    }

    private static Intent toIntent(String url) {
        try {
            if (url.startsWith("intent:")) {
                return Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            return intent;
        } catch (URISyntaxException e) {
            return null;
        }
    }

    private void startOther(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The app went away between the check and the tap: nothing to open.
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (failingUrl != null && failingUrl.equals(view.getUrl())) {
            errorPage.show();
        }
        delegate.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            errorPage.show();
        }
        delegate.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (request.isForMainFrame()) {
            errorPage.show();
        }
        delegate.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, android.webkit.HttpAuthHandler handler, String host,
            String realm) {
        delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    /** Used by the error page: hides itself from the view before a reload. */
    static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
