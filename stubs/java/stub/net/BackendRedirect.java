/*
 * Part of the stand-ins, written for this project: the backend.redirect setting for the clients
 * that use OkHttp 2 directly (the bill-payment API client) or HttpURLConnection (the eBook
 * download service, the chat pictures that Glide loads) instead of the networking replacement.
 */
package stub.net;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * The same redirect as the networking replacement's (com.androidnetworking.internal
 * InternalNetworking), for OkHttp 2: when the JVM system property backend.redirect is set (read
 * for each request), the request goes to that scheme, host and port with the same path and query,
 * with X-Original-Host naming the host it was meant for. Unset, requests go where their URL says.
 */
public final class BackendRedirect {

    public static final String REDIRECT_PROPERTY = "backend.redirect";

    public static final Interceptor INTERCEPTOR = new Interceptor() {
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
            HttpUrl url = request.httpUrl().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(url)
                    .header("X-Original-Host", request.httpUrl().host()).build());
        }
    };

    private BackendRedirect() {
    }

    /**
     * The same redirect for a URL that is opened with URLConnection: the URL with the scheme, host
     * and port of backend.redirect (read now) and the same path and query; unset, the URL itself.
     */
    public static URL redirect(URL url) throws MalformedURLException {
        String target = System.getProperty(REDIRECT_PROPERTY);
        if (target == null || target.isEmpty()) {
            return url;
        }
        URL base = new URL(target);
        return new URL(base.getProtocol(), base.getHost(), base.getPort(), url.getFile());
    }

    /** Adds the redirect to the client (once) and returns the client. */
    public static OkHttpClient addTo(OkHttpClient client) {
        if (!client.interceptors().contains(INTERCEPTOR)) {
            client.interceptors().add(INTERCEPTOR);
        }
        return client;
    }
}
