/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP status and a plain (not encrypted) JSON body; or, made by raw(), a body that is not JSON
 * (a page, a file, a redirect) with its content type and response headers.
 */
public final class ApiAnswer {

    private final int status;
    private final JsonElement body;
    private final byte[] rawBody;
    private final String contentType;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public ApiAnswer(int status, JsonElement body) {
        this.status = status;
        this.body = body;
        this.rawBody = null;
        this.contentType = null;
    }

    private ApiAnswer(int status, String contentType, byte[] rawBody) {
        this.status = status;
        this.body = null;
        this.rawBody = rawBody;
        this.contentType = contentType;
    }

    /** A body sent as it is, with its content type: a page, a file, or an empty redirect. */
    public static ApiAnswer raw(int status, String contentType, byte[] body) {
        return new ApiAnswer(status, contentType, body == null ? new byte[0] : body);
    }

    /** Adds a response header (Location, Content-Disposition, ...); returns this answer. */
    public ApiAnswer header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public static ApiAnswer ok(JsonElement body) {
        return new ApiAnswer(200, body);
    }

    /** {"rs":"S","rc":rc,"rd":rd,"pd":pd}, status 200. */
    public static ApiAnswer success(String rc, String rd, JsonElement pd) {
        JsonObject body = result("S", rc, rd);
        body.add("pd", pd);
        return ok(body);
    }

    /** A business error: {"rs":"F","rc":rc,"rd":rd}, status 200. */
    public static ApiAnswer failure(String rc, String rd) {
        return ok(result("F", rc, rd));
    }

    /** An HTTP error: {"rs":"F","rc":rc,"rd":rd} with the given status. */
    public static ApiAnswer error(int status, String rc, String rd) {
        return new ApiAnswer(status, result("F", rc, rd));
    }

    public static ApiAnswer badRequest() {
        return error(400, "API0400", "Bad request");
    }

    public static ApiAnswer unauthorized() {
        return error(401, "API0401", "Unauthorized");
    }

    public static ApiAnswer notFound() {
        return error(404, "API0404", "Not found");
    }

    private static JsonObject result(String rs, String rc, String rd) {
        JsonObject body = new JsonObject();
        body.addProperty("rs", rs);
        body.addProperty("rc", rc);
        body.addProperty("rd", rd);
        return body;
    }

    public int status() {
        return status;
    }

    public JsonElement body() {
        return body;
    }

    /** The body of a raw() answer, or null for a JSON answer. */
    public byte[] rawBody() {
        return rawBody;
    }

    /** The content type of a raw() answer, or null for a JSON answer. */
    public String contentType() {
        return contentType;
    }

    /** The response headers added with header(). */
    public Map<String, String> headers() {
        return Collections.unmodifiableMap(headers);
    }
}
