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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The calls of the menu area: feedback and rating the app (rateus), a department's services
 * (getdepartmentservice), global search (getsearchkeyword, getsearchresult), the service
 * directory and a directory entry's sub-services and rating (getservicedirectorydata,
 * getsubservicedata, fetchuserrating, submitdepartrating), the transaction history
 * (gettransactionhistory) and the push token (updategcm).
 */
final class MenuEndpoints {

    /** The catalogue: sub-services, starting rating counts, directory, search documents. */
    static final String MENU_DATA_FILE = "menu.json";

    /** Transactions per page of gettransactionhistory. */
    static final int PAGE_SIZE = 10;

    /** Keywords per answer of getsearchkeyword. */
    static final int MAX_KEYWORDS = 10;

    static final Set<String> FEEDBACK_CATEGORIES = new HashSet<>(Arrays.asList("appfd", "departmentfd", "otherfd"));

    private final BackendState state;
    private final Path dataDirectory;

    private MenuEndpoints(BackendState state, Path dataDirectory) {
        this.state = state;
        this.dataDirectory = dataDirectory;
    }

    static void register(BackendServer server) {
        MenuEndpoints endpoints = new MenuEndpoints(server.state(), server.dataDirectory());
        server.register("rateus", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::rateUs);
        server.register("getdepartmentservice", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER,
                endpoints::departmentServices);
        server.register("getsearchkeyword", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::searchKeyword);
        server.register("getsearchresult", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::searchResult);
        server.register("getservicedirectorydata", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER,
                endpoints::serviceDirectory);
        server.register("getsubservicedata", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::subServices);
        server.register("fetchuserrating", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::fetchRating);
        server.register("submitdepartrating", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER,
                endpoints::submitRating);
        server.register("gettransactionhistory", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER,
                endpoints::transactionHistory);
        server.register("updategcm", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::updateGcm);
    }

    /**
     * Feedback or a rating of the app. Body "cate" (appfd, departmentfd or otherfd), "feedback",
     * "rating" ("" or 1 to 5), for department feedback "sid" (the department) and "serviceID" (one
     * of its services, may be ""). Kept with the sender; department feedback also goes into the
     * sender's transactions. rc "API0026" when accepted, else "API0027" with the reason.
     */
    private ApiAnswer rateUs(ApiCall call) throws IOException {
        String category = text(call, "cate");
        String feedback = text(call, "feedback").trim();
        String rating = text(call, "rating");
        String departmentId = text(call, "sid");
        if (!FEEDBACK_CATEGORIES.contains(category)) {
            return ApiAnswer.failure("API0027", "Unknown feedback category");
        }
        if (!rating.isEmpty() && ratingValue(rating) == 0) {
            return ApiAnswer.failure("API0027", "The rating must be from 1 to 5");
        }
        if (feedback.isEmpty() && rating.isEmpty()) {
            return ApiAnswer.failure("API0027", "Feedback cannot be blank");
        }
        JsonObject service = null;
        if ("departmentfd".equals(category)) {
            service = directoryEntry(readData(), departmentId);
            if (service == null) {
                return ApiAnswer.failure("API0027", "Please choose a department");
            }
        }
        String caller = callerKey(call);
        JsonObject kept = new JsonObject();
        kept.addProperty("from", caller);
        kept.addProperty("cate", category);
        kept.addProperty("catetype", text(call, "catetype"));
        kept.addProperty("feedback", feedback);
        kept.addProperty("rating", rating);
        kept.addProperty("sid", departmentId);
        kept.addProperty("serviceID", text(call, "serviceID"));
        kept.addProperty("time", now());
        state.feedback.add(kept);
        if (service != null) {
            record(caller, service, "Sent feedback", "Submitted", "Your feedback has reached the department");
        }
        return ApiAnswer.success("API0026", "Thank you for your feedback.", new JsonObject());
    }

    /**
     * The services of a department (body "departmentID"), for the feedback screen:
     * {"serviceDataList":[{"serviceID","serverName"},...]} with rc "API0114", or rc "API0115" when
     * the department has none.
     */
    private ApiAnswer departmentServices(ApiCall call) throws IOException {
        JsonArray subServices = subServicesOf(readData(), text(call, "departmentID"));
        if (subServices == null || subServices.size() == 0) {
            return ApiAnswer.failure("API0115", "No services found for this department");
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : subServices) {
            JsonObject subService = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("serviceID", subService.get("id").getAsString());
            item.addProperty("serverName", subService.get("name").getAsString());
            list.add(item);
        }
        JsonObject pd = new JsonObject();
        pd.add("serviceDataList", list);
        return ApiAnswer.success("API0114", "OK", pd);
    }

    /**
     * Keyword suggestions for what is being typed (body "q"): the documents whose keyword or name
     * contains it, one per keyword, at most MAX_KEYWORDS, keywords that start with it first.
     */
    private ApiAnswer searchKeyword(ApiCall call) throws IOException {
        String query = text(call, "q").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> starts = new ArrayList<>();
        List<JsonObject> contains = new ArrayList<>();
        Set<String> keywords = new HashSet<>();
        if (!query.isEmpty()) {
            for (JsonElement element : readData().getAsJsonArray("searchDocs")) {
                JsonObject doc = element.getAsJsonObject();
                String keyword = value(doc, "alises").toLowerCase(Locale.ROOT);
                String name = value(doc, "service_name").toLowerCase(Locale.ROOT);
                if ((keyword.contains(query) || name.contains(query)) && keywords.add(keyword)) {
                    (keyword.startsWith(query) ? starts : contains).add(doc);
                }
            }
        }
        starts.addAll(contains);
        return searchAnswer(starts.subList(0, Math.min(MAX_KEYWORDS, starts.size())));
    }

    /**
     * Search results (body "q" and the filters "catid", a category id or "*", and "st", a state
     * id, "*" for any or "-99" for every state but the central services): the documents that
     * contain every word of the query in their keyword, names, category or description.
     */
    private ApiAnswer searchResult(ApiCall call) throws IOException {
        String query = text(call, "q").trim().toLowerCase(Locale.ROOT);
        String category = text(call, "catid");
        String stateFilter = text(call, "st");
        List<JsonObject> found = new ArrayList<>();
        if (!query.isEmpty()) {
            String[] words = query.split("\\s+");
            for (JsonElement element : readData().getAsJsonArray("searchDocs")) {
                JsonObject doc = element.getAsJsonObject();
                String haystack = (value(doc, "alises") + " " + value(doc, "service_name") + " "
                        + value(doc, "dept_name") + " " + value(doc, "mcgname") + " "
                        + value(doc, "dept_description")).toLowerCase(Locale.ROOT);
                boolean matches = true;
                for (String word : words) {
                    matches &= haystack.contains(word);
                }
                if (!category.isEmpty() && !"*".equals(category) && !category.equals(value(doc, "cgid"))) {
                    matches = false;
                }
                String docState = value(doc, "state");
                if ("-99".equals(stateFilter)) {
                    matches &= !"99".equals(docState);
                } else if (!stateFilter.isEmpty() && !"*".equals(stateFilter)) {
                    matches &= stateFilter.equals(docState);
                }
                if (matches) {
                    found.add(doc);
                }
            }
        }
        return searchAnswer(found);
    }

    private ApiAnswer searchAnswer(List<JsonObject> docs) {
        JsonArray list = new JsonArray();
        for (JsonObject doc : docs) {
            JsonObject result = doc.deepCopy();
            result.remove("cgid");
            list.add(result);
        }
        JsonObject response = new JsonObject();
        response.add("docs", list);
        response.addProperty("numFound", list.size());
        JsonObject pd = new JsonObject();
        pd.add("response", response);
        return ApiAnswer.success("API0090", "OK", pd);
    }

    /**
     * The service directory. Body "ldate": the lastFetchDate the app got last time; the whole
     * directory goes in addServiceList unless the app already has the current one.
     */
    private ApiAnswer serviceDirectory(ApiCall call) throws IOException {
        JsonObject data = readData();
        String current = value(data, "lastFetchDate");
        JsonObject pd = new JsonObject();
        pd.add("addServiceList", current.equals(text(call, "ldate")) ? new JsonArray()
                : data.getAsJsonArray("directory").deepCopy());
        pd.add("updateServiceList", new JsonArray());
        pd.add("deleteServiceList", new JsonArray());
        pd.addProperty("forceUpdate", "false");
        pd.addProperty("lastFetchDate", current);
        return ApiAnswer.success("API0052", "OK", pd);
    }

    /** A directory entry's sub-services (body "sid"), {"services":[...]} with rc "API0052". */
    private ApiAnswer subServices(ApiCall call) throws IOException {
        JsonArray subServices = subServicesOf(readData(), text(call, "sid"));
        if (subServices == null) {
            return ApiAnswer.failure("API0404", "No such service");
        }
        JsonObject pd = new JsonObject();
        pd.add("services", subServices.deepCopy());
        return ApiAnswer.success("API0052", "OK", pd);
    }

    /**
     * The rating of a service (body "sid"): how many gave it 1 to 5 stars (rt1..rt5, the
     * catalogue's counts plus the ratings users sent), the average ("rating", one decimal) and the
     * caller's own comment ("cmt").
     */
    private ApiAnswer fetchRating(ApiCall call) throws IOException {
        String serviceId = text(call, "sid");
        JsonObject data = readData();
        if (directoryEntry(data, serviceId) == null) {
            return ApiAnswer.failure("API0404", "No such service");
        }
        int[] counts = new int[6];
        JsonObject start = data.getAsJsonObject("ratings").getAsJsonObject(serviceId);
        for (int stars = 1; stars <= 5; stars++) {
            counts[stars] = start == null || !start.has("rt" + stars) ? 0 : start.get("rt" + stars).getAsInt();
        }
        String ownComment = "";
        Map<String, String[]> given = state.serviceRatings.get(serviceId);
        if (given != null) {
            for (String[] rating : given.values()) {
                counts[ratingValue(rating[0])]++;
            }
            String[] own = given.get(callerKey(call));
            if (own != null) {
                ownComment = own[1];
            }
        }
        int total = 0;
        int sum = 0;
        JsonObject pd = new JsonObject();
        for (int stars = 1; stars <= 5; stars++) {
            total += counts[stars];
            sum += stars * counts[stars];
            pd.addProperty("rt" + stars, String.valueOf(counts[stars]));
        }
        pd.addProperty("rating", total == 0 ? "0" : String.format(Locale.US, "%.1f", (double) sum / total));
        pd.addProperty("cmt", ownComment);
        return ApiAnswer.success("00", "OK", pd);
    }

    /**
     * A user's rating of a service (body "sid", "rating" 1 to 5, "comt"): replaces the user's
     * earlier one and goes into the user's transactions. rc "00" when kept, "01" with the reason.
     */
    private ApiAnswer submitRating(ApiCall call) throws IOException {
        String serviceId = text(call, "sid");
        int stars = ratingValue(text(call, "rating"));
        JsonObject service = directoryEntry(readData(), serviceId);
        if (service == null) {
            return ApiAnswer.failure("01", "No such service");
        }
        if (stars == 0) {
            return ApiAnswer.failure("01", "The rating must be from 1 to 5");
        }
        String caller = callerKey(call);
        state.serviceRatings.computeIfAbsent(serviceId, id -> new ConcurrentHashMap<>())
                .put(caller, new String[] {String.valueOf(stars), text(call, "comt")});
        record(caller, service, "Rated the service " + stars + " of 5", "Success", "Thank you for rating");
        return ApiAnswer.success("00", "Your rating has been submitted.", new JsonObject());
    }

    /**
     * One page of the caller's transactions, those the backend recorded of what the caller did, only
     * those of the categories "cgid" and services "srid" (comma-separated ids, "" for all) that
     * contain "keywd", sorted by "sortby" (date_time: newest first; alpha: by service name).
     * "page" is the page (from 1); the answer's "page" is "1|<next page>" while more follow, else
     * "0|<page>". rc "API0076", or "API0077" when nothing is left to show.
     */
    private ApiAnswer transactionHistory(ApiCall call) throws IOException {
        String caller = callerKey(call);
        // Latest recorded first, so that records of the same second keep the order they happened in.
        List<JsonObject> all = new ArrayList<>(state.userTransactions.getOrDefault(caller, new ArrayList<>()));
        java.util.Collections.reverse(all);

        Set<String> categories = idSet(text(call, "cgid"));
        Set<String> services = idSet(text(call, "srid"));
        String keyword = text(call, "keywd").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject transaction : all) {
            if (!categories.isEmpty() && !categories.contains(value(transaction, "cgid"))) {
                continue;
            }
            if (!services.isEmpty() && !services.contains(value(transaction, "srid"))) {
                continue;
            }
            String haystack = (value(transaction, "servicename") + " " + value(transaction, "deptname") + " "
                    + value(transaction, "event") + " " + value(transaction, "sdltid")).toLowerCase(Locale.ROOT);
            if (!keyword.isEmpty() && !haystack.contains(keyword)) {
                continue;
            }
            shown.add(transaction);
        }
        Comparator<JsonObject> newestFirst = Comparator.comparing((JsonObject t) -> value(t, "tdatezone")).reversed();
        if ("alpha".equalsIgnoreCase(text(call, "sortby"))) {
            shown.sort(Comparator.comparing((JsonObject t) -> value(t, "servicename").toLowerCase(Locale.ROOT))
                    .thenComparing(newestFirst));
        } else {
            shown.sort(newestFirst);
        }

        int page;
        try {
            page = Math.max(1, Integer.parseInt(text(call, "page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = (page - 1) * PAGE_SIZE;
        if (from >= shown.size()) {
            return ApiAnswer.failure("API0077", "No transactions found");
        }
        int to = Math.min(shown.size(), from + PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject transaction : shown.subList(from, to)) {
            JsonObject item = transaction.deepCopy();
            item.remove("cgid");
            item.addProperty("uid", caller);
            list.add(item);
        }
        JsonObject pd = new JsonObject();
        pd.addProperty("page", to < shown.size() ? "1|" + (page + 1) : "0|" + page);
        pd.add("fetchUserService", list);
        return ApiAnswer.success("API0076", "OK", pd);
    }

    /** The device's push token (body "gcmid"), kept for the device. */
    private ApiAnswer updateGcm(ApiCall call) {
        String token = text(call, "gcmid");
        if (token.isEmpty()) {
            return ApiAnswer.failure("API0400", "No token");
        }
        state.pushTokens.put(call.deviceId(), token);
        return ApiAnswer.success("00", "OK", new JsonObject());
    }

    /** Adds a transaction of the service, dated now, to the caller's history. */
    private void record(String caller, JsonObject service, String event, String status, String response) {
        JsonObject transaction = new JsonObject();
        String serviceId = value(service, "serviceId");
        transaction.addProperty("srid", serviceId);
        transaction.addProperty("deptid", serviceId);
        transaction.addProperty("deptname", value(service, "serviceName"));
        transaction.addProperty("servicename", value(service, "serviceName"));
        transaction.addProperty("image", value(service, "logo"));
        transaction.addProperty("event", event);
        transaction.addProperty("status", status);
        transaction.addProperty("dept_resp", response);
        transaction.addProperty("sdltid", "TX" + state.randomText(8).toUpperCase(Locale.ROOT));
        transaction.addProperty("tdatezone", now());
        transaction.addProperty("cgid", value(service, "categoryid"));
        state.userTransactions.computeIfAbsent(caller, key -> new CopyOnWriteArrayList<>()).add(transaction);
    }

    /** The directory entry of the service id, or null. */
    private static JsonObject directoryEntry(JsonObject data, String serviceId) {
        for (JsonElement element : data.getAsJsonArray("directory")) {
            JsonObject entry = element.getAsJsonObject();
            if (value(entry, "serviceId").equals(serviceId)) {
                return entry;
            }
        }
        return null;
    }

    private static JsonArray subServicesOf(JsonObject data, String serviceId) {
        JsonObject all = data.getAsJsonObject("subServices");
        return serviceId.isEmpty() || !all.has(serviceId) ? null : all.getAsJsonArray(serviceId);
    }

    /**
     * Whom the call is for: the user of its session token (header, else body "tkn") or of body
     * "mno", by mobile number; else the body's "mno"; else the device.
     */
    private String callerKey(ApiCall call) {
        BackendState.User user = state.findUserBySession(call.header("tkn"));
        if (user == null) {
            user = state.findUserBySession(call.field("tkn"));
        }
        String mobileNumber = text(call, "mno");
        if (user == null && !mobileNumber.isEmpty()) {
            user = state.findUser(mobileNumber);
        }
        if (user != null) {
            return user.mobileNumber;
        }
        return mobileNumber.isEmpty() ? "device:" + call.deviceId() : mobileNumber;
    }

    /** 1 to 5 for a rating such as "4" or "4.0", else 0. */
    private static int ratingValue(String rating) {
        try {
            double value = Double.parseDouble(rating);
            int stars = (int) value;
            return stars == value && stars >= 1 && stars <= 5 ? stars : 0;
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static Set<String> idSet(String ids) {
        Set<String> set = new HashSet<>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                set.add(id.trim());
            }
        }
        return set;
    }

    private static String text(ApiCall call, String name) {
        String value = call.field(name);
        return value == null ? "" : value;
    }

    private static String value(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private JsonObject readData() throws IOException {
        Path file = dataDirectory.resolve(MENU_DATA_FILE);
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
