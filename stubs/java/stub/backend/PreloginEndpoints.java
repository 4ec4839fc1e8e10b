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
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The calls of browsing before login and of the all-services screen: getpreloginhomedata (the
 * service catalogue, banners and support texts), getstats (counts computed from that catalogue),
 * checkcountry and checkallcountry (the countries the app may be used from, with their login
 * mode), getbannerdata (a state's banners) and favunfavservice (a user's liked services).
 */
final class PreloginEndpoints {

    /**
     * The data file: "countries" (CountryEnableData objects), "stateBanners" (the banners of each
     * state id, "-1" for all states) and "utilityCategoryName" (the category counted as utility
     * bills). The service catalogue itself is the one of the home data file.
     */
    static final String PRELOGIN_DATA_FILE = "prelogin.json";

    /** The state id of central services in the catalogue. */
    static final String CENTRAL_STATE = "99";

    private final BackendState state;
    private final Path dataDirectory;

    private PreloginEndpoints(BackendState state, Path dataDirectory) {
        this.state = state;
        this.dataDirectory = dataDirectory;
    }

    static void register(BackendServer server) {
        PreloginEndpoints endpoints = new PreloginEndpoints(server.state(), server.dataDirectory());
        server.register("getpreloginhomedata", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER,
                endpoints::preLoginHomeData);
        server.register("getstats", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::stats);
        server.register("checkcountry", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::checkCountry);
        server.register("checkallcountry", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER,
                endpoints::checkAllCountry);
        server.register("getbannerdata", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::bannerData);
        server.register("favunfavservice", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER,
                endpoints::favUnfavService);
    }

    /**
     * Body "ldate" and "mno" (empty before login). The whole catalogue (addServiceList), the
     * banners (listHeroSpace) and the share and support texts, with rc "API0052".
     */
    private ApiAnswer preLoginHomeData(ApiCall call) throws IOException {
        JsonObject catalogue = catalogue();
        JsonObject pd = new JsonObject();
        for (String key : new String[] {"lastFetchDate", "shareText", "emailSupport", "phoneSupport"}) {
            pd.addProperty(key, catalogue.has(key) ? catalogue.get(key).getAsString() : "");
        }
        pd.add("addServiceList", services(catalogue));
        pd.add("listHeroSpace", catalogue.has("listHeroSpace") ? catalogue.get("listHeroSpace").deepCopy()
                : new JsonArray());
        return ApiAnswer.success("API0052", "OK", pd);
    }

    /**
     * Counts of the catalogue's services (flagship information entries, depttype "I", are not
     * services): central (state 99) and state ones, the extra states that state services are also
     * offered in (otherState "|id|id|"), and the utility bill services; and of the departments
     * behind them (told apart by their web site).
     */
    private ApiAnswer stats(ApiCall call) throws IOException {
        String utilityCategory = preloginData().has("utilityCategoryName")
                ? preloginData().get("utilityCategoryName").getAsString() : "";
        int central = 0;
        int stateServices = 0;
        int otherStates = 0;
        int utility = 0;
        Set<String> centralDepartments = new HashSet<>();
        Set<String> stateDepartments = new HashSet<>();
        Set<String> states = new HashSet<>();
        for (JsonElement element : services(catalogue())) {
            JsonObject service = element.getAsJsonObject();
            if ("I".equalsIgnoreCase(text(service, "depttype"))) {
                continue;
            }
            String department = text(service, "website").isEmpty() ? text(service, "serviceId")
                    : text(service, "website");
            if (CENTRAL_STATE.equals(text(service, "state"))) {
                central++;
                centralDepartments.add(department);
            } else {
                stateServices++;
                stateDepartments.add(department);
                states.add(text(service, "state"));
            }
            for (String other : text(service, "otherState").split("\\|")) {
                if (!other.trim().isEmpty() && !other.trim().equals(text(service, "state"))) {
                    otherStates++;
                    states.add(other.trim());
                }
            }
            if (!utilityCategory.isEmpty() && utilityCategory.equalsIgnoreCase(text(service, "categoryName"))) {
                utility++;
            }
        }
        JsonObject services = new JsonObject();
        services.addProperty("total", String.valueOf(central + stateServices + otherStates));
        services.addProperty("central", String.valueOf(central));
        services.addProperty("state", String.valueOf(stateServices));
        services.addProperty("serviceplus", String.valueOf(otherStates));
        services.addProperty("utility_bill", String.valueOf(utility));
        JsonObject departments = new JsonObject();
        departments.addProperty("total", String.valueOf(centralDepartments.size() + stateDepartments.size()));
        departments.addProperty("central", String.valueOf(centralDepartments.size()));
        departments.addProperty("state", String.valueOf(stateDepartments.size()));
        departments.addProperty("localBodies", "0");
        JsonObject statesCount = new JsonObject();
        statesCount.addProperty("total", String.valueOf(states.size()));
        statesCount.add("detail", new JsonArray());
        JsonObject servicesStats = new JsonObject();
        servicesStats.add("services", services);
        servicesStats.add("departments", departments);
        servicesStats.add("states", statesCount);
        JsonObject pd = new JsonObject();
        pd.add("services_stats", servicesStats);
        return ApiAnswer.success("API0052", "OK", pd);
    }

    /**
     * Body "ccode" (an ISO country code). rs "S" with the country's entry; a country the file does
     * not list is answered as inactive with mobile login, so the app falls back to its home
     * country.
     */
    private ApiAnswer checkCountry(ApiCall call) throws IOException {
        String code = call.field("ccode");
        if (code == null || code.trim().isEmpty()) {
            return ApiAnswer.badRequest();
        }
        JsonObject country = null;
        for (JsonElement element : countries()) {
            JsonObject candidate = element.getAsJsonObject();
            if (code.trim().equalsIgnoreCase(text(candidate, "iso"))) {
                country = candidate.deepCopy();
                break;
            }
        }
        if (country == null) {
            country = new JsonObject();
            country.addProperty("iso", code.trim().toUpperCase(Locale.ROOT));
            country.addProperty("status", "inactive");
            country.addProperty("accessibilityMode", "m");
            country.addProperty("accessibilityModeDesc", "Mobile number");
        }
        return ApiAnswer.success("API0052", "OK", country);
    }

    /** The countries whose status is "active", as the "pd" list. */
    private ApiAnswer checkAllCountry(ApiCall call) throws IOException {
        JsonArray active = new JsonArray();
        for (JsonElement element : countries()) {
            if ("active".equalsIgnoreCase(text(element.getAsJsonObject(), "status"))) {
                active.add(element.deepCopy());
            }
        }
        return ApiAnswer.success("API0052", "OK", active);
    }

    /**
     * Body "st" (a state id, "-1" for all states), "size" and "mno". The state's banners as
     * listHeroSpace; a state with none gets an empty list.
     */
    private ApiAnswer bannerData(ApiCall call) throws IOException {
        String stateId = call.field("st");
        if (stateId == null) {
            return ApiAnswer.badRequest();
        }
        JsonObject stateBanners = preloginData().getAsJsonObject("stateBanners");
        JsonArray banners = stateBanners != null && stateBanners.has(stateId)
                ? stateBanners.getAsJsonArray(stateId).deepCopy() : new JsonArray();
        JsonObject pd = new JsonObject();
        pd.add("listHeroSpace", banners);
        return ApiAnswer.success("API0052", "OK", pd);
    }

    /**
     * Body "sid" (a service of the catalogue), "isfav" ("y" to like, "n" to unlike) and "mno".
     * The user is the one of the call's session token, else of mno. rc "00" once the user's liked
     * services are updated.
     */
    private ApiAnswer favUnfavService(ApiCall call) throws IOException {
        String serviceId = call.field("sid");
        String isFav = call.field("isfav");
        if (serviceId == null || serviceId.isEmpty() || !("y".equalsIgnoreCase(isFav) || "n".equalsIgnoreCase(isFav))) {
            return ApiAnswer.badRequest();
        }
        BackendState.User user = state.findUserBySession(call.header("tkn"));
        if (user == null) {
            user = state.findUserBySession(call.field("tkn"));
        }
        if (user == null) {
            user = state.findUser(call.field("mno"));
        }
        if (user == null) {
            return ApiAnswer.failure("API0404", "User not found");
        }
        boolean known = false;
        for (JsonElement element : services(catalogue())) {
            if (serviceId.equals(text(element.getAsJsonObject(), "serviceId"))) {
                known = true;
                break;
            }
        }
        if (!known) {
            return ApiAnswer.failure("API0404", "Service not found");
        }
        if ("y".equalsIgnoreCase(isFav)) {
            user.favouriteServiceIds.add(serviceId);
        } else {
            user.favouriteServiceIds.remove(serviceId);
        }
        JsonObject pd = new JsonObject();
        pd.addProperty("sid", serviceId);
        pd.addProperty("isfav", isFav.toLowerCase(Locale.ROOT));
        return ApiAnswer.success("00", "OK", pd);
    }

    /** The "pd" of the home data file: the one service catalogue of this server. */
    private JsonObject catalogue() throws IOException {
        JsonObject data = readDataObject(HomeEndpoints.HOME_DATA_FILE);
        if (!data.has("pd") || !data.get("pd").isJsonObject()) {
            throw new IOException(HomeEndpoints.HOME_DATA_FILE + ": no \"pd\" object");
        }
        return data.getAsJsonObject("pd");
    }

    private static JsonArray services(JsonObject catalogue) {
        return catalogue.has("addServiceList") && catalogue.get("addServiceList").isJsonArray()
                ? catalogue.getAsJsonArray("addServiceList").deepCopy() : new JsonArray();
    }

    private JsonObject preloginData() throws IOException {
        return readDataObject(PRELOGIN_DATA_FILE);
    }

    private JsonArray countries() throws IOException {
        JsonObject data = preloginData();
        return data.has("countries") && data.get("countries").isJsonArray()
                ? data.getAsJsonArray("countries") : new JsonArray();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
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
