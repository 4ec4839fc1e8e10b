/*
 * Stand-in replacement for the Fast Android Networking library's called members, written for this
 * project. Real HTTP over okhttp3; no caching, no priorities, no image loading.
 */
package com.rx2androidnetworking;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.internal.InternalNetworking;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A request whose result is a Single. The call runs on the subscribing thread, so the caller picks
 * the schedulers with subscribeOn/observeOn; disposing cancels it. A status outside 2xx ends in an
 * ANError with the status as error code, the body as error body and "responseFromServerError"; no
 * answer at all ends in error code 0 and "connectionError"; an answer that does not parse ends in
 * "parseError".
 */
public class Rx2ANRequest extends ANRequest<Rx2ANRequest> {

    public Rx2ANRequest(GetRequestBuilder builder) {
        super(builder);
    }

    public Rx2ANRequest(PostRequestBuilder builder) {
        super(builder);
    }

    public Rx2ANRequest(MultiPartBuilder builder) {
        super(builder);
    }

    public Single<String> getStringSingle() {
        return single(new BodyParser<String>() {
            @Override
            public String parse(String body) {
                return body;
            }
        });
    }

    public Single<JSONObject> getJSONObjectSingle() {
        return single(new BodyParser<JSONObject>() {
            @Override
            public JSONObject parse(String body) throws Exception {
                return new JSONObject(body);
            }
        });
    }

    /** The body parsed with Gson into the given class. */
    public <T> Single<T> getObjectSingle(final Class<T> objectClass) {
        return single(new BodyParser<T>() {
            @Override
            public T parse(String body) {
                return InternalNetworking.getGson().fromJson(body, objectClass);
            }
        });
    }

    private interface BodyParser<R> {
        R parse(String body) throws Exception;
    }

    private <R> Single<R> single(final BodyParser<R> parser) {
        return Single.create(new SingleOnSubscribe<R>() {
            @Override
            public void subscribe(SingleEmitter<R> emitter) {
                final Call call;
                try {
                    call = newCall();
                } catch (RuntimeException e) {
                    emitter.tryOnError(InternalNetworking.getErrorForConnection(e, false));
                    return;
                }
                final AtomicBoolean finished = new AtomicBoolean(false);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        if (!finished.get()) {
                            call.cancel();
                        }
                    }
                });
                String body;
                try (Response response = InternalNetworking.execute(call)) {
                    if (!response.isSuccessful()) {
                        finished.set(true);
                        emitter.tryOnError(InternalNetworking.getErrorForServerResponse(response));
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    finished.set(true);
                    emitter.tryOnError(InternalNetworking.getErrorForConnection(e, call.isCanceled()));
                    return;
                }
                finished.set(true);
                R result;
                try {
                    result = parser.parse(body);
                } catch (Exception e) {
                    emitter.tryOnError(InternalNetworking.getErrorForParse(e));
                    return;
                }
                if (result == null) {
                    emitter.tryOnError(InternalNetworking.getErrorForParse(new ANError("empty response")));
                    return;
                }
                emitter.onSuccess(result);
            }
        });
    }

    public static class GetRequestBuilder extends ANRequest.GetRequestBuilder<GetRequestBuilder> {

        public GetRequestBuilder(String url) {
            super(url);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }

    public static class PostRequestBuilder extends ANRequest.PostRequestBuilder<PostRequestBuilder> {

        public PostRequestBuilder(String url) {
            super(url);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }

    public static class MultiPartBuilder extends ANRequest.MultiPartBuilder<MultiPartBuilder> {

        public MultiPartBuilder(String url) {
            super(url);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }
}
