/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The calls of the service web view and the life-certificate screens: getsharemessage (the text
 * that shares a service, from the catalogue of home.json) and getdevicelist (the biometric devices
 * of webview.json).
 */
final class WebviewEndpoints {

    /** The devices: {"deviceList": [DeviceData, ...]}. */
    static final String DEVICE_DATA_FILE = "webview.json";

    /** The catalogue (pd.addServiceList) and the app's share text (pd.shareText). */
    static final String CATALOGUE_FILE = HomeEndpoints.HOME_DATA_FILE;

    private final Path dataDirectory;

    private WebviewEndpoints(Path dataDirectory) {
        this.dataDirectory = dataDirectory;
    }

    static void register(BackendServer server) {
        WebviewEndpoints endpoints = new WebviewEndpoints(server.dataDirectory());
        server.register("getsharemessage", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::shareMessage);
        server.register("getdevicelist", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::deviceList);
    }

    /**
     * Body "sid", the service id. The message names the service, says what it does and ends with
     * the app's share text: {"listMsg": [{"deptMsg": ...}]}, rc API0062. An id that the catalogue
     * does not have is refused (rs F, rc API0063).
     */
    private ApiAnswer shareMessage(ApiCall call) throws IOException {
        String serviceId = call.field("sid");
        if (serviceId == null || serviceId.isEmpty()) {
            return ApiAnswer.failure("API0063", "Service not found");
        }
        JsonObject pd = readDataObject(CATALOGUE_FILE).getAsJsonObject("pd");
        JsonObject service = findService(pd, serviceId);
        if (service == null) {
            return ApiAnswer.failure("API0063", "Service not found");
        }
        StringBuilder message = new StringBuilder(text(service, "serviceName"));
        String description = text(service, "description");
        if (!description.isEmpty()) {
            message.append(": ").append(description);
        }
        String shareText = text(pd, "shareText");
        if (!shareText.isEmpty()) {
            message.append("\n").append(shareText);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("deptMsg", message.toString());
        JsonArray list = new JsonArray();
        list.add(msg);
        JsonObject answer = new JsonObject();
        answer.add("listMsg", list);
        return ApiAnswer.success("API0062", "OK", answer);
    }

    /** The device list of the data file, rc API0066. */
    private ApiAnswer deviceList(ApiCall call) throws IOException {
        JsonObject devices = readDataObject(DEVICE_DATA_FILE);
        JsonObject answer = new JsonObject();
        answer.add("deviceList", devices.has("deviceList") ? devices.get("deviceList") : new JsonArray());
        return ApiAnswer.success("API0066", "OK", answer);
    }

    private static JsonObject findService(JsonObject pd, String serviceId) {
        if (pd == null || !pd.has("addServiceList")) {
            return null;
        }
        for (JsonElement element : pd.getAsJsonArray("addServiceList")) {
            if (element.isJsonObject() && serviceId.equals(text(element.getAsJsonObject(), "serviceId"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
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
