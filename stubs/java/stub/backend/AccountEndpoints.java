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
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * The account area, for a logged-in user (the session token tkn of the call): the profile
 * (fetchprofile, updateprofile, fetchstatequaloccupation, getcity, verifyemail, linksocialmedia,
 * unlinksocialmedia), the sessions (getactivesessions, logoutsession), the MPIN (verifympin,
 * mpinchange), the recovery options (getaccountrecoveryoptions, updatesecurityquestions), the
 * change of mobile number or email address (changemobile), the notification choice
 * (updatenotifications) and the deletion of the account (deleteaccount); and, outside api/v1,
 * GET /stub/verify-email?token=..., the link that verifyemail "sends".
 *
 * A call without a live session is refused with HTTP 403. Every change of the account asks for
 * the MPIN (the hash the app sends): a wrong one counts towards the five wrong MPINs in a row that
 * lock the MPIN (the same count the MPIN login keeps), and the fifth ends the session. A new mobile
 * number or email address is proved with an OTP (kept like the login's, readable at /stub/otp);
 * once it is changed the session ends and the user logs in again.
 */
final class AccountEndpoints {

    /** The catalogue of the profile form: qualifications, occupations, states, districts. */
    static final String CATALOGUE_FILE = "account.json";

    /** The request types (ort) of a change of mobile number and of email address. */
    static final String ORT_CHANGE_MOBILE = "updtmobintl";
    static final String ORT_CHANGE_EMAIL = "updtemailintl";

    /** The security questions the app offers (security_question_ids). */
    static final int SECURITY_QUESTIONS = 8;

    /**
     * The server listens on the loopback only (BackendServer), so every client's address is the
     * loopback address.
     */
    static final String CLIENT_ADDRESS = "127.0.0.1";

    private static final Pattern MOBILE = Pattern.compile("[0-9]{4,14}");
    private static final Pattern INDIAN_MOBILE = Pattern.compile("[6-9][0-9]{9}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern MPIN_HASH = Pattern.compile("[0-9a-f]{64}");

    /** The keys of the linked accounts, by the account type the app names (atyp). */
    private static final Map<String, String> SOCIAL_KEYS = new HashMap<>();

    static {
        SOCIAL_KEYS.put("facebook", "fb");
        SOCIAL_KEYS.put("google", "google");
        SOCIAL_KEYS.put("twitter", "twitter");
    }

    /** A live session (BackendState.openSession): its token, the device it was opened from and when. */
    static final class Session {
        final String token;
        final String device;
        final long startedMillis;

        Session(String token, String device, long startedMillis) {
            this.token = token;
            this.device = device;
            this.startedMillis = startedMillis;
        }
    }

    /** A verification link sent to an email address for a user. */
    static final class EmailLink {
        final BackendState.User user;
        final String email;

        EmailLink(BackendState.User user, String email) {
            this.user = user;
            this.email = email;
        }
    }

    private final BackendState state;
    private final Path dataDirectory;
    private final SecureRandom random = new SecureRandom();

    private AccountEndpoints(BackendState state, Path dataDirectory) {
        this.state = state;
        this.dataDirectory = dataDirectory;
    }

    static void register(BackendServer server) {
        AccountEndpoints endpoints = new AccountEndpoints(server.state(), server.dataDirectory());
        Endpoint.Access bearer = Endpoint.Access.BEARER;
        Endpoint.Body body = Endpoint.Body.APP_CIPHER;
        server.register("fetchprofile", bearer, body, endpoints::fetchProfile);
        server.register("updateprofile", bearer, body, endpoints::updateProfile);
        server.register("fetchstatequaloccupation", bearer, body, endpoints::fetchStateQualOccupation);
        server.register("getcity", bearer, body, endpoints::getCity);
        server.register("verifyemail", bearer, body, endpoints::verifyEmail);
        server.register("linksocialmedia", bearer, body, endpoints::linkSocialMedia);
        server.register("unlinksocialmedia", bearer, body, endpoints::unlinkSocialMedia);
        server.register("getactivesessions", bearer, body, endpoints::getActiveSessions);
        server.register("logoutsession", bearer, body, endpoints::logoutSession);
        server.register("verifympin", bearer, body, endpoints::verifyMpin);
        server.register("mpinchange", bearer, body, endpoints::mpinChange);
        server.register("getaccountrecoveryoptions", bearer, body, endpoints::getAccountRecoveryOptions);
        server.register("updatesecurityquestions", bearer, body, endpoints::updateSecurityQuestions);
        server.register("changemobile", bearer, body, endpoints::changeMobile);
        server.register("deleteaccount", bearer, body, endpoints::deleteAccount);
        server.register("updatenotifications", bearer, body, endpoints::updateNotifications);
        server.registerPath("/stub/verify-email", endpoints::followEmailLink);
    }

    // ---------------------------------------------------------------------------------------
    // Profile
    // ---------------------------------------------------------------------------------------

    /** The user's profile: rc "00" with tkn, generalpd, socialpd, aadharpd and aadharpdlbl. */
    private ApiAnswer fetchProfile(ApiCall call) throws IOException {
        return signedIn(call, user -> {
            JsonObject pd = new JsonObject();
            pd.addProperty("tkn", state.sessionToken(call));
            pd.add("generalpd", generalData(user));
            pd.add("socialpd", socialData(user));
            pd.add("aadharpd", new JsonObject());
            pd.add("aadharpdlbl", new JsonObject());
            return ApiAnswer.success("00", "Profile", pd);
        });
    }

    /**
     * Saves the fields the call carries (a field left out stays as it is, "" clears it) after the
     * MPIN: nam, gndr (M, F or T), dob (dd-MM-yyyy, not in the future), addr, st and dist (a state
     * of the catalogue and one of its districts), qual, occup, email, amno (the alternate number,
     * once proved with its OTP) and pic (a picture address with flag "URL", else a Base64 JPEG).
     * rc "00" with the profile's completeness (pc) and state (ostate, stname, stemblem).
     */
    private ApiAnswer updateProfile(ApiCall call) throws IOException {
        return withMpin(call, user -> {
            JsonObject catalogue = catalogue();
            Map<String, String> changes = new HashMap<>();

            String name = call.field("nam");
            if (name != null) {
                name = name.trim();
                if (name.length() > 100) {
                    return ApiAnswer.failure("PE0048", "Please enter a shorter name");
                }
                changes.put("nam", name);
            }
            String gender = call.field("gndr");
            if (gender != null) {
                gender = gender.trim().toUpperCase(Locale.ROOT);
                if (!gender.isEmpty() && !gender.equals("M") && !gender.equals("F") && !gender.equals("T")) {
                    return ApiAnswer.failure("PE0048", "Please choose a gender");
                }
                changes.put("gndr", gender);
            }
            String dob = call.field("dob");
            if (dob != null) {
                dob = dob.trim();
                if (!dob.isEmpty() && !pastDate(dob)) {
                    return ApiAnswer.failure("PE0048", "Please enter a valid date of birth");
                }
                changes.put("dob", dob);
            }
            String address = call.field("addr");
            if (address != null) {
                address = address.trim();
                if (address.length() > 250) {
                    return ApiAnswer.failure("PE0048", "Please enter a shorter address");
                }
                changes.put("addr", address);
            }
            String stateId = call.field("st");
            String districtId = call.field("dist");
            if (stateId != null || districtId != null) {
                String st = stateId != null ? stateId.trim() : value(user.profile.get("st"));
                String dist = districtId != null ? districtId.trim() : value(user.profile.get("dist"));
                if (!st.isEmpty() && stateName(catalogue, st) == null) {
                    return ApiAnswer.failure("PE0048", "Please choose a state from the list");
                }
                if (!dist.isEmpty() && (st.isEmpty() || !districtOf(catalogue, st, dist))) {
                    return ApiAnswer.failure("PE0048", "Please choose a district of your state");
                }
                changes.put("st", st);
                changes.put("dist", dist);
            }
            String qualification = call.field("qual");
            if (qualification != null) {
                qualification = qualification.trim();
                if (!qualification.isEmpty() && !listed(catalogue, "qualList", "qualId", qualification)) {
                    return ApiAnswer.failure("PE0048", "Please choose a qualification from the list");
                }
                changes.put("qual", qualification);
            }
            String occupation = call.field("occup");
            if (occupation != null) {
                occupation = occupation.trim();
                if (!occupation.isEmpty() && !listed(catalogue, "occuList", "occuId", occupation)) {
                    return ApiAnswer.failure("PE0048", "Please choose an occupation from the list");
                }
                changes.put("occup", occupation);
            }
            String email = call.field("email");
            if (email != null) {
                email = lower(email);
                if (!email.isEmpty() && !EMAIL.matcher(email).matches()) {
                    return ApiAnswer.failure("PE0044", "Please enter a valid email address");
                }
                BackendState.User owner = state.findUserByEmail(email);
                if (owner != null && owner != user) {
                    return ApiAnswer.failure("PE0042", "This email address is used by another account");
                }
            }
            String altMobile = call.field("amno");
            if (altMobile != null) {
                altMobile = digits(altMobile);
                if (!altMobile.isEmpty()) {
                    if (altMobile.equals(LoginEndpoints.mobileOf(user))) {
                        return ApiAnswer.failure("PE0043", "The alternate number must differ from your mobile number");
                    }
                    if (!altMobile.equals(user.altMobileNumber)) {
                        return ApiAnswer.failure("PE0043", "Please verify this alternate mobile number with an OTP first");
                    }
                }
            }
            String picture = call.field("pic");
            if (picture != null) {
                picture = picture.trim();
                if ("URL".equalsIgnoreCase(call.field("flag"))) {
                    if (!picture.isEmpty() && !picture.startsWith("http://") && !picture.startsWith("https://")
                            && !picture.startsWith("data:image/")) {
                        return ApiAnswer.failure("PE0048", "The picture address is not valid");
                    }
                } else if (!picture.isEmpty()) {
                    byte[] jpeg = base64(picture);
                    if (jpeg == null || jpeg.length < 3 || (jpeg[0] & 0xFF) != 0xFF || (jpeg[1] & 0xFF) != 0xD8) {
                        return ApiAnswer.failure("PE0048", "The picture must be a JPEG image");
                    }
                    picture = "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(jpeg);
                }
                changes.put("pic", picture);
            }

            synchronized (user) {
                for (Map.Entry<String, String> change : changes.entrySet()) {
                    if (change.getKey().equals("nam")) {
                        user.name = change.getValue();
                    } else {
                        user.profile.put(change.getKey(), change.getValue());
                    }
                }
                if (email != null && !email.equalsIgnoreCase(value(user.email))) {
                    user.email = email.isEmpty() ? null : email;
                    user.emailVerified = false;
                }
                if (altMobile != null && altMobile.isEmpty()) {
                    user.altMobileNumber = null;
                }
            }
            String st = value(user.profile.get("st"));
            JsonObject pd = new JsonObject();
            pd.addProperty("pc", completeness(user));
            pd.addProperty("ostate", st);
            pd.addProperty("stname", st.isEmpty() ? "" : value(stateName(catalogue, st)));
            pd.addProperty("stemblem", "");
            return ApiAnswer.success("00", "Your profile has been updated", pd);
        });
    }

    /** The lists of the profile form: rc "API0064" with qualList, statesList and occuList. */
    private ApiAnswer fetchStateQualOccupation(ApiCall call) throws IOException {
        JsonObject catalogue = catalogue();
        JsonObject pd = new JsonObject();
        pd.add("qualList", catalogue.get("qualList"));
        pd.add("statesList", catalogue.get("statesList"));
        pd.add("occuList", catalogue.get("occuList"));
        return ApiAnswer.success("API0064", "OK", pd);
    }

    /**
     * The districts of a state (stid, type "state"): rc "API0064" with district (did, dnam) and
     * their head towns as cities (cid, cnam); "API0065" for a state not in the catalogue.
     */
    private ApiAnswer getCity(ApiCall call) throws IOException {
        String stateId = value(call.field("stid")).trim();
        JsonObject districts = catalogue().getAsJsonObject("districts");
        if (stateId.isEmpty() || !districts.has(stateId)) {
            return ApiAnswer.failure("API0065", "Please choose a state from the list");
        }
        JsonArray districtList = districts.getAsJsonArray(stateId);
        JsonArray cities = new JsonArray();
        for (JsonElement element : districtList) {
            JsonObject district = element.getAsJsonObject();
            JsonObject city = new JsonObject();
            city.addProperty("cid", district.get("did").getAsString());
            city.addProperty("cnam", district.get("dnam").getAsString());
            cities.add(city);
        }
        JsonObject pd = new JsonObject();
        pd.add("cities", cities);
        pd.add("district", districtList);
        return ApiAnswer.success("API0064", "OK", pd);
    }

    /**
     * Sends a verification link to the email address (printed as "backend: email verification link
     * for <email>: /stub/verify-email?token=..."): rc "PE0040". Following it makes the address the
     * user's, verified. "PE0013" when it is the user's and verified already; "PE0042" when another
     * account uses it.
     */
    private ApiAnswer verifyEmail(ApiCall call) throws IOException {
        return signedIn(call, user -> {
            String email = lower(call.field("email"));
            if (!EMAIL.matcher(email).matches()) {
                return ApiAnswer.failure("PE0044", "Please enter a valid email address");
            }
            if (email.equalsIgnoreCase(user.email) && user.emailVerified) {
                return ApiAnswer.success("PE0013", "This email address is already verified", new JsonObject());
            }
            BackendState.User owner = state.findUserByEmail(email);
            if (owner != null && owner != user) {
                return ApiAnswer.failure("PE0042", "This email address is used by another account");
            }
            String token = state.randomText(32);
            state.emailLinks.put(token, new EmailLink(user, email));
            System.out.println("backend: email verification link for " + email + ": /stub/verify-email?token=" + token);
            return ApiAnswer.success("PE0040", "A verification link has been sent to " + email, new JsonObject());
        });
    }

    /** GET /stub/verify-email?token=...: {"email","verified":true}; 404 for an unknown link. */
    private ApiAnswer followEmailLink(PathCall call) {
        String token = call.query("token");
        EmailLink link = token == null ? null : state.emailLinks.remove(token);
        if (link == null || state.findUser(link.user.mobileNumber) != link.user) {
            return ApiAnswer.notFound();
        }
        synchronized (link.user) {
            link.user.email = link.email;
            link.user.emailVerified = true;
        }
        JsonObject body = new JsonObject();
        body.addProperty("email", link.email);
        body.addProperty("verified", true);
        return ApiAnswer.ok(body);
    }

    /**
     * Links a sign-in account (atyp facebook, google or twitter; aid its id; aname, aimg): rc "00"
     * with the profile (LoginData); "PE0046" when it is linked to another user.
     */
    private ApiAnswer linkSocialMedia(ApiCall call) throws IOException {
        return signedIn(call, user -> {
            String type = lower(call.field("atyp"));
            String key = SOCIAL_KEYS.get(type);
            String id = value(call.field("aid")).trim();
            if (key == null || id.isEmpty()) {
                return ApiAnswer.failure("PE0002", "This request is not supported");
            }
            for (BackendState.User other : state.registeredUsers()) {
                if (other != user && id.equals(other.socialIds.get(key))) {
                    return ApiAnswer.failure("PE0046", "This " + type + " account is linked to another user");
                }
            }
            synchronized (user) {
                user.socialIds.put(key, id);
                user.profile.put(socialPrefix(key) + "name", value(call.field("aname")));
                user.profile.put(socialPrefix(key) + "img", value(call.field("aimg")));
            }
            return ApiAnswer.success("00", "Your " + type + " account has been linked", loginData(user, call));
        });
    }

    /**
     * Unlinks a sign-in account (fbid, goid or twitid: the linked id) after the MPIN: rc "FUS",
     * "GUS" or "TUS" with the profile (LoginData); "PE0047" when that id is not linked.
     */
    private ApiAnswer unlinkSocialMedia(ApiCall call) throws IOException {
        return withMpin(call, user -> {
            String[][] kinds = {{"fbid", "fb", "FUS", "Facebook"}, {"goid", "google", "GUS", "Google"},
                    {"twitid", "twitter", "TUS", "Twitter"}};
            for (String[] kind : kinds) {
                String id = value(call.field(kind[0])).trim();
                if (id.isEmpty()) {
                    continue;
                }
                synchronized (user) {
                    if (!id.equals(user.socialIds.get(kind[1]))) {
                        return ApiAnswer.failure("PE0047", "This " + kind[3] + " account is not linked to you");
                    }
                    user.socialIds.remove(kind[1]);
                    user.profile.remove(socialPrefix(kind[1]) + "name");
                    user.profile.remove(socialPrefix(kind[1]) + "img");
                }
                return ApiAnswer.success(kind[2], "Your " + kind[3] + " account has been unlinked", loginData(user, call));
            }
            return ApiAnswer.failure("PE0047", "No linked account was named");
        });
    }

    // ---------------------------------------------------------------------------------------
    // Sessions
    // ---------------------------------------------------------------------------------------

    /**
     * The user's live sessions, each login's own: rc "00" with sessionList
     * (tkn, ip, logdev, logdevimgurl, sdate).
     */
    private ApiAnswer getActiveSessions(ApiCall call) throws IOException {
        return signedIn(call, user -> {
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
            JsonArray list = new JsonArray();
            for (Session session : liveSessions(user)) {
                JsonObject item = new JsonObject();
                item.addProperty("tkn", session.token);
                item.addProperty("ip", CLIENT_ADDRESS);
                item.addProperty("logdev", session.device);
                item.addProperty("logdevimgurl", "");
                item.addProperty("sdate", format.format(new Date(session.startedMillis)));
                list.add(item);
            }
            JsonObject pd = new JsonObject();
            pd.add("sessionList", list);
            return ApiAnswer.success("00", "Active sessions", pd);
        });
    }

    /**
     * Ends the user's sessions among the tokens of stkn (separated by commas), the call's own
     * included: rc "00"; "PE0050" when none of them is the user's.
     */
    private ApiAnswer logoutSession(ApiCall call) throws IOException {
        return signedIn(call, user -> {
            boolean ended = false;
            for (String token : value(call.field("stkn")).split(",")) {
                token = token.trim();
                if (token.isEmpty() || state.findUserBySession(token) != user) {
                    continue;
                }
                user.sessions.remove(token);
                ended = true;
            }
            if (!ended) {
                return ApiAnswer.failure("PE0050", "This session is not one of yours");
            }
            return ApiAnswer.success("00", "The session has been logged out", new JsonObject());
        });
    }

    // ---------------------------------------------------------------------------------------
    // MPIN
    // ---------------------------------------------------------------------------------------

    /** Checks the MPIN (its hash, mpin): rc "00"; see mpinRefused for a wrong or locked one. */
    private ApiAnswer verifyMpin(ApiCall call) throws IOException {
        return withMpin(call, user -> ApiAnswer.success("00", "MPIN verified", new JsonObject()));
    }

    /**
     * Replaces the MPIN (mpin the current hash, nmpin the new one): rc "00"; "PE0005" for a
     * malformed new MPIN, "PE0034" when it is the current one.
     */
    private ApiAnswer mpinChange(ApiCall call) throws IOException {
        return withMpin(call, user -> {
            String newHash = lower(call.field("nmpin"));
            if (!MPIN_HASH.matcher(newHash).matches()) {
                return ApiAnswer.failure("PE0005", "Please enter a valid 4 digit MPIN");
            }
            synchronized (user) {
                if (newHash.equals(user.mpinHash)) {
                    return ApiAnswer.failure("PE0034", "The new MPIN must differ from the current one");
                }
                user.mpinHash = newHash;
                user.failedMpinAttempts = 0;
            }
            return ApiAnswer.success("00", "Your MPIN has been changed", new JsonObject());
        });
    }

    // ---------------------------------------------------------------------------------------
    // Recovery options
    // ---------------------------------------------------------------------------------------

    /**
     * rc "00" with, beside rc: quesid (the ids of the security questions set, separated by
     * commas, or ""), amno, email and emailflag ("1" verified, "0" not).
     */
    private ApiAnswer getAccountRecoveryOptions(ApiCall call) throws IOException {
        return signedIn(call, user -> {
            JsonObject body = new JsonObject();
            body.addProperty("rs", "S");
            body.addProperty("rc", "00");
            body.addProperty("rd", "Recovery options");
            body.addProperty("quesid", String.join(",", new TreeSet<>(user.securityAnswers.keySet())));
            body.addProperty("amno", value(user.altMobileNumber));
            body.addProperty("email", value(user.email));
            body.addProperty("emailflag", user.email != null && user.emailVerified ? "1" : "0");
            return ApiAnswer.ok(body);
        });
    }

    /**
     * Sets the security questions after the MPIN: quesAnsList, two different questions of the
     * app's list, each answered with at least two characters (kept trimmed, in lower case). rc
     * "00"; "PE3413" otherwise.
     */
    private ApiAnswer updateSecurityQuestions(ApiCall call) throws IOException {
        return withMpin(call, user -> {
            JsonElement list = call.body().get("quesAnsList");
            Map<String, String> answers = new HashMap<>();
            int given = list != null && list.isJsonArray() ? list.getAsJsonArray().size() : 0;
            if (given > 0) {
                for (JsonElement element : list.getAsJsonArray()) {
                    if (!element.isJsonObject()) {
                        continue;
                    }
                    String id = text(element.getAsJsonObject(), "quesId");
                    String answer = text(element.getAsJsonObject(), "ans").trim().toLowerCase(Locale.ROOT);
                    if (questionId(id) && answer.length() >= 2) {
                        answers.put(id, answer);
                    }
                }
            }
            if (answers.size() != 2 || given != 2) {
                return ApiAnswer.failure("PE3413", "Please choose two different questions and answer each with at least 2 characters");
            }
            synchronized (user) {
                user.securityAnswers.clear();
                user.securityAnswers.putAll(answers);
            }
            return ApiAnswer.success("00", "Your security questions have been saved", new JsonObject());
        });
    }

    // ---------------------------------------------------------------------------------------
    // Change of mobile number or email address
    // ---------------------------------------------------------------------------------------

    /**
     * After the MPIN, type "initiate": an OTP to the new mobile number (chnl "mobile", ort
     * updtmobintl, nmno with its calling code nccode) or email address (chnl "email", ort
     * updtemailintl, nemail), rc "OTP0000". Any other type checks that OTP (otp) and makes the
     * number (with nccode and iso) or address the account's, ending the session: rc "00".
     * "PE0051" for the current one, "PE0052" for one another account uses, "PE0003" for a
     * malformed one.
     */
    private ApiAnswer changeMobile(ApiCall call) throws IOException {
        return withMpin(call, user -> {
            boolean byEmail = "email".equalsIgnoreCase(value(call.field("chnl")).trim());
            String ort = value(call.field("ort")).trim();
            if (!ort.equals(byEmail ? ORT_CHANGE_EMAIL : ORT_CHANGE_MOBILE)) {
                return ApiAnswer.failure("PE0002", "This request is not supported");
            }
            String target;
            String countryCode = digits(call.field("nccode"));
            if (byEmail) {
                target = lower(call.field("nemail"));
                if (!EMAIL.matcher(target).matches()) {
                    return ApiAnswer.failure("PE0003", "Please enter a valid email address");
                }
                if (target.equalsIgnoreCase(user.email)) {
                    return ApiAnswer.failure("PE0051", "This is already your email address");
                }
                if (state.findUserByEmail(target) != null) {
                    return ApiAnswer.failure("PE0052", "This email address is used by another account");
                }
            } else {
                target = digits(call.field("nmno"));
                boolean valid = "91".equals(countryCode) || countryCode.isEmpty()
                        ? INDIAN_MOBILE.matcher(target).matches() : MOBILE.matcher(target).matches();
                if (!valid) {
                    return ApiAnswer.failure("PE0003", "Please enter a valid mobile number");
                }
                if (target.equals(LoginEndpoints.mobileOf(user))) {
                    return ApiAnswer.failure("PE0051", "This is already your mobile number");
                }
                BackendState.User other = state.findUser(target);
                if (other != null && other.registered) {
                    return ApiAnswer.failure("PE0052", "This mobile number is registered to another account");
                }
            }

            if ("initiate".equalsIgnoreCase(value(call.field("type")).trim())) {
                LoginEndpoints.Otp otp = sendOtp(target, ort);
                JsonObject pd = new JsonObject();
                pd.addProperty("rtry", LoginEndpoints.OTP_TRIES + "|" + otp.ivrCallsLeft);
                pd.addProperty("tout", String.valueOf(LoginEndpoints.OTP_LIFETIME_MILLIS / 1000));
                ApiAnswer answer = ApiAnswer.success("OTP0000", "OTP sent to " + target, pd);
                answer.body().getAsJsonObject().addProperty("node", "n" + (1 + random.nextInt(9)));
                return answer;
            }

            ApiAnswer wrong = checkOtp(target, ort, call.field("otp"));
            if (wrong != null) {
                return wrong;
            }
            BackendState.User changed = user;
            if (byEmail) {
                if (LoginEndpoints.mobileOf(user).isEmpty()) {
                    changed = state.moveUser(user, target);
                }
                synchronized (changed) {
                    changed.email = target;
                    changed.emailVerified = true;
                }
            } else {
                changed = state.moveUser(user, target);
                synchronized (changed) {
                    if (!countryCode.isEmpty()) {
                        changed.countryCode = countryCode;
                    }
                    String iso = lower(call.field("iso"));
                    if (!iso.isEmpty()) {
                        changed.iso = iso;
                    }
                }
            }
            changed.sessions.clear();
            return ApiAnswer.success("00", byEmail
                    ? "Your email address has been changed. Please log in again."
                    : "Your mobile number has been changed. Please log in again with your new number.", new JsonObject());
        });
    }

    // ---------------------------------------------------------------------------------------
    // Notifications and deletion
    // ---------------------------------------------------------------------------------------

    /** The notification choice (ntfp promotional, ntft transactional; "1" on, "0" off): rc "00". */
    private ApiAnswer updateNotifications(ApiCall call) throws IOException {
        return signedIn(call, user -> {
            String promotional = value(call.field("ntfp")).trim();
            String transactional = value(call.field("ntft")).trim();
            if (!flag(promotional) || !flag(transactional)) {
                return ApiAnswer.failure("PE0048", "Please choose which notifications to receive");
            }
            user.ntfp = promotional;
            user.ntft = transactional;
            return ApiAnswer.success("00", "Your notification settings have been saved", new JsonObject());
        });
    }

    /** Deletes the account after the MPIN: rc "00". */
    private ApiAnswer deleteAccount(ApiCall call) throws IOException {
        return withMpin(call, user -> {
            user.sessions.clear();
            state.removeUser(user);
            return ApiAnswer.success("00", "Your account has been deleted", new JsonObject());
        });
    }

    // ---------------------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------------------

    /** The user of the call's session (tkn header or field); null without a live session. */
    private BackendState.User sessionUser(ApiCall call) {
        return state.findUserBySession(state.sessionToken(call));
    }

    /** What a call of a signed-in user does. */
    private interface UserCall {
        ApiAnswer answer(BackendState.User user) throws IOException;
    }

    /** The call for the call's signed-in user; HTTP 403 without a live session. */
    private ApiAnswer signedIn(ApiCall call, UserCall then) throws IOException {
        BackendState.User user = sessionUser(call);
        return user == null ? sessionExpired() : then.answer(user);
    }

    /** As signedIn, once the call's MPIN is the user's; else mpinRefused's answer. */
    private ApiAnswer withMpin(ApiCall call, UserCall then) throws IOException {
        return signedIn(call, user -> {
            ApiAnswer refused = mpinRefused(user, call);
            return refused != null ? refused : then.answer(user);
        });
    }

    /** The device a call comes from, as the sessions list names it: maker, model and OS of the call. */
    static String deviceOf(ApiCall call) {
        String device = (value(call.field("hmk")) + " " + value(call.field("hmd"))).trim();
        String os = (value(call.field("os")) + " " + value(call.field("osver"))).trim();
        if (!os.isEmpty()) {
            device = device.isEmpty() ? os : device + " (" + os + ")";
        }
        return device.isEmpty() ? "Unknown device" : device;
    }

    /** The user's live sessions, the oldest first. */
    private List<Session> liveSessions(BackendState.User user) {
        List<Session> live = new ArrayList<>(user.sessions.values());
        live.sort((a, b) -> Long.compare(a.startedMillis, b.startedMillis));
        return live;
    }

    /**
     * null when the call's MPIN (its hash, mpin) is the user's (the wrong ones in a row are then
     * forgotten); else the refusal: "PE0005" malformed, "PE0030" wrong (with the tries left),
     * "PE0032" locked, and the fifth wrong one in a row locks the MPIN and ends the session.
     */
    private ApiAnswer mpinRefused(BackendState.User user, ApiCall call) {
        String hash = lower(call.field("mpin"));
        synchronized (user) {
            if (user.failedMpinAttempts >= LoginEndpoints.MPIN_TRIES) {
                return ApiAnswer.failure("PE0032", "Your MPIN is locked after too many wrong tries. Please reset it with Forgot MPIN.");
            }
            if (!MPIN_HASH.matcher(hash).matches()) {
                return ApiAnswer.failure("PE0005", "Please enter a valid 4 digit MPIN");
            }
            if (!hash.equals(user.mpinHash)) {
                user.failedMpinAttempts++;
                int left = LoginEndpoints.MPIN_TRIES - user.failedMpinAttempts;
                if (left <= 0) {
                    user.sessions.clear();
                    return ApiAnswer.failure("PE0032", "Your MPIN is locked after too many wrong tries. Please reset it with Forgot MPIN.");
                }
                return ApiAnswer.failure("PE0030", "The MPIN you entered is not correct. " + left
                        + (left == 1 ? " try is" : " tries are") + " left.");
            }
            user.failedMpinAttempts = 0;
        }
        return null;
    }

    /** A new OTP to the target for the purpose (replacing any earlier one), "sent" to the log. */
    private LoginEndpoints.Otp sendOtp(String target, String purpose) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        LoginEndpoints.Otp otp = new LoginEndpoints.Otp(target, purpose, code,
                System.currentTimeMillis() + LoginEndpoints.OTP_LIFETIME_MILLIS, LoginEndpoints.IVR_CALLS);
        state.otps.put(target, otp);
        System.out.println("backend: OTP for " + target + ": " + code);
        return otp;
    }

    /**
     * null when the OTP sent to the target for the purpose is this one (it is then spent); else
     * "OTP0002" wrong, or "OTP0003" expired, spent or never sent (the third wrong try spends it).
     */
    private ApiAnswer checkOtp(String target, String purpose, String code) {
        LoginEndpoints.Otp otp = state.otps.get(target);
        if (otp == null || !otp.purpose.equals(purpose) || otp.expiresAtMillis < System.currentTimeMillis()) {
            return ApiAnswer.failure("OTP0003", "This OTP has expired. Please ask for a new one.");
        }
        if (!otp.code.equals(code == null ? "" : code.trim())) {
            otp.wrongTries++;
            if (otp.wrongTries >= LoginEndpoints.OTP_TRIES) {
                state.otps.remove(target, otp);
                return ApiAnswer.failure("OTP0003", "This OTP has expired. Please ask for a new one.");
            }
            return ApiAnswer.failure("OTP0002", "The OTP you entered is not correct");
        }
        state.otps.remove(target, otp);
        return null;
    }

    /**
     * The user's profile as GeneralData. The state and district go out by name in "st" and "dist"
     * (the profile form shows them as they come and finds their ids by name), the state's id in
     * "ostate".
     */
    private JsonObject generalData(BackendState.User user) throws IOException {
        JsonObject general = new JsonObject();
        general.addProperty("uid", Integer.toHexString(user.mobileNumber.hashCode()));
        general.addProperty("mno", LoginEndpoints.mobileOf(user));
        general.addProperty("email", value(user.email));
        general.addProperty("emails", user.email != null && user.emailVerified ? "1" : "0");
        general.addProperty("nam", value(user.name));
        general.addProperty("ccode", value(user.countryCode));
        general.addProperty("ciocode", user.iso == null || user.iso.isEmpty() ? "in" : user.iso);
        general.addProperty("amno", value(user.altMobileNumber));
        for (String key : new String[]{"gndr", "dob", "addr", "qual", "occup", "pic"}) {
            general.addProperty(key, value(user.profile.get(key)));
        }
        JsonObject catalogue = catalogue();
        String st = value(user.profile.get("st"));
        general.addProperty("st", st.isEmpty() ? "" : value(stateName(catalogue, st)));
        general.addProperty("dist", districtName(catalogue, st, value(user.profile.get("dist"))));
        general.addProperty("ostate", value(user.profile.get("st")));
        general.addProperty("pc", completeness(user));
        general.addProperty("ntfp", user.ntfp);
        general.addProperty("ntft", user.ntft);
        boolean recovery = !user.securityAnswers.isEmpty() || user.altMobileNumber != null || user.email != null;
        general.addProperty("recflag", recovery ? "true" : "false");
        general.addProperty("status", "active");
        return general;
    }

    /** The linked sign-in accounts as UserSocialInfo. */
    private static JsonObject socialData(BackendState.User user) {
        JsonObject social = new JsonObject();
        for (String key : new String[]{"fb", "google", "twitter"}) {
            String prefix = socialPrefix(key);
            social.addProperty(prefix + "id", value(user.socialIds.get(key)));
            social.addProperty(prefix + "name", value(user.profile.get(prefix + "name")));
            social.addProperty(prefix + "img", value(user.profile.get(prefix + "img")));
        }
        return social;
    }

    /** LoginData of the user's profile: tkn (the call's session), generalpd and socialpd. */
    private JsonObject loginData(BackendState.User user, ApiCall call) throws IOException {
        JsonObject pd = new JsonObject();
        pd.addProperty("tkn", state.sessionToken(call));
        pd.add("generalpd", generalData(user));
        pd.add("socialpd", socialData(user));
        return pd;
    }

    /** The prefix of UserSocialInfo's keys for a linked account: fb, go or twit. */
    private static String socialPrefix(String key) {
        switch (key) {
            case "fb":
                return "fb";
            case "google":
                return "go";
            default:
                return "twit";
        }
    }

    /** The share of the profile filled in, in percent (as text). */
    private static String completeness(BackendState.User user) {
        String[] parts = {user.name, user.email, user.altMobileNumber, user.profile.get("gndr"),
                user.profile.get("dob"), user.profile.get("addr"), user.profile.get("st"),
                user.profile.get("dist"), user.profile.get("qual"), user.profile.get("occup")};
        int filled = 0;
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                filled++;
            }
        }
        return String.valueOf(filled * 100 / parts.length);
    }

    private static boolean pastDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        format.setLenient(false);
        try {
            return !format.parse(date).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    private static byte[] base64(String text) {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean questionId(String id) {
        try {
            int number = Integer.parseInt(id);
            return number >= 1 && number <= SECURITY_QUESTIONS && String.valueOf(number).equals(id);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean flag(String value) {
        return value.equals("0") || value.equals("1");
    }

    private static String stateName(JsonObject catalogue, String stateId) {
        for (JsonElement element : catalogue.getAsJsonArray("statesList")) {
            JsonObject item = element.getAsJsonObject();
            if (stateId.equals(text(item, "stateId"))) {
                return text(item, "stateName");
            }
        }
        return null;
    }

    /** The name of the state's district with this id, or "" when it has none such. */
    private static String districtName(JsonObject catalogue, String stateId, String districtId) {
        JsonObject districts = catalogue.getAsJsonObject("districts");
        if (!districtId.isEmpty() && districts.has(stateId)) {
            for (JsonElement element : districts.getAsJsonArray(stateId)) {
                if (districtId.equals(text(element.getAsJsonObject(), "did"))) {
                    return text(element.getAsJsonObject(), "dnam");
                }
            }
        }
        return "";
    }

    private static boolean districtOf(JsonObject catalogue, String stateId, String districtId) {
        JsonObject districts = catalogue.getAsJsonObject("districts");
        if (!districts.has(stateId)) {
            return false;
        }
        for (JsonElement element : districts.getAsJsonArray(stateId)) {
            if (districtId.equals(text(element.getAsJsonObject(), "did"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean listed(JsonObject catalogue, String list, String idKey, String id) {
        for (JsonElement element : catalogue.getAsJsonArray(list)) {
            if (id.equals(text(element.getAsJsonObject(), idKey))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject catalogue() throws IOException {
        Path file = dataDirectory.resolve(CATALOGUE_FILE);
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

    /** HTTP 403: the call's session token is not a live session. */
    private static ApiAnswer sessionExpired() {
        return ApiAnswer.error(403, "API0403", "Your session has expired. Please log in again.");
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    private static String value(String text) {
        return text == null ? "" : text;
    }

    private static String digits(String value) {
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    private static String lower(String value) {
        return value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
    }
}
