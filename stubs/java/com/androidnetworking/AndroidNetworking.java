/*
 * Stand-in replacement for the Fast Android Networking library's called members, written for this
 * project. Real HTTP over okhttp3; no caching, no priorities, no image loading.
 */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.internal.InternalNetworking;

import okhttp3.OkHttpClient;

/** Set-up and cancelling of the library's requests. */
public class AndroidNetworking {

    private AndroidNetworking() {
    }

    /** Uses a fresh client with 60 second timeouts. */
    public static void initialize(Context context) {
        InternalNetworking.setClient(InternalNetworking.newDefaultClient());
    }

    /** Uses the given client, or a fresh default one when it is null. */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        InternalNetworking.setClient(okHttpClient != null ? okHttpClient : InternalNetworking.newDefaultClient());
    }

    /** Cancels every request still waiting for its response; each ends in a cancelled ANError. */
    public static void cancelAll() {
        InternalNetworking.cancelAll();
    }
}
