/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The HTTP server: routes POST .../api/v1/<name> (any host, any path before api/v1) to the endpoint
 * registered under <name>, after the checks every call shares: 404 for an unknown name, 401 for a
 * call its caller may not make, 400 for a body that does not decrypt. Each request is logged to
 * stdout as "backend: <method> <path> -> <status>".
 */
public final class BackendServer {

    /** The app's package name, from which both body ciphers derive their keys. */
    public static final String APP_PACKAGE = "in.gov.norbelix.negd.g2c.international";

    /** JVM system property: the directory of the data files; default stubs/data (working directory). */
    public static final String DATA_PROPERTY = "backend.data";

    private static final Pattern API_PATH = Pattern.compile(".*/api/v1/([^/]+)/?");
    private static final Gson GSON = new Gson();

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, PathEndpoint> pathRoutes = new ConcurrentHashMap<>();
    private final BackendState state = new BackendState();
    private final Map<String, Integer> calls = new ConcurrentHashMap<>();
    private final Path dataDirectory;
    private final HttpServer server;
    private final ExecutorService executor;

    private static final class Route {
        final Endpoint.Access access;
        final Endpoint.Body body;
        final Endpoint endpoint;

        Route(Endpoint.Access access, Endpoint.Body body, Endpoint endpoint) {
            this.access = access;
            this.body = body;
            this.endpoint = endpoint;
        }
    }

    private BackendServer(int port) throws IOException {
        dataDirectory = Paths.get(System.getProperty(DATA_PROPERTY, "stubs/data")).toAbsolutePath();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        StartPathEndpoints.register(this);
        WidgetsEndpoints.register(this);
        BbpsEndpoints.register(this);
        PreloginEndpoints.register(this);
        WebviewEndpoints.register(this);
        HomeEndpoints.register(this);
        AccountEndpoints.register(this);
        LoginEndpoints.register(this);
        LockerEndpoints.register(this);
        MenuEndpoints.register(this);
        ChatEndpoints.register(this);
    }

    /** Starts a server on 127.0.0.1 at the port, or at a free port for 0. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Makes api/v1/<name> answer with the endpoint. A later registration of the name replaces it. */
    public void register(String name, Endpoint.Access access, Endpoint.Body body, Endpoint endpoint) {
        routes.put(name.toLowerCase(Locale.ROOT), new Route(access, body, endpoint));
    }

    /**
     * Makes requests to exactly this path (any host, any method) answer with the endpoint, outside
     * the api/v1 protocol and its checks. A later registration of the path replaces it.
     */
    public void registerPath(String path, PathEndpoint endpoint) {
        pathRoutes.put(path, endpoint);
    }

    public BackendState state() {
        return state;
    }

    /** How many requests api/v1/<name> (a registered name) has had so far, whatever their answer. */
    public int calls(String name) {
        return calls.getOrDefault(name.toLowerCase(Locale.ROOT), 0);
    }

    Path dataDirectory() {
        return dataDirectory;
    }

    private void serve(HttpExchange exchange) throws IOException {
        ApiAnswer answer;
        try {
            answer = dispatch(exchange);
        } catch (IOException | RuntimeException e) {
            System.out.println("backend: " + e);
            answer = ApiAnswer.error(500, "API0500", "Server error");
        }
        byte[] body;
        if (answer.rawBody() != null) {
            body = answer.rawBody();
            exchange.getResponseHeaders().set("Content-Type", answer.contentType());
        } else {
            body = GSON.toJson(answer.body()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        for (Map.Entry<String, String> header : answer.headers().entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        if (answer.status() == 405) {
            exchange.getResponseHeaders().set("Allow", "POST");
        }
        exchange.sendResponseHeaders(answer.status(), body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        System.out.println("backend: " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                + " -> " + answer.status());
    }

    private ApiAnswer dispatch(HttpExchange exchange) throws IOException {
        byte[] requestBytes = readBody(exchange);
        String requestBody = new String(requestBytes, StandardCharsets.UTF_8);
        PathEndpoint pathEndpoint = pathRoutes.get(exchange.getRequestURI().getPath());
        if (pathEndpoint != null) {
            return pathEndpoint.handle(new PathCall(exchange, requestBytes));
        }
        Matcher matcher = API_PATH.matcher(exchange.getRequestURI().getPath());
        Route route = matcher.matches() ? routes.get(matcher.group(1).toLowerCase(Locale.ROOT)) : null;
        if (route == null) {
            return ApiAnswer.notFound();
        }
        calls.merge(matcher.group(1).toLowerCase(Locale.ROOT), 1, Integer::sum);
        if (!"POST".equals(exchange.getRequestMethod())) {
            return ApiAnswer.error(405, "API0405", "Method not allowed");
        }
        Headers headers = exchange.getRequestHeaders();
        String deviceId = headers.getFirst("deviceid");
        BackendState.Token token = bearer(headers.getFirst("Authorization"));
        if (route.access == Endpoint.Access.BEARER && token == null
                || route.access == Endpoint.Access.REGISTERED_DEVICE && !state.isRegisteredDevice(deviceId)) {
            return ApiAnswer.unauthorized();
        }
        JsonElement plain = decryptBody(requestBody, route.body, deviceId);
        if (plain == null || !plain.isJsonObject()) {
            return ApiAnswer.badRequest();
        }
        return route.endpoint.handle(new ApiCall(matcher.group(1).toLowerCase(Locale.ROOT), headers,
                plain.getAsJsonObject(), token));
    }

    /** The issued, unexpired bearer named by an Authorization header "Bearer <token>", or null. */
    private BackendState.Token bearer(String authorization) {
        if (authorization == null) {
            return null;
        }
        String[] parts = authorization.trim().split("\\s+", 2);
        if (parts.length != 2 || !"Bearer".equalsIgnoreCase(parts[0])) {
            return null;
        }
        return state.findToken(parts[1]);
    }

    /** The body {"data":"<cipher text>"} decrypted and parsed, or null when that fails anywhere. */
    private static JsonElement decryptBody(String requestBody, Endpoint.Body body, String deviceId) {
        try {
            JsonElement envelope = JsonParser.parseString(requestBody);
            JsonElement data = envelope.isJsonObject() ? envelope.getAsJsonObject().get("data") : null;
            if (data == null || !data.isJsonPrimitive()) {
                return null;
            }
            BodyCipher cipher;
            if (body == Endpoint.Body.DEVICE_CIPHER) {
                if (deviceId == null || deviceId.isEmpty()) {
                    return null;
                }
                cipher = BodyCipher.forDevice(APP_PACKAGE, deviceId);
            } else {
                cipher = BodyCipher.forApp(APP_PACKAGE);
            }
            return JsonParser.parseString(cipher.decrypt(data.getAsString()));
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toByteArray();
    }

    /** Starts the server on the port given as the first argument, or on a free port, until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer backend = start(port);
        System.out.println("backend listening on http://127.0.0.1:" + backend.port());
    }
}
