/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The calls of the service web view and the life-certificate screens: getsharemessage (the text
 * that shares a service, from the catalogue of home.json) and getdevicelist (the biometric devices
 * of webview.json); and the eBook chapters that a department's page offers for download (the
 * "books" of webview.json), each an EPUB made from its title at the path of its epubLink.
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
        try {
            JsonObject data = endpoints.readDataObject(DEVICE_DATA_FILE);
            if (data.has("books")) {
                for (JsonElement book : data.getAsJsonArray("books")) {
                    for (JsonElement chapter : book.getAsJsonObject().getAsJsonArray("chapters")) {
                        JsonObject item = chapter.getAsJsonObject();
                        String title = text(item, "chapterTitle");
                        server.registerPath(URI.create(text(item, "epubLink")).getPath(),
                                call -> ApiAnswer.raw(200, "application/epub+zip", epub(title)));
                    }
                }
            }
        } catch (IOException e) {
            // Without the data file the calls above answer with an error when they come; no books.
            System.out.println("backend: no eBooks: " + e.getMessage());
        }
    }

    /**
     * A one-page EPUB 2 book: the uncompressed mimetype first, the container that names the
     * package, the package (manifest and spine) and the page with the title.
     */
    static byte[] epub(String title) throws IOException {
        String safe = title.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry first = new ZipEntry("mimetype");
            first.setMethod(ZipEntry.STORED);
            first.setSize(mimetype.length);
            CRC32 crc = new CRC32();
            crc.update(mimetype);
            first.setCrc(crc.getValue());
            zip.putNextEntry(first);
            zip.write(mimetype);
            zip.closeEntry();
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?>\n"
                    + "<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">\n"
                    + "<rootfiles>\n"
                    + "<rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/>\n"
                    + "</rootfiles>\n</container>\n");
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\"?>\n"
                    + "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + safe + "</dc:title>"
                    + "<dc:identifier id=\"id\">" + safe + "</dc:identifier><dc:language>en</dc:language></metadata>"
                    + "<manifest><item id=\"page1\" href=\"page1.xhtml\" media-type=\"application/xhtml+xml\"/></manifest>"
                    + "<spine><itemref idref=\"page1\"/></spine></package>\n");
            put(zip, "OEBPS/page1.xhtml", "<?xml version=\"1.0\"?>\n"
                    + "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + safe + "</title></head>"
                    + "<body><h1>" + safe + "</h1></body></html>\n");
        }
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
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
