/*
 * Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves; written for
 * this project with only the members the app calls.
 */
package com.just.agentweb;

import android.webkit.WebView;

/** Gives access to the WebView that AgentWeb created. */
public interface WebCreator {
    WebView getWebView();
}
