/*
 * Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves; written for
 * this project with only the members the app calls.
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** The WebView built and placed in its parent; {@link #go(String)} loads the first page. */
public final class PreAgentWeb {

    private final Activity activity;
    private final WebView webView;
    private final FrameLayout frame;
    private final ErrorPage errorPage;
    private boolean ready;

    PreAgentWeb(AgentWeb.CommonBuilder options) {
        activity = options.builder.activity;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar indicator = null;
        if (options.indicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            float density = activity.getResources().getDisplayMetrics().density;
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.max(1, Math.round(3 * density))));
        }
        errorPage = new ErrorPage(options.errorLayout, options.errorClickViewId);
        if (options.securityType == AgentWeb.SecurityType.STRICT_CHECK) {
            lockDown(webView);
        }
        final ProgressBar progress = indicator;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progress != null) {
                    progress.setProgress(newProgress);
                    progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        webView.setWebViewClient(new DefaultWebClient(activity, options.webViewClient, options.openOtherPageWays,
                options.interceptUnknownUrl, errorPage));
        ViewGroup.LayoutParams params = options.builder.layoutParams != null ? options.builder.layoutParams
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        options.builder.parent.addView(frame, params);
    }

    /** No file access and none of the platform's old script bridges. */
    @SuppressLint("SetJavaScriptEnabled")
    private static void lockDown(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSavePassword(false);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * In this stub, ready() only sets the flag that go checks, because the constructor has already
     * built, configured and attached the WebView. In the AgentWeb library, ready() is the step
     * that applies the WebView's settings and clients.
     */
    public PreAgentWeb ready() {
        ready = true;
        return this;
    }

    /** Loads the page (nothing for a null or empty URL) and gives the AgentWeb. */
    public AgentWeb go(String url) {
        if (!ready) {
            ready();
        }
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
        return new AgentWeb(() -> webView);
    }

    /** The main-frame error page over the WebView. */
    final class ErrorPage {
        private final int layoutRes;
        private final int clickViewId;
        private View view;

        ErrorPage(int layoutRes, int clickViewId) {
            this.layoutRes = layoutRes;
            this.clickViewId = clickViewId;
        }

        void show() {
            if (layoutRes == -1) {
                return;
            }
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(layoutRes, frame, false);
                frame.addView(view);
                View clickable = clickViewId == -1 ? view : view.findViewById(clickViewId);
                if (clickable == null) {
                    clickable = view;
                }
                clickable.setOnClickListener(v -> {
                    DefaultWebClient.hide(view);
                    webView.reload();
                });
            }
            view.setVisibility(View.VISIBLE);
            view.bringToFront();
        }
    }
}
