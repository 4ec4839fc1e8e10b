/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/** The calls of the app's start: authrequest, refreshbearer, init2request and initrequest. */
final class StartPathEndpoints {

    /** The data file whose object is the "pd" of the init answers (InitData fields). */
    static final String INIT_DATA_FILE = "init.json";

    private final BackendState state;
    private final Path dataDirectory;

    private StartPathEndpoints(BackendState state, Path dataDirectory) {
        this.state = state;
        this.dataDirectory = dataDirectory;
    }

    static void register(BackendServer server) {
        StartPathEndpoints endpoints = new StartPathEndpoints(server.state(), server.dataDirectory());
        server.register("authrequest", Endpoint.Access.OPEN, Endpoint.Body.DEVICE_CIPHER, endpoints::authRequest);
        server.register("refreshbearer", Endpoint.Access.REGISTERED_DEVICE, Endpoint.Body.APP_CIPHER,
                endpoints::refreshBearer);
        server.register("init2request", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::init);
        server.register("initrequest", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::init);
    }

    /** Body rType "key" and khash: remembers the device and answers its keys. */
    private ApiAnswer authRequest(ApiCall call) {
        if (!"key".equals(call.field("rType")) || call.field("khash") == null) {
            return ApiAnswer.badRequest();
        }
        JsonObject keys = new JsonObject();
        for (Map.Entry<String, String> key : state.registerDevice(call.deviceId()).entrySet()) {
            keys.addProperty(key.getKey(), key.getValue());
        }
        return ApiAnswer.ok(keys);
    }

    /** A new bearer for the (registered) device. */
    private ApiAnswer refreshBearer(ApiCall call) {
        BackendState.Token token = state.issueToken(call.deviceId());
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token.accessToken);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", BackendState.BEARER_LIFETIME_SECONDS);
        answer.addProperty("scope", "app");
        return ApiAnswer.ok(answer);
    }

    /** The app's settings (InitData) from the data file. */
    private ApiAnswer init(ApiCall call) throws IOException {
        return ApiAnswer.success("API0082", "OK", readDataObject(INIT_DATA_FILE));
    }

    private JsonObject readDataObject(String fileName) throws IOException {
        Path file = dataDirectory.resolve(fileName);
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonElement data = JsonParser.parseReader(reader);
            if (!data.isJsonObject()) {
                throw new IOException(file + ": not a JSON object");
            }
            return data.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }
}
