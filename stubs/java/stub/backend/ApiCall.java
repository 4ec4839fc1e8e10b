/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

/** A request that passed its route's checks: its name, headers and decrypted body. */
public final class ApiCall {

    private final String name;
    private final Headers headers;
    private final JsonObject body;
    private final BackendState.Token token;

    ApiCall(String name, Headers headers, JsonObject body, BackendState.Token token) {
        this.name = name;
        this.headers = headers;
        this.body = body;
        this.token = token;
    }

    /** The <name> of api/v1/<name>, lower-case. */
    public String name() {
        return name;
    }

    /** The first value of a request header (any case), or "" when it is missing. */
    public String header(String header) {
        String value = headers.getFirst(header);
        return value == null ? "" : value;
    }

    /** The deviceid header. */
    public String deviceId() {
        return header("deviceid");
    }

    /** The decrypted body: the request object's JSON. */
    public JsonObject body() {
        return body;
    }

    /** A text field of the body, or null when it is missing or not text. */
    public String field(String name) {
        JsonElement value = body.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    /** The bearer the call was made with, or null when it came without a valid one. */
    public BackendState.Token token() {
        return token;
    }
}
