/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The support chat: chatinit gives the user a chat account on the XMPP server (Prosody, whose
 * accounts are made with prosodyctl), getchathistory answers the user's conversation so far, and
 * chat pictures are kept by name. Support itself is a desk that logs in to the XMPP server as
 * bot@chat.example (the address the app writes to): it greets a new conversation, acknowledges
 * each message and picture, and keeps every line for the history.
 *
 * Settings (JVM system properties): chat.prosodyctl, the prosodyctl command ("prosodyctl");
 * chat.prosody.config, a Prosody config file passed to it with --config (none); chat.desk, the
 * host:port where the desk connects without TLS ("127.0.0.1:5222").
 */
final class ChatEndpoints {

    /** The XMPP domain of the app's chat accounts (RoosterConnection's "@chat.example"). */
    static final String CHAT_DOMAIN = "chat.example";
    static final String DESK_USER = "bot";
    static final String PROSODYCTL_PROPERTY = "chat.prosodyctl";
    static final String PROSODY_CONFIG_PROPERTY = "chat.prosody.config";
    static final String DESK_PROPERTY = "chat.desk";
    /** Where the app builds the links of the pictures it sent (ChatActivity.onUploadSuccess). */
    static final String PICTURE_LINK = "https://reporting.norbelix.gov.in/AgentCallDistribution/download/file?fn=";
    /** Where the app's chat picture upload (multipart) arrives: api/v1/chatimageupload under the base URL. */
    static final String UPLOAD_PATH = "/umang/api/v1/chatimageupload";
    /** The path of PICTURE_LINK, where a kept picture is fetched by its name (fn). */
    static final String DOWNLOAD_PATH = "/AgentCallDistribution/download/file";

    /** One line of a conversation, as getchathistory answers it. */
    static final class Line {
        final boolean fromUser;
        final String msg;
        final String time;
        final String contentType;

        Line(boolean fromUser, String msg, String contentType) {
            this.fromUser = fromUser;
            this.msg = msg;
            this.time = String.valueOf(System.currentTimeMillis());
            this.contentType = contentType;
        }
    }

    /** A user's chat account on the XMPP server. */
    static final class Account {
        final String id;
        final String password;
        final String userKey;
        volatile String conversation;

        Account(String id, String password, String userKey) {
            this.id = id;
            this.password = password;
            this.userKey = userKey;
        }
    }

    private final BackendState state;
    private final Map<String, Account> accountsByUser = new ConcurrentHashMap<>();
    private final Map<String, Account> accountsById = new ConcurrentHashMap<>();
    private final Map<String, List<Line>> transcripts = new ConcurrentHashMap<>();
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private XMPPTCPConnection desk;

    private ChatEndpoints(BackendState state) {
        this.state = state;
    }

    static void register(BackendServer server) {
        ChatEndpoints endpoints = new ChatEndpoints(server.state());
        server.register("chatinit", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::chatInit);
        server.register("getchathistory", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::chatHistory);
        server.registerPath(UPLOAD_PATH, endpoints::pictureUpload);
        server.registerPath(DOWNLOAD_PATH, endpoints::pictureDownload);
    }

    /**
     * api/v1/chatimageupload: a bearer the server issued (else 401), then a multipart form with
     * "data" (the request with its "filename", app cipher) and "file"; answers storePicture's text.
     */
    private ApiAnswer pictureUpload(PathCall call) {
        if (!"POST".equals(call.method())) {
            return ApiAnswer.error(405, "API0405", "Method not allowed");
        }
        String[] authorization = call.header("Authorization").trim().split("\\s+", 2);
        if (authorization.length != 2 || !"Bearer".equalsIgnoreCase(authorization[0])
                || state.findToken(authorization[1]) == null) {
            return ApiAnswer.unauthorized();
        }
        LockerEndpoints.Multipart parts = LockerEndpoints.Multipart.parse(call.header("Content-Type"), call.bodyBytes());
        String data = parts == null ? null : parts.texts.get("data");
        byte[] content = parts == null ? null : parts.files.get("file");
        if (data == null || content == null || content.length == 0) {
            return ApiAnswer.badRequest();
        }
        JsonElement request;
        try {
            request = JsonParser.parseString(BodyCipher.forApp(BackendServer.APP_PACKAGE).decrypt(data));
        } catch (GeneralSecurityException | RuntimeException e) {
            return ApiAnswer.badRequest();
        }
        JsonElement fileName = request.isJsonObject() ? request.getAsJsonObject().get("filename") : null;
        String answer = storePicture(fileName != null && fileName.isJsonPrimitive() ? fileName.getAsString() : null, content);
        return ApiAnswer.raw(200, "text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    /** The chat server's download address (PICTURE_LINK): the kept picture named by fn, else 404. */
    private ApiAnswer pictureDownload(PathCall call) {
        String name = call.query("fn");
        byte[] content = name == null ? null : picture(name);
        if (content == null) {
            return ApiAnswer.notFound();
        }
        return ApiAnswer.raw(200, name.endsWith(".png") ? "image/png" : "image/jpeg", content);
    }

    /** The signed-in user (session token "tkn" of the headers or the body), else the device. */
    private String userKey(ApiCall call) {
        BackendState.User user = state.findUserBySession(call.header("tkn"));
        if (user == null) {
            user = state.findUserBySession(call.field("tkn"));
        }
        return user != null ? "user:" + user.mobileNumber : "device:" + call.deviceId();
    }

    /**
     * Status "0" with the chat account (made on the user's first call, the same afterwards) once the
     * account and the desk are on the XMPP server; status "2" with the reason in "password" when
     * the chat server cannot be used.
     */
    private ApiAnswer chatInit(ApiCall call) {
        String userKey = userKey(call);
        Account account = accountsByUser.get(userKey);
        JsonObject answer = new JsonObject();
        try {
            if (account == null) {
                Account fresh = new Account("c" + state.randomText(12).toLowerCase(Locale.ROOT),
                        state.randomText(20), userKey);
                prosodyRegister(fresh.id, fresh.password);
                accountsById.put(fresh.id, fresh);
                accountsByUser.put(userKey, fresh);
                account = fresh;
            }
            ensureDesk();
        } catch (IOException e) {
            System.out.println("backend: chat unavailable: " + e.getMessage());
            answer.addProperty("status", "2");
            answer.addProperty("password", "Chat with support is not available now. Please try again later.");
            return ApiAnswer.ok(answer);
        }
        answer.addProperty("status", "0");
        answer.addProperty("id", account.id);
        answer.addProperty("password", account.password);
        return ApiAnswer.ok(answer);
    }

    /** Status "0" and the user's conversation: their lines under "user", support's under "agent". */
    private ApiAnswer chatHistory(ApiCall call) {
        JsonArray user = new JsonArray();
        JsonArray agent = new JsonArray();
        for (Line line : transcripts.getOrDefault(userKey(call), new ArrayList<>())) {
            JsonObject message = new JsonObject();
            message.addProperty("msg", line.msg);
            message.addProperty("time", line.time);
            message.addProperty("contentType", line.contentType);
            (line.fromUser ? user : agent).add(message);
        }
        JsonObject data = new JsonObject();
        data.add("user", user);
        data.add("agent", agent);
        JsonArray history = new JsonArray();
        history.add(data);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "0");
        answer.add("history", history);
        return ApiAnswer.ok(answer);
    }

    /**
     * Keeps a chat picture (chatimageupload) and gives the answer the app expects: the name it is
     * kept under, ";", and its size in bytes.
     */
    String storePicture(String fileName, byte[] content) {
        String extension = fileName != null && fileName.lastIndexOf('.') >= 0
                ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
        String name = "chat_" + state.randomText(16) + extension;
        pictures.put(name, content);
        return name + ";" + content.length;
    }

    /** A kept chat picture by the name storePicture gave, or null. */
    byte[] picture(String name) {
        return pictures.get(name);
    }

    /** Makes (or resets the password of) an account on the XMPP server with prosodyctl. */
    private static void prosodyRegister(String user, String password) throws IOException {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty(PROSODYCTL_PROPERTY, "prosodyctl"));
        String config = System.getProperty(PROSODY_CONFIG_PROPERTY);
        if (config != null && !config.isEmpty()) {
            command.add("--config");
            command.add(config);
        }
        command.add("register");
        command.add(user);
        command.add(CHAT_DOMAIN);
        command.add(password);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output;
        try (InputStream in = process.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            output = bytes.toString("UTF-8").trim();
        }
        try {
            if (!process.waitFor(30, TimeUnit.SECONDS)) {
                process.destroy();
                throw new IOException("prosodyctl register timed out");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        }
        if (process.exitValue() != 0) {
            throw new IOException("prosodyctl register " + user + " failed (" + process.exitValue() + "): " + output);
        }
    }

    /** Logs the desk in to the XMPP server, once; a desk that lost its connection logs in again. */
    private synchronized void ensureDesk() throws IOException {
        if (desk != null && desk.isAuthenticated()) {
            return;
        }
        String password = state.randomText(20);
        prosodyRegister(DESK_USER, password);
        String address = System.getProperty(DESK_PROPERTY, "127.0.0.1:5222");
        int colon = address.lastIndexOf(':');
        try {
            XMPPTCPConnectionConfiguration configuration = XMPPTCPConnectionConfiguration.builder()
                    .setHost(colon < 0 ? address : address.substring(0, colon))
                    .setPort(colon < 0 ? 5222 : Integer.parseInt(address.substring(colon + 1)))
                    .setServiceName(CHAT_DOMAIN)
                    .setUsernameAndPassword(DESK_USER, password)
                    .setResource("desk")
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                    .setConnectTimeout(10000)
                    .build();
            XMPPTCPConnection connection = new XMPPTCPConnection(configuration);
            connection.addAsyncStanzaListener(stanza -> onDeskMessage(connection, (Message) stanza),
                    new StanzaTypeFilter(Message.class));
            connection.connect();
            connection.login();
            desk = connection;
        } catch (Exception e) {
            throw new IOException("support desk cannot log in: " + e, e);
        }
    }

    /**
     * A message to the desk. The app writes "text~~~user token~~~value": "initconversation" opens a
     * conversation (greeted), "userdisconnected" closes it, any other text is kept and acknowledged.
     * A picture comes as the extension file (urn:xmpp:file) with the upload's answer as url and the
     * user token as sessionId. Typing notices (urn:xmpp:type) are left alone. Answers are
     * "text~~~conversation id", which the app keeps as its chat token.
     */
    private void onDeskMessage(XMPPTCPConnection connection, Message message) {
        String from = message.getFrom();
        if (from == null || message.getType() == Message.Type.error) {
            return;
        }
        Account account = accountsById.get(from.split("@")[0]);
        if (account == null) {
            return;
        }
        List<Line> transcript = transcripts.computeIfAbsent(account.userKey, key -> new CopyOnWriteArrayList<>());
        ExtensionElement file = message.getExtension("file", "urn:xmpp:file");
        String reply;
        if (message.getBody() != null) {
            String[] parts = message.getBody().split("~~~");
            String text = parts.length > 0 ? parts[0] : "";
            if (text.startsWith("initconversation")) {
                account.conversation = state.randomText(16);
                reply = "Welcome to support. How can we help you?";
            } else if (text.startsWith("userdisconnected")) {
                account.conversation = null;
                return;
            } else if (text.trim().isEmpty()) {
                return;
            } else {
                transcript.add(new Line(true, text, "text"));
                reply = "Thank you. We have your message and will answer it here shortly.";
            }
        } else if (file instanceof DefaultExtensionElement) {
            String url = ((DefaultExtensionElement) file).getValue("url");
            String token = ((DefaultExtensionElement) file).getValue("sessionId");
            if (url == null || url.isEmpty()) {
                return;
            }
            transcript.add(new Line(true, PICTURE_LINK + url.split(";")[0] + "&oh=" + (token == null ? "" : token), "image"));
            reply = "Thank you. We have your picture.";
        } else {
            return;
        }
        if (account.conversation == null) {
            account.conversation = state.randomText(16);
        }
        transcript.add(new Line(false, reply, "text"));
        try {
            Message answer = new Message(from, Message.Type.chat);
            answer.setBody(reply + "~~~" + account.conversation);
            connection.sendStanza(answer);
        } catch (Exception e) {
            System.out.println("backend: support desk cannot answer " + from + ": " + e);
        }
    }
}
