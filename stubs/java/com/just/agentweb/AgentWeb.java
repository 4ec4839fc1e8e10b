/*
 * Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves; written for
 * this project with only the members the app calls. It does the plain work of the library: a
 * WebView placed in the given parent with a progress indicator, a main-frame error page that
 * reloads on tap, the security settings and the handling of links that leave the web.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;

/** A WebView set up in a parent view; built with {@link #with(Activity)}. */
public final class AgentWeb {

    /** How strictly the WebView is locked down. */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebCreator webCreator;

    AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    /** First step: where the WebView goes. */
    public static final class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    /** Second step: the loading indicator. */
    public static final class IndicatorBuilder {
        private final AgentBuilder builder;

        IndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        /** A thin horizontal progress bar over the top of the page while it loads. */
        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(builder, true);
        }
    }

    /** Last step: the options, then {@link #createAgentWeb()}. */
    public static final class CommonBuilder {
        final AgentBuilder builder;
        final boolean indicator;
        int errorLayout = -1;
        int errorClickViewId = -1;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        boolean interceptUnknownUrl = false;
        WebViewClient webViewClient;

        CommonBuilder(AgentBuilder builder, boolean indicator) {
            this.builder = builder;
            this.indicator = indicator;
        }

        /**
         * The page shown when the main frame fails to load. A tap on the view with the given id
         * (on the whole page for -1) hides it and loads the page again.
         */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickViewId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        /** Links that no app on the device can open are dropped instead of being loaded. */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }
}
