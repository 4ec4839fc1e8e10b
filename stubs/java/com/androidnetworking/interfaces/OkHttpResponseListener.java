/*
 * Stand-in replacement for the Fast Android Networking library's called members, written for this
 * project. Real HTTP over okhttp3; no caching, no priorities, no image loading.
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

/**
 * Receives the raw OkHttp response of a request, whatever its status code; only a failure to get a
 * response at all reaches onError. Both are called on the main thread. The receiver owns the
 * response and must close its body.
 */
public interface OkHttpResponseListener {

    void onResponse(Response response);

    void onError(ANError anError);
}
