/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** An HTTP status and a plain (not encrypted) JSON body. */
public final class ApiAnswer {

    private final int status;
    private final JsonElement body;

    public ApiAnswer(int status, JsonElement body) {
        this.status = status;
        this.body = body;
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
}
