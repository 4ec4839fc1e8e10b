/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** A request to a PathEndpoint: method, path, query, headers and the body as sent. */
public final class PathCall {

    private final HttpExchange exchange;
    private final String body;
    private final byte[] bodyBytes;

    PathCall(HttpExchange exchange, String body) {
        this.exchange = exchange;
        this.body = body;
        this.bodyBytes = body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A request whose body is kept as the bytes sent (binary uploads). */
    PathCall(HttpExchange exchange, byte[] bodyBytes) {
        this.exchange = exchange;
        this.bodyBytes = bodyBytes;
        this.body = new String(bodyBytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    /** A query parameter (URL-decoded), or null when it is missing. */
    public String query(String name) {
        return decodePairs(exchange.getRequestURI().getRawQuery()).get(name);
    }

    /** The first value of a request header (any case), or "" when it is missing. */
    public String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    /** The body text as sent. */
    public String body() {
        return body;
    }

    /** The body bytes as sent (a multipart upload, a file). */
    public byte[] bodyBytes() {
        return bodyBytes.clone();
    }

    /** The body as a JSON object, or null when it is not one. */
    public JsonObject json() {
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The body as a form (name=value pairs joined by '&', URL-decoded). */
    public Map<String, String> form() {
        return decodePairs(body);
    }

    private static Map<String, String> decodePairs(String text) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return pairs;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.putIfAbsent(decode(name), decode(value));
        }
        return pairs;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
