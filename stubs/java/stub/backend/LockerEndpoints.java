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
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/**
 * The document locker. Its calls through the app's backend (api/v1, with the app's bearer and
 * cipher): torvolininit, gettorvolinissueddocs, gettorvolinuploadeddocs, getdigiissuerlist,
 * getissuersdocuments, getissuerform, pulldoc, torvolinupload (a multipart upload, served here at
 * its path), refreshdigitokens, refreshdigibearer, torvolinlogout and downloadfile. The locker's own
 * API on its hosts, paths .../modsapi/torvolinNew/ws1/&lt;name&gt; (after /, /portal or /umang), with
 * plain form or JSON bodies: initauth, getlistissueddoc, getlistdocprovidedissuer,
 * getsearchparamdoc, pulldocument, uploadfile, unlink and doc (a file). And the locker's sign-in
 * page, .../ws1/signin, which the app opens in its web view: after a sign-in it sends the browser
 * on to the address the app watches for, https://localhost/callback?status=y&amp;atkn=..&amp;rtkn=..,
 * or with status=n&amp;message=.. when the sign-in is cancelled or has expired.
 *
 * A user of the app (by the session token tkn) links one locker account (by username, made by
 * the sign-up flow, password kept as a hash). The link holds the locker's access token (atkn,
 * an hour) and refresh token (rtkn); calls that carry the access token (utkn) need the current,
 * unexpired one. The account keeps its issued documents (pulled from the issuers of locker.json
 * with the issuer's form, each a generated PDF) and its uploaded files in folders.
 *
 * Answer codes (rc): DGL0000 done; DGL0017 already linked (with the tokens); DGL0016 no locker
 * linked, or the link has ended; DGL0019 the access token (utkn) has expired or is not the
 * current one (refreshdigitokens gives a new pair); DGL0010 a field is missing or wrong; DGL0011
 * no such issuer, document or folder; DGL0012 the document is already in the locker; DGL0013 no
 * consent; "00" unlinked; API0096 no session (log in again). Files: a refused access token is
 * HTTP 401, an unknown file 404. A locker bearer (refreshdigibearer) that has expired is refused
 * with 401 on the ws1 paths.
 */
final class LockerEndpoints {

    /** The data file: "issuers" (each with its documents and their forms) and "defaultFolders". */
    static final String LOCKER_DATA_FILE = "locker.json";

    /** The address the app's sign-in web view intercepts. */
    static final String CALLBACK_URL = "https://localhost/callback";

    /** The locker API's paths: each prefix followed by a call name. */
    static final String[] WS1_PREFIXES = {"/modsapi/torvolinNew/ws1/", "/portal/modsapi/torvolinNew/ws1/",
            "/umang/modsapi/torvolinNew/ws1/"};

    /** The sign-in page the init answer points the app at (under the host the call came to). */
    static final String SIGN_IN_PATH = WS1_PREFIXES[0] + "signin";

    /** Where the app's backend upload (multipart) arrives: api/v1/torvolinupload under the base URL. */
    static final String API_UPLOAD_PATH = "/umang/api/v1/torvolinupload";

    static final long ACCESS_TOKEN_LIFETIME_MILLIS = 60L * 60 * 1000;
    static final long SIGN_IN_LIFETIME_MILLIS = 15L * 60 * 1000;
    static final long LOCKER_BEARER_LIFETIME_SECONDS = 3600;
    static final long MAX_UPLOAD_BYTES = 10L * 1024 * 1024;

    static final String RC_OK = "DGL0000";
    static final String RC_NOT_LINKED = "DGL0016";
    static final String RC_ALREADY_LINKED = "DGL0017";
    static final String RC_TOKEN_EXPIRED = "DGL0019";
    static final String RC_BAD_INPUT = "DGL0010";
    static final String RC_UNKNOWN = "DGL0011";
    static final String RC_ALREADY_IN_LOCKER = "DGL0012";
    static final String RC_NO_CONSENT = "DGL0013";
    static final String RC_UNLINKED = "00";
    static final String RC_NO_SESSION = "API0096";

    private static final Pattern USERNAME = Pattern.compile("[A-Za-z0-9._@-]{3,32}");
    private static final String[] UPLOAD_TYPES = {"application/pdf", "image/png", "image/jpg", "image/jpeg"};

    /** A locker account: its sign-in, its issued documents, its uploaded files and folders. */
    static final class Account {
        final String username;
        final String passwordHash;
        final List<Item> issued = new CopyOnWriteArrayList<>();
        final List<Item> uploaded = new CopyOnWriteArrayList<>();
        final Map<String, byte[]> contents = new ConcurrentHashMap<>();

        Account(String username, String passwordHash) {
            this.username = username;
            this.passwordHash = passwordHash;
        }
    }

    /**
     * A document, uploaded file or folder as the app reads it (DocumentData): a folder ("dir") has
     * an id and a path; a file has a uri (its content is kept by uri), a type and a size. parent is
     * the id of the folder it is in ("" the top).
     */
    static final class Item {
        final String id;
        final String name;
        final String type;
        final String issuer;
        final String parent;
        final String uri;
        final String mime;
        final long size;
        final String date;
        final String description;
        final String path;

        Item(String id, String name, String type, String issuer, String parent, String uri, String mime, long size,
             String date, String description, String path) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.issuer = issuer;
            this.parent = parent;
            this.uri = uri;
            this.mime = mime;
            this.size = size;
            this.date = date;
            this.description = description;
            this.path = path;
        }

        boolean isFolder() {
            return "dir".equals(type);
        }

        JsonObject toJson() {
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("name", name);
            item.addProperty("type", type);
            item.addProperty("issuer", issuer);
            item.addProperty("parent", parent);
            item.addProperty("isDownloaded", false);
            item.addProperty("uri", uri);
            item.addProperty("mime", mime);
            item.addProperty("size", isFolder() ? "" : String.valueOf(size));
            item.addProperty("date", date);
            item.addProperty("description", description);
            return item;
        }
    }

    /** A user's link to a locker account, with the tokens the locker gave for it. */
    static final class Link {
        final Account account;
        volatile String accessToken;
        volatile long accessExpiresAt;
        volatile String refreshToken;

        Link(Account account) {
            this.account = account;
        }
    }

    /** A sign-in the app started (torvolininit) and the sign-in page is to finish. */
    static final class SignIn {
        final BackendState.User user;
        final String flow;
        final long expiresAt;

        SignIn(BackendState.User user, String flow, long expiresAt) {
            this.user = user;
            this.flow = flow;
            this.expiresAt = expiresAt;
        }
    }

    /** The fields and headers of a locker request, whichever way it came. */
    private interface Request {
        /** A text field, "" when it is missing. */
        String field(String name);

        /** A field holding a JSON object (or JSON text of one), or null. */
        JsonObject object(String name);

        /** A request header, "" when it is missing. */
        String header(String name);
    }

    private final BackendState state;
    private final Path dataDirectory;

    private LockerEndpoints(BackendState state, Path dataDirectory) {
        this.state = state;
        this.dataDirectory = dataDirectory;
    }

    static void register(BackendServer server) {
        LockerEndpoints e = new LockerEndpoints(server.state(), server.dataDirectory());
        Endpoint.Access bearer = Endpoint.Access.BEARER;
        Endpoint.Body app = Endpoint.Body.APP_CIPHER;
        server.register("torvolininit", bearer, app, call -> e.init(of(call)));
        server.register("gettorvolinissueddocs", bearer, app, call -> e.issuedDocuments(of(call)));
        server.register("gettorvolinuploadeddocs", bearer, app, call -> e.uploadedDocuments(of(call)));
        server.register("getdigiissuerlist", bearer, app, call -> e.issuers(of(call)));
        server.register("getissuersdocuments", bearer, app, call -> e.issuerDocuments(of(call)));
        server.register("getissuerform", bearer, app, call -> e.issuerForm(of(call)));
        server.register("pulldoc", bearer, app, call -> e.pullDocument(of(call)));
        server.register("refreshdigitokens", bearer, app, call -> e.refreshTokens(of(call)));
        server.register("torvolinlogout", bearer, app, call -> e.unlink(of(call)));
        server.register("downloadfile", bearer, app, call -> e.download(of(call)));
        server.register("refreshdigibearer", Endpoint.Access.REGISTERED_DEVICE, app, e::refreshBearer);
        server.registerPath(API_UPLOAD_PATH, e::apiUpload);
        server.registerPath("/stub/locker", e::uploadedFiles);
        for (String prefix : WS1_PREFIXES) {
            server.registerPath(prefix + "signin", e::signInPage);
            server.registerPath(prefix + "initauth", e.ws1(e::init));
            server.registerPath(prefix + "getlistissueddoc", e.ws1(e::issuedDocuments));
            server.registerPath(prefix + "getlistdocprovidedissuer", e.ws1(e::issuerDocuments));
            server.registerPath(prefix + "getsearchparamdoc", e.ws1(e::issuerForm));
            server.registerPath(prefix + "pulldocument", e.ws1(e::pullDocument));
            server.registerPath(prefix + "unlink", e.ws1(e::unlink));
            server.registerPath(prefix + "doc", e.ws1(e::download));
            server.registerPath(prefix + "uploadfile", e::ws1Upload);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Linking
    // ---------------------------------------------------------------------------------------

    /**
     * Body flow ("signin" or "signup"). A user already linked gets DGL0017 with the tokens;
     * otherwise DGL0000 with pd.url, the locker's sign-in page for this sign-in (valid 15
     * minutes), under the host the call reached.
     */
    private ApiAnswer init(Request request) {
        BackendState.User user = sessionUser(request);
        if (user == null) {
            return noSession();
        }
        String flow = request.field("flow");
        if (!"signin".equals(flow) && !"signup".equals(flow)) {
            return answer(RC_BAD_INPUT, "Please choose to sign in or to sign up.", null, null);
        }
        Link link = state.lockerLinks.get(user);
        if (link != null) {
            return answer(RC_ALREADY_LINKED, "Your locker is already linked. Get your documents now?", link, null);
        }
        String signInState = state.randomText(32);
        state.lockerSignIns.put(signInState, new SignIn(user, flow,
                System.currentTimeMillis() + SIGN_IN_LIFETIME_MILLIS));
        JsonObject pd = new JsonObject();
        pd.addProperty("url", baseUrl(request) + SIGN_IN_PATH + "?state=" + encode(signInState));
        return answer(RC_OK, "OK", null, pd);
    }

    /**
     * The sign-in page. GET ?state=..: a form (username, password) for the sign-in the app
     * started. POST (form state, username, password): sign-in checks the password of an existing
     * account, sign-up makes the account (a username of 3 to 32 letters, digits or ._@-, a
     * password of at least 6 characters) with the default folders. Then the user is linked with new
     * tokens and the browser goes on (302) to the callback with status=y, atkn and rtkn. A wrong
     * entry shows the form again with the reason; an unknown or expired sign-in, or "cancel", goes
     * to the callback with status=n and a message.
     */
    private ApiAnswer signInPage(PathCall call) {
        Map<String, String> form = "POST".equals(call.method()) ? call.form() : new LinkedHashMap<>();
        String signInState = form.containsKey("state") ? form.get("state") : call.query("state");
        SignIn signIn = signInState == null ? null : state.lockerSignIns.get(signInState);
        if (signIn == null || signIn.expiresAt <= System.currentTimeMillis()) {
            if (signInState != null) {
                state.lockerSignIns.remove(signInState);
            }
            return callback("n", null, null, "This sign-in has expired. Please try again.");
        }
        if (!"POST".equals(call.method())) {
            return page(signIn, signInState, "", null);
        }
        if (form.containsKey("cancel")) {
            state.lockerSignIns.remove(signInState, signIn);
            return callback("n", null, null, "The sign-in was cancelled.");
        }
        String username = form.getOrDefault("username", "").trim();
        String password = form.getOrDefault("password", "");
        if (username.isEmpty() || password.isEmpty()) {
            return page(signIn, signInState, username, "Please enter your username and password.");
        }
        Account account;
        if ("signup".equals(signIn.flow)) {
            if (!USERNAME.matcher(username).matches()) {
                return page(signIn, signInState, username,
                        "A username has 3 to 32 letters, digits or the characters . _ @ -.");
            }
            if (password.length() < 6) {
                return page(signIn, signInState, username, "A password has at least 6 characters.");
            }
            Account created = new Account(username, passwordHash(username, password));
            account = state.lockerAccounts.putIfAbsent(username.toLowerCase(Locale.ROOT), created);
            if (account != null) {
                return page(signIn, signInState, username, "This username is taken. Please choose another one.");
            }
            account = created;
            addDefaultFolders(account);
        } else {
            account = state.lockerAccounts.get(username.toLowerCase(Locale.ROOT));
            if (account == null || !account.passwordHash.equals(passwordHash(account.username, password))) {
                return page(signIn, signInState, username, "The username or password is not right.");
            }
        }
        if (!state.lockerSignIns.remove(signInState, signIn)) {
            return callback("n", null, null, "This sign-in has expired. Please try again.");
        }
        Link link = new Link(account);
        newTokens(link);
        state.lockerLinks.put(signIn.user, link);
        return callback("y", link.accessToken, link.refreshToken, null);
    }

    /**
     * Body rtkn: the link's refresh token gets a new pair (DGL0000, pd access_token and
     * refresh_token); the old pair stops working. Any other refresh token ends the link (DGL0016),
     * so the user links the locker again.
     */
    private ApiAnswer refreshTokens(Request request) throws IOException {
        return linked(request, (user, link) -> {
            synchronized (link) {
                String refreshToken = request.field("rtkn");
                if (refreshToken.isEmpty() || !refreshToken.equals(link.refreshToken)) {
                    state.lockerLinks.remove(user, link);
                    return answer(RC_NOT_LINKED, "Your locker link has ended. Please link your locker again.", null, null);
                }
                newTokens(link);
            }
            JsonObject pd = new JsonObject();
            pd.addProperty("access_token", link.accessToken);
            pd.addProperty("refresh_token", link.refreshToken);
            return answer(RC_OK, "OK", null, pd);
        });
    }

    /**
     * Body utkn (the current access token) and token_type: ends the user's link ("00"). A user
     * with no link is told so, also with "00".
     */
    private ApiAnswer unlink(Request request) {
        BackendState.User user = sessionUser(request);
        if (user == null) {
            return noSession();
        }
        Link link = state.lockerLinks.get(user);
        if (link == null) {
            return answer(RC_UNLINKED, "Your locker is not linked.", null, null);
        }
        if (!validAccess(link, request.field("utkn"))) {
            return tokenExpired();
        }
        state.lockerLinks.remove(user, link);
        return answer(RC_UNLINKED, "Your locker was unlinked.", null, null);
    }

    /**
     * A bearer for the locker's own requests (PREF_BEARER_DIGI): {"access_token","token_type",
     * "expires_in","scope":"locker"}, an hour.
     */
    private ApiAnswer refreshBearer(ApiCall call) {
        String token = state.randomText(40);
        state.lockerBearers.put(token, System.currentTimeMillis() + LOCKER_BEARER_LIFETIME_SECONDS * 1000);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", LOCKER_BEARER_LIFETIME_SECONDS);
        answer.addProperty("scope", "locker");
        return ApiAnswer.ok(answer);
    }

    // ---------------------------------------------------------------------------------------
    // Documents
    // ---------------------------------------------------------------------------------------

    /** The issued documents: pd {"resource":"issued","directory":"","items":[DocumentData]}. */
    private ApiAnswer issuedDocuments(Request request) throws IOException {
        return linked(request, (user, link) -> {
            JsonArray items = new JsonArray();
            for (Item item : link.account.issued) {
                items.add(item.toJson());
            }
            return answer(RC_OK, "OK", link, listing("issued", "", items));
        });
    }

    /**
     * Body utkn and id (a folder id, "" the top): the folder's files and folders, pd {"resource":
     * "uploaded","directory": the folder's path ("" the top),"items":[DocumentData]}.
     */
    private ApiAnswer uploadedDocuments(Request request) throws IOException {
        return linked(request, (user, link) -> {
            if (!validAccess(link, request.field("utkn"))) {
                return tokenExpired();
            }
            String folderId = request.field("id");
            String directory = "";
            if (!folderId.isEmpty()) {
                Item folder = folderById(link.account, folderId);
                if (folder == null) {
                    return answer(RC_UNKNOWN, "This folder is not in your locker.", link, null);
                }
                directory = folder.path;
            }
            JsonArray items = new JsonArray();
            for (Item item : link.account.uploaded) {
                if (item.parent.equals(folderId)) {
                    items.add(item.toJson());
                }
            }
            return answer(RC_OK, "OK", link, listing("uploaded", directory, items));
        });
    }

    /**
     * GET /stub/locker?user=<locker username>: {"uploaded":[{"name","size","folder"}]}, the files a
     * test reads, each with its folder's path ("/A/B"; "" the top).
     */
    private ApiAnswer uploadedFiles(PathCall call) {
        String user = call.query("user");
        Account account = user == null ? null : state.lockerAccounts.get(user.toLowerCase(Locale.ROOT));
        if (account == null) {
            return ApiAnswer.notFound();
        }
        JsonArray files = new JsonArray();
        for (Item item : account.uploaded) {
            if (!item.isFolder()) {
                JsonObject file = new JsonObject();
                file.addProperty("name", item.name);
                file.addProperty("size", item.size);
                Item folder = folderById(account, item.parent);
                file.addProperty("folder", folder == null ? "" : folder.path);
                files.add(file);
            }
        }
        JsonObject body = new JsonObject();
        body.add("uploaded", files);
        return ApiAnswer.ok(body);
    }

    /**
     * Stores an uploaded file (fields path, filename, ctype, clength, utkn): the folder is the
     * path without its last part (folders that do not exist yet are made), and a file of the same
     * name there is replaced. PDF, PNG and JPEG of at most 10 MB. DGL0000 with pd {path, uri, mime,
     * size, date, parent}.
     */
    private ApiAnswer upload(Request request, byte[] content) {
        BackendState.User user = sessionUser(request);
        if (user == null) {
            return noSession();
        }
        Link link = state.lockerLinks.get(user);
        if (link == null) {
            return notLinked();
        }
        if (!validAccess(link, request.field("utkn"))) {
            return tokenExpired();
        }
        String mime = request.field("ctype").toLowerCase(Locale.ROOT);
        String name = baseName(request.field("filename"));
        if (content == null || content.length == 0 || name.isEmpty()) {
            return answer(RC_BAD_INPUT, "Please choose a file to upload.", link, null);
        }
        if (!isUploadType(mime)) {
            return answer(RC_BAD_INPUT, "Only PDF, PNG and JPEG files can be uploaded.", link, null);
        }
        if (content.length > MAX_UPLOAD_BYTES) {
            return answer(RC_BAD_INPUT, "A file can be at most 10 MB.", link, null);
        }
        String path = request.field("path");
        int slash = path.lastIndexOf('/');
        String folderPath = slash <= 0 ? "" : path.substring(0, slash);
        Account account = link.account;
        Item stored;
        synchronized (account) {
            String parent = ensureFolder(account, folderPath);
            for (Item item : account.uploaded) {
                if (!item.isFolder() && item.parent.equals(parent) && item.name.equals(name)) {
                    account.uploaded.remove(item);
                    account.contents.remove(item.uri);
                }
            }
            stored = new Item("u" + state.randomText(12), name, "file", "", parent,
                    "in.gov.locker.upload-" + state.randomText(16), mime, content.length, isoNow(), "", null);
            account.contents.put(stored.uri, content.clone());
            account.uploaded.add(stored);
        }
        JsonObject pd = new JsonObject();
        pd.addProperty("path", (folderPath.isEmpty() ? "" : folderPath) + "/" + name);
        pd.addProperty("uri", stored.uri);
        pd.addProperty("mime", stored.mime);
        pd.addProperty("size", String.valueOf(stored.size));
        pd.addProperty("date", stored.date);
        pd.addProperty("parent", stored.parent);
        return answer(RC_OK, "Your file was uploaded.", link, pd);
    }

    /**
     * A file of the user's locker (fields uri, utkn, userid): its bytes with its type, and the
     * headers the app reads: "Content-Lengths" (the size) and "Doc-Name" (a file name).
     */
    private ApiAnswer download(Request request) {
        BackendState.User user = sessionUser(request);
        if (user == null) {
            return ApiAnswer.unauthorized();
        }
        Link link = state.lockerLinks.get(user);
        if (link == null || !validAccess(link, request.field("utkn"))) {
            return ApiAnswer.unauthorized();
        }
        String userId = request.field("userid");
        if (!userId.isEmpty() && !userId.equals(uid(user))) {
            return ApiAnswer.error(403, "API0403", "Forbidden");
        }
        String uri = request.field("uri");
        Item item = fileByUri(link.account, uri);
        byte[] content = item == null ? null : link.account.contents.get(item.uri);
        if (content == null) {
            return ApiAnswer.notFound();
        }
        return ApiAnswer.raw(200, item.mime, content)
                .header("Content-Lengths", String.valueOf(content.length))
                .header("Doc-Name", fileName(item));
    }

    // ---------------------------------------------------------------------------------------
    // Issuers
    // ---------------------------------------------------------------------------------------

    /** The issuers of the catalogue: pd {"issuers":[{orgid,name,description,categories}]}. */
    private ApiAnswer issuers(Request request) throws IOException {
        return linked(request, (user, link) -> {
            JsonArray issuers = new JsonArray();
            for (JsonElement element : catalogue()) {
                JsonObject issuer = element.getAsJsonObject();
                JsonObject entry = new JsonObject();
                for (String key : new String[]{"orgid", "name", "description", "categories"}) {
                    entry.addProperty(key, text(issuer, key));
                }
                issuers.add(entry);
            }
            JsonObject pd = new JsonObject();
            pd.add("issuers", issuers);
            return answer(RC_OK, "OK", link, pd);
        });
    }

    /** Body orgid: the documents the issuer gives, pd {"documents":[{doctype,description}]}. */
    private ApiAnswer issuerDocuments(Request request) throws IOException {
        return linked(request, (user, link) -> {
            JsonObject issuer = issuer(request.field("orgid"));
            if (issuer == null) {
                return answer(RC_UNKNOWN, "This issuer is not known.", link, null);
            }
            JsonArray documents = new JsonArray();
            for (JsonElement element : array(issuer, "documents")) {
                JsonObject document = element.getAsJsonObject();
                JsonObject entry = new JsonObject();
                entry.addProperty("doctype", text(document, "doctype"));
                entry.addProperty("description", text(document, "description"));
                documents.add(entry);
            }
            JsonObject pd = new JsonObject();
            pd.add("documents", documents);
            return answer(RC_OK, "OK", link, pd);
        });
    }

    /** Body orgid and doctype: the issuer's form, pd [{paramname,label,example,valuelist}]. */
    private ApiAnswer issuerForm(Request request) throws IOException {
        return linked(request, (user, link) -> {
            JsonObject document = issuerDocument(issuer(request.field("orgid")), request.field("doctype"));
            if (document == null) {
                return answer(RC_UNKNOWN, "This document is not given by this issuer.", link, null);
            }
            JsonArray form = new JsonArray();
            for (JsonElement element : array(document, "form")) {
                JsonObject field = element.getAsJsonObject();
                JsonObject entry = new JsonObject();
                for (String key : new String[]{"paramname", "label", "example", "valuelist"}) {
                    entry.addProperty(key, text(field, key));
                }
                form.add(entry);
            }
            JsonObject body = answerBody(RC_OK, "OK", link);
            body.add("pd", form);
            return ApiAnswer.ok(body);
        });
    }

    /**
     * Body orgid, doctype, consent ("Y") and dyparam (the form's values by paramname): every field
     * of the issuer's form must be given, match its pattern and be one of its values when it lists
     * them. The issuer's document (a PDF naming the document, the issuer, the values and the date)
     * joins the issued documents; the same document (same issuer, type and values) is refused as
     * already there (DGL0012).
     */
    private ApiAnswer pullDocument(Request request) throws IOException {
        return linked(request, (user, link) -> {
            String orgId = request.field("orgid");
            String docType = request.field("doctype");
            JsonObject issuer = issuer(orgId);
            JsonObject document = issuerDocument(issuer, docType);
            if (document == null) {
                return answer(RC_UNKNOWN, "This document is not given by this issuer.", link, null);
            }
            if (!"Y".equalsIgnoreCase(request.field("consent"))) {
                return answer(RC_NO_CONSENT, "Please allow the issuer to share the document with your locker.", link, null);
            }
            JsonObject values = request.object("dyparam");
            Map<String, String> given = new TreeMap<>();
            for (JsonElement element : array(document, "form")) {
                JsonObject field = element.getAsJsonObject();
                String name = text(field, "paramname");
                JsonElement value = values == null ? null : values.get(name);
                String text = value != null && value.isJsonPrimitive() ? value.getAsString().trim() : "";
                String pattern = text(field, "pattern");
                String valueList = text(field, "valuelist");
                boolean listed = valueList.isEmpty();
                for (String allowed : valueList.split(",")) {
                    listed |= allowed.trim().equals(text);
                }
                if (text.isEmpty() || !listed || (!pattern.isEmpty() && !Pattern.matches(pattern, text))) {
                    return answer(RC_BAD_INPUT, "Please check " + text(field, "label") + " (for example "
                            + text(field, "example") + ").", link, null);
                }
                given.put(name, text);
            }
            String uri = "in.gov." + orgId + "-" + docType + "-" + digest(orgId + "|" + docType + "|" + given).substring(0, 12);
            Account account = link.account;
            String title = text(document, "description");
            String issuerName = text(issuer, "name");
            synchronized (account) {
                if (fileByUri(account, uri) != null) {
                    return answer(RC_ALREADY_IN_LOCKER, title + " is already in your issued documents.", link, null);
                }
                String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
                List<String> lines = new ArrayList<>();
                lines.add(title);
                lines.add("Issued by " + issuerName);
                lines.add("Date " + date);
                for (Map.Entry<String, String> entry : given.entrySet()) {
                    lines.add(entry.getKey() + ": " + entry.getValue());
                }
                lines.add("Document " + uri);
                byte[] content = pdf(lines);
                Item item = new Item("", title, "file", issuerName, "", uri, "application/pdf", content.length, date,
                        title, null);
                account.contents.put(uri, content);
                account.issued.add(item);
            }
            return answer(RC_OK, title + " was added to your issued documents.", link, null);
        });
    }

    // ---------------------------------------------------------------------------------------
    // The locker API's own paths and the backend's upload path
    // ---------------------------------------------------------------------------------------

    private interface Operation {
        ApiAnswer run(Request request) throws IOException;
    }

    /**
     * A ws1 call: the fields of its JSON or form body (and query), after refusing (401) a locker
     * bearer that has expired.
     */
    private PathEndpoint ws1(Operation operation) {
        return call -> {
            if (expiredLockerBearer(call.header("Authorization"))) {
                return ApiAnswer.unauthorized();
            }
            return operation.run(of(call));
        };
    }

    /** ws1 uploadfile: a multipart form with the fields in plain text and the file in "file". */
    private ApiAnswer ws1Upload(PathCall call) {
        if (!"POST".equals(call.method())) {
            return ApiAnswer.error(405, "API0405", "Method not allowed");
        }
        if (expiredLockerBearer(call.header("Authorization"))) {
            return ApiAnswer.unauthorized();
        }
        Multipart parts = Multipart.parse(call.header("Content-Type"), call.bodyBytes());
        if (parts == null) {
            return ApiAnswer.badRequest();
        }
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, String> entry : parts.texts.entrySet()) {
            fields.addProperty(entry.getKey(), entry.getValue());
        }
        return upload(of(fields, call), parts.files.get("file"));
    }

    /**
     * api/v1/torvolinupload: the same checks as every api/v1 call (a bearer the server issued,
     * else 401), then a multipart form with "data" (the request, app cipher) and "file".
     */
    private ApiAnswer apiUpload(PathCall call) {
        if (!"POST".equals(call.method())) {
            return ApiAnswer.error(405, "API0405", "Method not allowed");
        }
        String[] authorization = call.header("Authorization").trim().split("\\s+", 2);
        if (authorization.length != 2 || !"Bearer".equalsIgnoreCase(authorization[0])
                || state.findToken(authorization[1]) == null) {
            return ApiAnswer.unauthorized();
        }
        Multipart parts = Multipart.parse(call.header("Content-Type"), call.bodyBytes());
        String data = parts == null ? null : parts.texts.get("data");
        if (data == null) {
            return ApiAnswer.badRequest();
        }
        JsonObject fields;
        try {
            JsonElement plain = JsonParser.parseString(BodyCipher.forApp(BackendServer.APP_PACKAGE).decrypt(data));
            if (!plain.isJsonObject()) {
                return ApiAnswer.badRequest();
            }
            fields = plain.getAsJsonObject();
        } catch (GeneralSecurityException | RuntimeException e) {
            return ApiAnswer.badRequest();
        }
        return upload(of(fields, call), parts.files.get("file"));
    }

    /** The parts of a multipart/form-data body: text fields and file contents by field name. */
    static final class Multipart {
        final Map<String, String> texts = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        static Multipart parse(String contentType, byte[] body) {
            int at = contentType.toLowerCase(Locale.ROOT).indexOf("boundary=");
            if (!contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || at < 0) {
                return null;
            }
            String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].trim();
            if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
                boundary = boundary.substring(1, boundary.length() - 1);
            }
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            Multipart parts = new Multipart();
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int partStart = start + delimiter.length;
                if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                    break;
                }
                partStart += 2;
                int next = indexOf(body, delimiter, partStart);
                if (next < 0) {
                    return null;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
                if (headerEnd < 0 || headerEnd > next) {
                    return null;
                }
                String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
                int contentStart = headerEnd + 4;
                int contentEnd = Math.max(contentStart, next - 2);
                byte[] content = new byte[contentEnd - contentStart];
                System.arraycopy(body, contentStart, content, 0, content.length);
                String name = dispositionValue(headers, "name");
                if (name != null) {
                    if (dispositionValue(headers, "filename") != null) {
                        parts.files.put(name, content);
                    } else {
                        parts.texts.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                start = next;
            }
            return parts;
        }

        private static String dispositionValue(String headers, String key) {
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    continue;
                }
                for (String piece : line.split(";")) {
                    String trimmed = piece.trim();
                    if (trimmed.startsWith(key + "=")) {
                        String value = trimmed.substring(key.length() + 1);
                        return value.startsWith("\"") && value.endsWith("\"") && value.length() > 1
                                ? value.substring(1, value.length() - 1) : value;
                    }
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Requests and answers
    // ---------------------------------------------------------------------------------------

    private static Request of(ApiCall call) {
        return of(call.body(), call::header);
    }

    /** A ws1 call's fields: its JSON body, else its form body, and its query for what both lack. */
    private static Request of(PathCall call) {
        JsonObject fields = call.json();
        if (fields == null) {
            fields = new JsonObject();
            for (Map.Entry<String, String> entry : call.form().entrySet()) {
                fields.addProperty(entry.getKey(), entry.getValue());
            }
        }
        JsonObject body = fields;
        Request request = of(body, call::header);
        return new Request() {
            @Override
            public String field(String name) {
                String value = request.field(name);
                if (value.isEmpty() && !body.has(name)) {
                    String query = call.query(name);
                    return query == null ? "" : query;
                }
                return value;
            }

            @Override
            public JsonObject object(String name) {
                return request.object(name);
            }

            @Override
            public String header(String name) {
                return request.header(name);
            }
        };
    }

    private static Request of(JsonObject fields, PathCall call) {
        return of(fields, call::header);
    }

    private interface Headers {
        String get(String name);
    }

    private static Request of(JsonObject fields, Headers headers) {
        return new Request() {
            @Override
            public String field(String name) {
                JsonElement value = fields.get(name);
                return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
            }

            @Override
            public JsonObject object(String name) {
                JsonElement value = fields.get(name);
                if (value != null && value.isJsonObject()) {
                    return value.getAsJsonObject();
                }
                if (value != null && value.isJsonPrimitive()) {
                    try {
                        JsonElement parsed = JsonParser.parseString(value.getAsString());
                        return parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
                    } catch (RuntimeException e) {
                        return null;
                    }
                }
                return null;
            }

            @Override
            public String header(String name) {
                String value = headers.get(name);
                return value == null ? "" : value;
            }
        };
    }

    /** The user of the request's session token (header tkn, else field tkn), or null. */
    private BackendState.User sessionUser(Request request) {
        BackendState.User user = state.findUserBySession(request.header("tkn"));
        return user != null ? user : state.findUserBySession(request.field("tkn"));
    }

    private static JsonObject answerBody(String rc, String rd, Link link) {
        JsonObject body = new JsonObject();
        boolean done = RC_OK.equals(rc) || RC_ALREADY_LINKED.equals(rc) || RC_UNLINKED.equals(rc);
        body.addProperty("rs", done ? "S" : "F");
        body.addProperty("rc", rc);
        body.addProperty("rd", rd);
        if (link != null) {
            body.addProperty("atkn", link.accessToken);
            body.addProperty("rtkn", link.refreshToken);
        }
        return body;
    }

    /** {"rs","rc","rd"} with the link's "atkn" and "rtkn" when it is given, and "pd" when given. */
    private static ApiAnswer answer(String rc, String rd, Link link, JsonElement pd) {
        JsonObject body = answerBody(rc, rd, link);
        if (pd != null) {
            body.add("pd", pd);
        }
        return ApiAnswer.ok(body);
    }

    /** What a call of a signed-in user whose locker is linked does. */
    private interface LinkedCall {
        ApiAnswer answer(BackendState.User user, Link link) throws IOException;
    }

    /** The call for the request's signed-in user and their locker link; an answer of its own without either. */
    private ApiAnswer linked(Request request, LinkedCall call) throws IOException {
        BackendState.User user = sessionUser(request);
        if (user == null) {
            return noSession();
        }
        Link link = state.lockerLinks.get(user);
        if (link == null) {
            return notLinked();
        }
        return call.answer(user, link);
    }

    private static ApiAnswer noSession() {
        return answer(RC_NO_SESSION, "Your session has expired. Please log in again.", null, null);
    }

    private static ApiAnswer notLinked() {
        return answer(RC_NOT_LINKED, "Your locker is not linked. Please link your locker.", null, null);
    }

    private static ApiAnswer tokenExpired() {
        return answer(RC_TOKEN_EXPIRED, "Your locker session has expired.", null, null);
    }

    private static JsonObject listing(String resource, String directory, JsonArray items) {
        JsonObject pd = new JsonObject();
        pd.addProperty("resource", resource);
        pd.addProperty("directory", directory);
        pd.add("items", items);
        return pd;
    }

    /** The browser goes on to the app's callback address with the outcome of the sign-in. */
    private static ApiAnswer callback(String status, String accessToken, String refreshToken, String message) {
        StringBuilder location = new StringBuilder(CALLBACK_URL).append("?status=").append(status);
        if (accessToken != null) {
            location.append("&atkn=").append(encode(accessToken)).append("&rtkn=").append(encode(refreshToken));
        }
        if (message != null) {
            location.append("&message=").append(encode(message));
        }
        String target = location.toString();
        byte[] body = ("<!DOCTYPE html><html><head><meta http-equiv=\"refresh\" content=\"0;url=" + html(target)
                + "\"></head><body><a href=\"" + html(target) + "\">Continue</a></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        return ApiAnswer.raw(302, "text/html; charset=utf-8", body).header("Location", target);
    }

    /** The sign-in form of a sign-in the app started, with the reason of a refused entry. */
    private static ApiAnswer page(SignIn signIn, String signInState, String username, String error) {
        boolean signUp = "signup".equals(signIn.flow);
        String title = signUp ? "Create your locker account" : "Sign in to your locker";
        StringBuilder page = new StringBuilder();
        page.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<title>").append(html(title)).append("</title></head><body>")
                .append("<h1>").append(html(title)).append("</h1>");
        if (error != null) {
            page.append("<p class=\"error\">").append(html(error)).append("</p>");
        }
        page.append("<form method=\"post\" action=\"").append(SIGN_IN_PATH).append("\">")
                .append("<input type=\"hidden\" name=\"state\" value=\"").append(html(signInState)).append("\">")
                .append("<p><label>Username <input name=\"username\" value=\"").append(html(username))
                .append("\" autocomplete=\"username\"></label></p>")
                .append("<p><label>Password <input type=\"password\" name=\"password\"")
                .append(signUp ? " autocomplete=\"new-password\"" : " autocomplete=\"current-password\"")
                .append("></label></p>")
                .append("<p><button type=\"submit\">").append(signUp ? "Create account" : "Sign in").append("</button> ")
                .append("<button type=\"submit\" name=\"cancel\" value=\"1\">Cancel</button></p>")
                .append("</form></body></html>");
        return ApiAnswer.raw(200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The scheme and host the call reached: the stand-in itself when it came by the redirect. */
    private static String baseUrl(Request request) {
        String host = request.header("Host");
        boolean redirected = !request.header("X-Original-Host").isEmpty();
        if (host.isEmpty()) {
            host = request.header("X-Original-Host");
        }
        return (redirected ? "http://" : "https://") + host;
    }

    // ---------------------------------------------------------------------------------------
    // Tokens, folders, files
    // ---------------------------------------------------------------------------------------

    private void newTokens(Link link) {
        link.accessToken = state.randomText(40);
        link.accessExpiresAt = System.currentTimeMillis() + ACCESS_TOKEN_LIFETIME_MILLIS;
        link.refreshToken = state.randomText(48);
    }

    private static boolean validAccess(Link link, String accessToken) {
        return accessToken != null && accessToken.equals(link.accessToken)
                && link.accessExpiresAt > System.currentTimeMillis();
    }

    /** An Authorization "Bearer <token>" naming a locker bearer that refreshdigibearer issued and that has expired. */
    private boolean expiredLockerBearer(String authorization) {
        String[] parts = authorization.trim().split("\\s+", 2);
        if (parts.length != 2 || !"Bearer".equalsIgnoreCase(parts[0])) {
            return false;
        }
        Long expiresAt = state.lockerBearers.get(parts[1]);
        return expiresAt != null && expiresAt <= System.currentTimeMillis();
    }

    private void addDefaultFolders(Account account) {
        try {
            for (JsonElement folder : array(readData(), "defaultFolders")) {
                ensureFolder(account, "/" + folder.getAsString());
            }
        } catch (IOException | RuntimeException e) {
            System.out.println("backend: " + LOCKER_DATA_FILE + ": " + e.getMessage());
        }
    }

    /** The id of the folder with this path ("/A/B"; "" the top), made with its parents when missing. */
    private String ensureFolder(Account account, String path) {
        String parent = "";
        StringBuilder current = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            current.append('/').append(part.trim());
            Item folder = null;
            for (Item item : account.uploaded) {
                if (item.isFolder() && item.path.equals(current.toString())) {
                    folder = item;
                }
            }
            if (folder == null) {
                folder = new Item("f" + state.randomText(12), part.trim(), "dir", "", parent,
                        "in.gov.locker.folder-" + state.randomText(16), "", 0, isoNow(), "",
                        current.toString());
                account.uploaded.add(folder);
            }
            parent = folder.id;
        }
        return parent;
    }

    private static Item folderById(Account account, String id) {
        for (Item item : account.uploaded) {
            if (item.isFolder() && item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static Item fileByUri(Account account, String uri) {
        if (uri == null || uri.isEmpty()) {
            return null;
        }
        for (Item item : account.issued) {
            if (item.uri.equals(uri)) {
                return item;
            }
        }
        for (Item item : account.uploaded) {
            if (!item.isFolder() && item.uri.equals(uri)) {
                return item;
            }
        }
        return null;
    }

    /** A file name for the item: its name (letters, digits, . _ - and spaces) with its type's extension. */
    private static String fileName(Item item) {
        String name = item.name.replaceAll("[^A-Za-z0-9._ -]", "_").trim();
        String extension = "application/pdf".equals(item.mime) ? ".pdf" : "image/png".equals(item.mime) ? ".png"
                : item.mime.startsWith("image/") ? ".jpeg" : ".txt";
        if (name.isEmpty()) {
            name = "document";
        }
        return name.toLowerCase(Locale.ROOT).endsWith(extension) || name.contains(".") ? name : name + extension;
    }

    private static boolean isUploadType(String mime) {
        for (String type : UPLOAD_TYPES) {
            if (type.equals(mime)) {
                return true;
            }
        }
        return false;
    }

    private static String baseName(String name) {
        String trimmed = name == null ? "" : name.trim();
        int slash = Math.max(trimmed.lastIndexOf('/'), trimmed.lastIndexOf('\\'));
        return trimmed.substring(slash + 1);
    }

    /**
     * A one-page PDF with the lines as text (Helvetica, 12 pt); characters outside printable ASCII
     * become "?".
     */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 72 770 Td");
        for (String line : lines) {
            StringBuilder escaped = new StringBuilder();
            for (char c : line.toCharArray()) {
                if (c == '(' || c == ')' || c == '\\') {
                    escaped.append('\\').append(c);
                } else {
                    escaped.append(c >= 32 && c < 127 ? c : '?');
                }
            }
            text.append(" (").append(escaped).append(") Tj T*");
        }
        text.append(" ET");
        String stream = text.toString();
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >>"
                        + " /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        long[] offsets = new long[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        long xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (long offset : offsets) {
            pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------------------------------
    // The catalogue
    // ---------------------------------------------------------------------------------------

    private JsonArray catalogue() throws IOException {
        return array(readData(), "issuers");
    }

    private JsonObject issuer(String orgId) throws IOException {
        if (orgId == null || orgId.isEmpty()) {
            return null;
        }
        for (JsonElement element : catalogue()) {
            if (element.isJsonObject() && orgId.equals(text(element.getAsJsonObject(), "orgid"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject issuerDocument(JsonObject issuer, String docType) {
        if (issuer == null || docType == null || docType.isEmpty()) {
            return null;
        }
        for (JsonElement element : array(issuer, "documents")) {
            if (element.isJsonObject() && docType.equals(text(element.getAsJsonObject(), "doctype"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject readData() throws IOException {
        Path file = dataDirectory.resolve(LOCKER_DATA_FILE);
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

    private static JsonArray array(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    // ---------------------------------------------------------------------------------------
    // Small helpers
    // ---------------------------------------------------------------------------------------

    /** The user id the app knows the user by (GeneralData uid, as the login calls give it). */
    private static String uid(BackendState.User user) {
        return Integer.toHexString(user.mobileNumber.hashCode());
    }

    private static String passwordHash(String username, String password) {
        return digest(username.toLowerCase(Locale.ROOT) + ":" + password);
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String isoNow() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
