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
 * The calls of the home dashboard: gethomedata (the catalogue and the user's own settings),
 * getstatebanner (a state's emblem) and gettrendingsearch (the trending search keywords).
 */
final class HomeEndpoints {

    /**
     * The data file: "pd" is the home data every user gets (services, banners, service cards,
     * popular services, support contacts, share text, lastFetchDate), "stateEmblems" the emblem
     * address of each state id, "trending" the trending keywords.
     */
    static final String HOME_DATA_FILE = "home.json";

    /** The lastFetchDate of an app that has never fetched the home data. */
    static final String NEVER = "NR";

    private final BackendState state;
    private final Path dataDirectory;

    private HomeEndpoints(BackendState state, Path dataDirectory) {
        this.state = state;
        this.dataDirectory = dataDirectory;
    }

    static void register(BackendServer server) {
        HomeEndpoints endpoints = new HomeEndpoints(server.state(), server.dataDirectory());
        server.register("gethomedata", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::homeData);
        server.register("getstatebanner", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::stateBanner);
        server.register("gettrendingsearch", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER,
                endpoints::trendingSearch);
    }

    /**
     * Body "ldate" (the lastFetchDate the app got last time, "NR" for never) and "mno". The whole
     * catalogue goes in addServiceList unless the app already has the current one (its ldate is
     * the catalogue's lastFetchDate), when nothing is added. The user (by the session token of the
     * call, else by mno) gets the ids of the services they like and the MPIN settings: mpinflag
     * "true" once an MPIN is set; otherwise mpindial "true" asks the app to offer setting one.
     */
    private ApiAnswer homeData(ApiCall call) throws IOException {
        JsonObject data = readDataObject();
        JsonObject pd = data.getAsJsonObject("pd").deepCopy();
        String lastDate = call.field("ldate");
        String catalogueDate = pd.has("lastFetchDate") ? pd.get("lastFetchDate").getAsString() : "";
        if (lastDate != null && !NEVER.equalsIgnoreCase(lastDate) && lastDate.equals(catalogueDate)) {
            pd.add("addServiceList", new JsonArray());
        }
        if (!pd.has("updateServiceList")) {
            pd.add("updateServiceList", new JsonArray());
        }
        if (!pd.has("deleteServiceList")) {
            pd.add("deleteServiceList", new JsonArray());
        }

        BackendState.User user = callingUser(call);
        JsonArray favourites = new JsonArray();
        if (user != null) {
            for (String serviceId : user.favouriteServiceIds) {
                JsonObject favourite = new JsonObject();
                favourite.addProperty("serviceId", serviceId);
                favourites.add(favourite);
            }
        }
        pd.add("favouriteServiceList", favourites);
        boolean mpinSet = user == null || user.mpinHash != null;
        pd.addProperty("mpinflag", mpinSet ? "true" : "false");
        pd.addProperty("mpindial", mpinSet ? "false" : "true");
        pd.addProperty("mpinmand", "false");
        return ApiAnswer.success("API0052", "OK", pd);
    }

    /** Body "stid": the emblem of that state, or rc "API0404" for a state the file does not know. */
    private ApiAnswer stateBanner(ApiCall call) throws IOException {
        String stateId = call.field("stid");
        JsonObject emblems = readDataObject().getAsJsonObject("stateEmblems");
        if (stateId == null || emblems == null || !emblems.has(stateId)) {
            return ApiAnswer.failure("API0404", "No banner for this state");
        }
        JsonObject pd = new JsonObject();
        pd.addProperty("stemblem", emblems.get(stateId).getAsString());
        return ApiAnswer.success("API0052", "OK", pd);
    }

    /** The trending keywords, as {"alisesList":[{"alises":keyword},...]}. */
    private ApiAnswer trendingSearch(ApiCall call) throws IOException {
        JsonArray keywords = readDataObject().getAsJsonArray("trending");
        JsonArray list = new JsonArray();
        if (keywords != null) {
            for (JsonElement keyword : keywords) {
                JsonObject entry = new JsonObject();
                entry.addProperty("alises", keyword.getAsString());
                list.add(entry);
            }
        }
        JsonObject pd = new JsonObject();
        pd.add("alisesList", list);
        return ApiAnswer.success("API0052", "OK", pd);
    }

    /** The user of the call's session token (header, else body "tkn"), else the one of body "mno". */
    private BackendState.User callingUser(ApiCall call) {
        BackendState.User user = state.findUserBySession(call.header("tkn"));
        if (user == null) {
            user = state.findUserBySession(call.field("tkn"));
        }
        if (user == null) {
            String mobileNumber = call.field("mno");
            if (mobileNumber != null && !mobileNumber.isEmpty()) {
                user = state.findUser(mobileNumber);
            }
        }
        return user;
    }

    private JsonObject readDataObject() throws IOException {
        Path file = dataDirectory.resolve(HOME_DATA_FILE);
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonElement data = JsonParser.parseReader(reader);
            if (!data.isJsonObject() || !data.getAsJsonObject().has("pd")) {
                throw new IOException(file + ": not a JSON object with \"pd\"");
            }
            return data.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }
}
