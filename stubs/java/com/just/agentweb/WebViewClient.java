/*
 * Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves; written for
 * this project with only the members the app calls.
 */
package com.just.agentweb;

/**
 * The client an app hands to AgentWeb: a plain android.webkit.WebViewClient whose callbacks
 * AgentWeb forwards after doing its own work (error page, link handling).
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
