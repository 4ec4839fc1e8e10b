/*
 * Wraps OkHttp calls in RxJava Observables that first obtain a bearer token and then call a
 * resource server with it. requestToken posts the client credentials as a form to baseUrl plus
 * "/oauth/token", keeps the returned access_token in token and in sessionStore, and emits it.
 * postJson and fetchJson subscribe to requestToken on each of their own subscriptions, so every
 * resource call fetches a fresh token before it sends a JSON POST or a GET to resourceBaseUrl plus
 * path with a Bearer header. Their results and errors reach the subscriber on the activity's UI
 * thread.
 */
package app.bbps.sdk.service;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import app.bbps.service.PrefsStore;
import stub.net.BackendRedirect;

public class AuthApiClient {
    /**
     * Host of the token endpoint; requestToken appends "/oauth/token" to it, while resource calls
     * use resourceBaseUrl instead.
     */
    public String baseUrl = "https://accounts.example";
    public String clientId;
    public String clientSecret;
    public String grantType;
    public String scope;
    public String resourceBaseUrl;
    public String tag = "UserServicePayu";
    public Activity activity;

    /**
     * Last access token obtained; each requestToken response reassigns it.
     */
    public String token = "";

    /**
     * The token and resource requests share one client, so timeouts set in postJson or fetchJson
     * stay on it for every later call.
     */
    public OkHttpClient httpClient = new OkHttpClient();
    public PrefsStore sessionStore;

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException; the
     * Activity is needed later for runOnUiThread and Toast. The arguments map as workingKey to
     * clientId, accessCode to clientSecret and type to scope.
     */
    public AuthApiClient(Context context, String baseurl, String workingKey, String accessCode, String type, String grantType) {
        this.sessionStore = new PrefsStore(context);
        this.activity = (Activity)context;
        this.resourceBaseUrl = baseurl;
        this.clientId = workingKey;
        this.clientSecret = accessCode;
        this.scope = type;
        this.grantType = grantType;
        // Called once here, on the shared client, before any request is built.
        BackendRedirect.addTo(httpClient);
    }
    /**
     * Each subscription sends a new token request; on success the token is emitted once through
     * onNext, and onComplete is never called.
     */
    public final Observable<String> requestToken() {
       return new Observable<String>() {
            @Override
            public void subscribeActual(final Observer<? super String> subscriber) {
                // With Android's JSONObject, putting a null value removes the key, so a null
                // credential is left out of the form.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("client_id", clientId);
                    jsonObject.put("client_secret", clientSecret);
                    jsonObject.put("grant_type", grantType);
                    jsonObject.put("scope", scope);
                    // Each value is URL-encoded into a key=value&key=value form body
                    FormEncodingBuilder form = new FormEncodingBuilder();
                    for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        form.add(key, jsonObject.getString(key));
                    }
                    RequestBody body = form.build();
                    // The endpoint is baseUrl followed directly by /oauth/token, with no separator
                    // added.
                    Request request = new Request.Builder().url(baseUrl.concat("/oauth/token")).post(body).addHeader("Content-Type", "application/x-www-form-urlencoded").build();
                    Call call = httpClient.newCall(request);
                    final CountDownLatch countDownLatch = new CountDownLatch(1);
                    // OkHttp runs these callbacks on its background thread, so this method's
                    // onNext and onError for network results are not on the UI thread.
                    call.enqueue(new com.squareup.okhttp.Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            // token briefly holds the whole response body. If access_token cannot
                            // be read, it keeps that body, nothing is stored and the error is passed on.
                            token = response.body().string();
                            try {
                                // For a body {"access_token":"abc"}, token becomes "abc", is saved
                                // and is then emitted.
                                JSONObject quizes = new JSONObject(token);
                                token = quizes.getString("access_token");
                                // Stored under the key "token" before the subscriber is told, so
                                // readers of sessionStore see it by the time onNext runs.
                                sessionStore.saveString("token", token);
                                sessionStore.getString("token");
                                subscriber.onNext(token);
                            } catch (Exception e) {
                                subscriber.onError(e);
                            }
                        }
                    });
                } catch (Exception e){
                    // Reached synchronously on the subscribing thread if building the form or
                    // request fails, for example when baseUrl is null.
                    subscriber.onError(e);
                }
            }
        };
    }

    /**
     * Each subscription first obtains a token, then POSTs the body as JSON to resourceBaseUrl
     * followed directly by path, with no slash inserted.
     */
    public Observable<JSONObject> postJson(final String path, final JSONObject jsonObject) {
        return new Observable<JSONObject>() {
            @Override
            public void subscribeActual(final Observer<? super JSONObject> subscriber) {
                // Disposables.empty() does nothing when disposed, so unsubscribing cancels neither
                // the token request nor the HTTP call.
                subscriber.onSubscribe(Disposables.empty());
                requestToken().subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String tok) throws Exception {
                        MediaType mediaType = MediaType.parse("application/json");
                        // A null jsonObject is sent as an empty JSON object "{}".
                        RequestBody body = RequestBody.create(mediaType, jsonObject!=null?jsonObject.toString():"{}");
                        Request request = new Request.Builder().url(resourceBaseUrl.concat(path)).post(body).addHeader("Authorization", "Bearer ".concat(tok)).addHeader("Content-Type", "application/json").build();
                        // These setters change the shared client, so the 60-second limits also
                        // apply to later token requests.
                        httpClient.setConnectTimeout(60, TimeUnit.SECONDS);
                        httpClient.setReadTimeout(60, TimeUnit.SECONDS);
                        httpClient.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
                            @Override
                            public void onFailure(final Request request, final IOException e) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        subscriber.onError(e);
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Response response) throws IOException {
                                // The body is read here, on OkHttp's thread, because string() does
                                // blocking I/O that must stay off the UI thread.
                                String mMessage = response.body().string();
                                try {
                                    // Parsing happens before the hop to the UI thread; a non-JSON
                                    // body goes to the outer catch and becomes onError.
                                    final JSONObject json = new JSONObject(mMessage);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            JSONObject jsonObject = null;
                                            try {
                                                // A present "error" whose string form is not "null"
                                                // counts as failure. For example,
                                                // {"error":"Invalid"} shows a Toast and emits the
                                                // whole response through onNext, not onError, while
                                                // {"error":null} reads as "null" and falls through.
                                                // Subscribers must therefore check for "error"
                                                // themselves.
                                                if(json.has("error") && !"null".equals(json.getString("error"))) {
                                                    Toast.makeText(activity, json.getString("error"), Toast.LENGTH_LONG).show();
                                                    subscriber.onNext(json);
                                                    return;
                                                }

                                                // If "result" exists but is not an object,
                                                // getJSONObject throws, the trace is printed and
                                                // null is emitted.
                                                if(json.has("result")) {
                                                    try {
                                                        jsonObject = json.getJSONObject("result");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            } catch(JSONException je1){
                                                return;
                                            }
                                            // Delivered even when there is no usable "result"
                                            subscriber.onNext(jsonObject);
                                        }
                                    });
                                } catch (final Exception e) {
                                    // A body that cannot be parsed reaches the subscriber as
                                    // onError on the UI thread.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            subscriber.onError(e);
                                        }
                                    });
                                }
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable e) {
                        // A failed token request ends here: no resource request is made, and the
                        // error reaches the subscriber on the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                subscriber.onError(e);
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Same token-then-request flow as postJson, but a GET with no body and no "error" handling.
     */
    public Observable<JSONObject> fetchJson(final String path) {
        return new Observable<JSONObject>() {
            @Override
            public void subscribeActual(final Observer<? super JSONObject> subscriber) {
                subscriber.onSubscribe(Disposables.empty());
                requestToken().subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String tok) {
                        Request request = new Request.Builder().url(resourceBaseUrl.concat(path)).get().addHeader("Authorization", "Bearer ".concat(tok)).addHeader("Content-Type", "application/json").build();
                        httpClient.setReadTimeout(60, TimeUnit.SECONDS);
                        httpClient.setConnectTimeout(60, TimeUnit.SECONDS);
                        httpClient.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
                            @Override
                            public void onFailure(final Request request, final IOException e) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        subscriber.onError(e);
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Response response) throws IOException {
                                String mMessage = response.body().string();
                                try {
                                    final JSONObject json = new JSONObject(mMessage);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Only an object under "result" is emitted. For
                                                // example, {"result":{"id":1}} emits {"id":1}, while
                                                // a missing "result", a null one or an array emits
                                                // nothing and the subscriber is never notified.
                                                JSONObject jsonObject = null;
                                                if(json.has("result"))
                                                    jsonObject = json.getJSONObject("result");
                                                if(subscriber!=null && jsonObject!=null)
                                                    subscriber.onNext(jsonObject);
                                            } catch(JSONException je1){
                                            } catch (Exception e) {
                                            }
                                        }
                                    });
                                } catch (final Exception e) {
                                    // Non-JSON bodies, unlike the "result" problems above, do
                                    // reach the subscriber as onError.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            subscriber.onError(e);
                                        }
                                    });
                                }
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable e) {
                        // A token failure is forwarded on the UI thread, and no GET is sent.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                subscriber.onError(e);
                            }
                        });
                    }
                });
            }
        };
    }
}
