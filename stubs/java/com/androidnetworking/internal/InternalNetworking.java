/*
 * Stand-in replacement for the Fast Android Networking library's called members, written for this
 * project. Real HTTP over okhttp3; no caching, no priorities, no image loading.
 */
package com.androidnetworking.internal;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.ANConstants;
import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The shared client, the calls in flight (so they can all be cancelled), main-thread delivery and
 * the conversion of failures into ANError.
 */
public final class InternalNetworking {

    private static final Gson GSON = new Gson();
    private static final Set<Call> CALLS_IN_FLIGHT = Collections.newSetFromMap(new ConcurrentHashMap<Call, Boolean>());

    /** JVM system property: a base URL (scheme, host, port) that every request is sent to instead. */
    public static final String REDIRECT_PROPERTY = "backend.redirect";

    /**
     * When backend.redirect is set (read for each request), sends the request to that scheme, host
     * and port with the same path and query, adding X-Original-Host with the host it was meant for.
     */
    private static final Interceptor REDIRECT = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String target = System.getProperty(REDIRECT_PROPERTY);
            if (target == null || target.isEmpty()) {
                return chain.proceed(request);
            }
            HttpUrl base = HttpUrl.parse(target);
            if (base == null) {
                throw new IOException("bad " + REDIRECT_PROPERTY + ": " + target);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(url)
                    .header("X-Original-Host", request.url().host()).build());
        }
    };

    private static volatile OkHttpClient sHttpClient;
    private static volatile Handler sMainHandler;

    private InternalNetworking() {
    }

    public static OkHttpClient newDefaultClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(REDIRECT)
                .build();
    }

    /** Uses the given client, with the backend.redirect interceptor added when it lacks it. */
    public static void setClient(OkHttpClient okHttpClient) {
        sHttpClient = okHttpClient.interceptors().contains(REDIRECT)
                ? okHttpClient : okHttpClient.newBuilder().addInterceptor(REDIRECT).build();
    }

    /** The client given to initialize, or a default one when initialize was not called. */
    public static OkHttpClient getClient() {
        OkHttpClient client = sHttpClient;
        if (client == null) {
            synchronized (InternalNetworking.class) {
                if (sHttpClient == null) {
                    sHttpClient = newDefaultClient();
                }
                client = sHttpClient;
            }
        }
        return client;
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Call newCall(Request request) {
        return getClient().newCall(request);
    }

    /** Runs the call on the calling thread. The response stays open for the caller. */
    public static Response execute(Call call) throws IOException {
        CALLS_IN_FLIGHT.add(call);
        try {
            return call.execute();
        } finally {
            CALLS_IN_FLIGHT.remove(call);
        }
    }

    /** Runs the call on OkHttp's dispatcher threads. */
    public static void enqueue(Call call, final Callback callback) {
        CALLS_IN_FLIGHT.add(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failedCall, IOException e) {
                CALLS_IN_FLIGHT.remove(failedCall);
                callback.onFailure(failedCall, e);
            }

            @Override
            public void onResponse(Call answeredCall, Response response) throws IOException {
                CALLS_IN_FLIGHT.remove(answeredCall);
                callback.onResponse(answeredCall, response);
            }
        });
    }

    /** Cancels every call of this library that has not yet received its response. */
    public static void cancelAll() {
        for (Call call : CALLS_IN_FLIGHT) {
            call.cancel();
        }
    }

    public static void postToMainThread(Runnable runnable) {
        Handler handler = sMainHandler;
        if (handler == null) {
            synchronized (InternalNetworking.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
                handler = sMainHandler;
            }
        }
        handler.post(runnable);
    }

    /** No answer came: code 0, "connectionError", or "requestCancelledError" after a cancel. */
    public static ANError getErrorForConnection(Throwable cause, boolean cancelled) {
        ANError error = new ANError(cause);
        error.setErrorCode(0);
        if (cancelled) {
            error.setCancellationMessageInError();
        } else {
            error.setErrorDetail(ANConstants.CONNECTION_ERROR);
        }
        return error;
    }

    /** The server answered with a failure status. Reads the body into errorBody and closes it. */
    public static ANError getErrorForServerResponse(Response response) {
        ANError error = new ANError("HTTP " + response.code() + " " + response.message(), response);
        error.setErrorCode(response.code());
        error.setErrorDetail(ANConstants.RESPONSE_FROM_SERVER_ERROR);
        ResponseBody body = response.body();
        if (body != null) {
            try {
                error.setErrorBody(body.string());
            } catch (IOException e) {
                error.setErrorBody(null);
            } finally {
                body.close();
            }
        }
        return error;
    }

    /** The answer came but could not be turned into the asked type. */
    public static ANError getErrorForParse(Throwable cause) {
        ANError error = new ANError(cause);
        error.setErrorCode(0);
        error.setErrorDetail(ANConstants.PARSE_ERROR);
        return error;
    }
}
