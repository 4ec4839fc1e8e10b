/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * Registration, login and forgot MPIN: register, otpregister, ivrcall, mobilenumberlogin,
 * otplogin, sociallogin, daldenor, recoveryotprequest, recoveryotpvalidation,
 * verifysecurityquestions, updatempin and logout; and, outside api/v1, GET /stub/otp?to=<mobile
 * number or email address>, the latest OTP sent there.
 *
 * An OTP is six random digits, sent (printed as "backend: OTP for <to>: <otp>") to a mobile number
 * or email address for one purpose (the request's ort). It holds for ten minutes and once; three
 * wrong tries spend it. Users are kept in BackendState: registered once their registration OTP is
 * right, with the MPIN hash the app sends. Five wrong MPINs in a row lock the MPIN login until the
 * MPIN is set again through forgot MPIN. Forgot MPIN proves the account with an OTP to the
 * registered number (or address); a user with security questions must then answer one (or prove
 * the alternate number or email) before the new MPIN is taken.
 */
final class LoginEndpoints {

    static final long OTP_LIFETIME_MILLIS = 10 * 60 * 1000;
    static final int OTP_TRIES = 3;
    static final int IVR_CALLS = 3;
    static final int MPIN_TRIES = 5;
    static final long RECOVERY_LIFETIME_MILLIS = 15 * 60 * 1000;
    static final long REGISTRATION_LIFETIME_MILLIS = 30 * 60 * 1000;

    /** The request types (ort). */
    static final String ORT_REGISTER_MOBILE = "rgtmobintl";
    static final String ORT_REGISTER_EMAIL = "rgtemailintl";
    static final String ORT_REGISTER_BOTH = "rgtmobemailintl";
    static final String ORT_FORGOT_MOBILE = "frgtmobintl";
    static final String ORT_FORGOT_EMAIL = "frgtemailintl";
    static final String ORT_RECOVERY = "frgtmpnamem";
    static final String ORT_LOGIN = "loginmob";
    static final String ORT_ALT_MOBILE = "altmno";

    private static final Pattern MOBILE = Pattern.compile("[0-9]{4,14}");
    private static final Pattern INDIAN_MOBILE = Pattern.compile("[6-9][0-9]{9}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern MPIN_HASH = Pattern.compile("[0-9a-f]{64}");

    /** An OTP sent to a mobile number or email address, for one purpose (the request's ort). */
    static final class Otp {
        final String target;
        final String purpose;
        final String code;
        final long expiresAtMillis;
        final int ivrCallsLeft;
        volatile int wrongTries;

        Otp(String target, String purpose, String code, long expiresAtMillis, int ivrCallsLeft) {
            this.target = target;
            this.purpose = purpose;
            this.code = code;
            this.expiresAtMillis = expiresAtMillis;
            this.ivrCallsLeft = ivrCallsLeft;
        }
    }

    /** A registration waiting for its OTP (or, by mobile and email, for its second one). */
    static final class Registration {
        final String mobileNumber;
        final String email;
        final String countryCode;
        final String iso;
        /** "mobile", "email" or "mobileemail". */
        final String channel;
        final long startedMillis = System.currentTimeMillis();
        volatile boolean mobileVerified;

        Registration(String mobileNumber, String email, String countryCode, String iso, String channel) {
            this.mobileNumber = mobileNumber;
            this.email = email;
            this.countryCode = countryCode;
            this.iso = iso;
            this.channel = channel;
        }
    }

    /** A forgot-MPIN recovery: the registered number or address proved; then a second factor. */
    static final class Recovery {
        final long startedMillis = System.currentTimeMillis();
        volatile boolean secondFactor;
        volatile int wrongAnswers;

        boolean expired() {
            return System.currentTimeMillis() - startedMillis > RECOVERY_LIFETIME_MILLIS;
        }
    }

    private enum Check { RIGHT, WRONG, SPENT }

    private final BackendState state;
    private final SecureRandom random = new SecureRandom();

    private LoginEndpoints(BackendState state) {
        this.state = state;
    }

    static void register(BackendServer server) {
        LoginEndpoints endpoints = new LoginEndpoints(server.state());
        Endpoint.Access bearer = Endpoint.Access.BEARER;
        Endpoint.Body body = Endpoint.Body.APP_CIPHER;
        server.register("register", bearer, body, endpoints::register);
        server.register("otpregister", bearer, body, endpoints::otpRegister);
        server.register("ivrcall", bearer, body, endpoints::ivrCall);
        server.register("mobilenumberlogin", bearer, body, endpoints::mobileNumberLogin);
        server.register("otplogin", bearer, body, endpoints::otpLogin);
        server.register("sociallogin", bearer, body, endpoints::socialLogin);
        server.register("daldenor", bearer, body, endpoints::daldeNor);
        server.register("recoveryotprequest", bearer, body, endpoints::recoveryOtpRequest);
        server.register("recoveryotpvalidation", bearer, body, endpoints::recoveryOtpValidation);
        server.register("verifysecurityquestions", bearer, body, endpoints::verifySecurityQuestions);
        server.register("updatempin", bearer, body, endpoints::updateMpin);
        server.register("logout", bearer, body, endpoints::logout);
        server.registerPath("/stub/otp", endpoints::latestOtp);
    }

    // ---------------------------------------------------------------------------------------
    // Registration
    // ---------------------------------------------------------------------------------------

    /**
     * ort rgtmobintl (mobile), rgtemailintl (email) or rgtmobemailintl (both): an OTP to the
     * mobile number (or to the address, by email alone). rc "PE001" with the OTP settings;
     * "PE5555" when the number or address is registered already. Asked again, it sends a new OTP.
     * ort altmno (a logged-in user's alternate number): a new OTP there, rc "OTP0000".
     */
    private ApiAnswer register(ApiCall call) {
        String ort = text(call, "ort");
        String mobile = digits(text(call, "mno"));
        String email = lower(text(call, "email"));
        if (ORT_ALT_MOBILE.equals(ort)) {
            return sendAltMobileOtp(call, mobile);
        }
        boolean byMobile = ORT_REGISTER_MOBILE.equals(ort) || ORT_REGISTER_BOTH.equals(ort);
        boolean byEmail = ORT_REGISTER_EMAIL.equals(ort) || ORT_REGISTER_BOTH.equals(ort);
        if (!byMobile && !byEmail) {
            return ApiAnswer.failure("PE0002", "This request is not supported");
        }
        String countryCode = firstText(call, "countryCode", "st", "ccode");
        if (byMobile && !validMobile(mobile, countryCode)) {
            return ApiAnswer.failure("PE0003", "Please enter a valid mobile number");
        }
        if (byEmail && !EMAIL.matcher(email).matches()) {
            return ApiAnswer.failure("PE0004", "Please enter a valid email address");
        }
        if (byMobile && registeredUser(mobile) != null) {
            return ApiAnswer.failure("PE5555", "This mobile number is already registered. Please log in.");
        }
        if (byEmail && state.findUserByEmail(email) != null) {
            return ApiAnswer.failure("PE5555", "This email address is already registered. Please log in.");
        }

        String key = byMobile ? mobile : email;
        Registration registration = state.registrations.get(key);
        if (registration == null || registration.startedMillis + REGISTRATION_LIFETIME_MILLIS < System.currentTimeMillis()
                || ORT_REGISTER_BOTH.equals(ort)) {
            String channel = byMobile && byEmail ? "mobileemail" : byMobile ? "mobile" : "email";
            registration = new Registration(byMobile ? mobile : null, byEmail ? email : null, countryCode,
                    text(call, "iso"), channel);
            state.registrations.put(key, registration);
        }
        Otp otp = byMobile ? sendOtp(mobile, ORT_REGISTER_MOBILE) : sendOtp(email, ORT_REGISTER_EMAIL);
        return withNode(ApiAnswer.success("PE001",
                byMobile ? "OTP sent to your mobile number" : "OTP sent to your email address " + email, otpData(otp)));
    }

    /**
     * Checks an OTP. ort rgtmobintl / rgtemailintl: the registration's; right, it registers the
     * user, opens a session and answers rc "00" with the user (LoginData); by mobile and email,
     * the right mobile OTP answers "OTP0085" and sends the email OTP. ort frgtmobintl /
     * frgtemailintl: forgot MPIN; right, rc "OTP0001" with "quesid", the ids of the user's security
     * questions ("" for none). ort altmno: the alternate number of the logged-in user; right,
     * "OTP0001" and it is the user's alternate number. A wrong OTP is rc "OTP0002", none (or spent)
     * "OTP0003".
     */
    private ApiAnswer otpRegister(ApiCall call) {
        String ort = text(call, "ort");
        String mobile = digits(text(call, "mno"));
        String email = lower(text(call, "email"));
        String code = text(call, "otp");
        switch (ort) {
            case ORT_REGISTER_MOBILE: {
                Registration registration = state.registrations.get(mobile);
                if (registration == null || registration.mobileNumber == null) {
                    return ApiAnswer.failure("OTP0003", "Please ask for a new OTP");
                }
                ApiAnswer wrong = checkOtp(mobile, ORT_REGISTER_MOBILE, code);
                if (wrong != null) {
                    return wrong;
                }
                if ("mobileemail".equals(registration.channel)) {
                    registration.mobileVerified = true;
                    sendOtp(registration.email, ORT_REGISTER_EMAIL);
                    return ApiAnswer.success("OTP0085",
                            "Mobile number verified. Please enter the OTP sent to " + registration.email, new JsonObject());
                }
                return registered(registration, call);
            }
            case ORT_REGISTER_EMAIL: {
                Registration registration = state.registrations.get(email);
                if (registration == null) {
                    Registration both = state.registrations.get(mobile);
                    if (both != null && both.mobileVerified && email.equals(both.email)) {
                        registration = both;
                    }
                }
                if (registration == null || registration.email == null) {
                    return ApiAnswer.failure("OTP0003", "Please ask for a new OTP");
                }
                ApiAnswer wrong = checkOtp(registration.email, ORT_REGISTER_EMAIL, code);
                if (wrong != null) {
                    return wrong;
                }
                return registered(registration, call);
            }
            case ORT_FORGOT_MOBILE:
            case ORT_FORGOT_EMAIL: {
                boolean byEmail = ORT_FORGOT_EMAIL.equals(ort);
                BackendState.User user = byEmail ? state.findUserByEmail(email) : registeredUser(mobile);
                if (user == null) {
                    return notRegistered(byEmail);
                }
                ApiAnswer wrong = checkOtp(byEmail ? email : mobile, ort, code);
                if (wrong != null) {
                    return wrong;
                }
                state.recoveries.put(user, new Recovery());
                ApiAnswer answer = ApiAnswer.success("OTP0001", "OTP verified", new JsonObject());
                JsonObject body = answer.body().getAsJsonObject();
                body.addProperty("quesid", String.join(",", new TreeSet<>(user.securityAnswers.keySet())));
                body.addProperty("email", emptyIfNull(user.email));
                body.addProperty("amno", emptyIfNull(user.altMobileNumber));
                return answer;
            }
            case ORT_ALT_MOBILE: {
                BackendState.User user = sessionUser(call);
                if (user == null) {
                    return sessionExpired();
                }
                ApiAnswer wrong = checkOtp(mobile, ORT_ALT_MOBILE, code);
                if (wrong != null) {
                    return wrong;
                }
                user.altMobileNumber = mobile;
                return ApiAnswer.success("OTP0001", "Alternate mobile number verified", new JsonObject());
            }
            default:
                return ApiAnswer.failure("PE0002", "This request is not supported");
        }
    }

    /** The registration is proved: the user is made (or completed), logged in, and answered. */
    private ApiAnswer registered(Registration registration, ApiCall call) {
        String key = registration.mobileNumber != null ? registration.mobileNumber : registration.email;
        BackendState.User user = state.user(key);
        synchronized (user) {
            if (user.registered) {
                return ApiAnswer.failure("PE5555", "This account is already registered. Please log in.");
            }
            user.registered = true;
            user.email = registration.email;
            user.countryCode = registration.countryCode;
            user.iso = registration.iso == null || registration.iso.isEmpty() ? "in" : registration.iso.toLowerCase(Locale.ROOT);
            user.name = "";
        }
        state.registrations.remove(key);
        if (registration.email != null) {
            state.registrations.remove(registration.email);
        }
        return login(user, call, "00", "Registration successful");
    }

    /**
     * An OTP by phone call to the number: a new code for the OTP the number is waiting for (same
     * purpose), rc "OTP0080" with the calls left ("<retries>|<calls>"); "OTP0089" when none are
     * left, "OTP0003" when no OTP is outstanding there.
     */
    private ApiAnswer ivrCall(ApiCall call) {
        String mobile = digits(text(call, "mno"));
        Otp outstanding = state.otps.get(mobile);
        if (outstanding == null || outstanding.expiresAtMillis < System.currentTimeMillis()) {
            return ApiAnswer.failure("OTP0003", "Please ask for an OTP first");
        }
        if (outstanding.ivrCallsLeft <= 0) {
            return ApiAnswer.failure("OTP0089", "No more calls are possible for this OTP. Please try again later.");
        }
        Otp otp = sendOtp(mobile, outstanding.purpose, outstanding.ivrCallsLeft - 1);
        return withNode(ApiAnswer.success("OTP0080", "You will get a call with your OTP shortly", otpData(otp)));
    }

    // ---------------------------------------------------------------------------------------
    // Login
    // ---------------------------------------------------------------------------------------

    /**
     * type "mobm": MPIN login (lid is the MPIN hash) by mobile number, or by email for chnl
     * "email"; rc "PE0018". type "mobo": OTP login (lid is the OTP of otplogin); rc "PE0020". An
     * unknown number is "API0096"; a wrong MPIN "PE0019" (the fifth in a row locks: "UBL"); no MPIN
     * set yet "PE0030"; a wrong OTP "OTP0002".
     */
    private ApiAnswer mobileNumberLogin(ApiCall call) {
        String type = text(call, "type");
        String lid = text(call, "lid");
        boolean byEmail = "email".equalsIgnoreCase(text(call, "chnl"));
        String mobile = digits(text(call, "mno"));
        BackendState.User user = byEmail ? state.findUserByEmail(lower(text(call, "email"))) : registeredUser(mobile);
        if (user == null) {
            return notRegistered(byEmail);
        }
        if ("mobo".equalsIgnoreCase(type)) {
            ApiAnswer wrong = checkOtp(mobile, ORT_LOGIN, lid);
            return wrong != null ? wrong : login(user, call, "PE0020", "Login successful");
        }
        if (!"mobm".equalsIgnoreCase(type)) {
            return ApiAnswer.failure("PE0002", "This request is not supported");
        }
        synchronized (user) {
            if (user.failedMpinAttempts >= MPIN_TRIES) {
                return ApiAnswer.failure("UBL", "Your MPIN login is locked after too many wrong MPINs. Please use Forgot MPIN to set a new one.");
            }
            if (user.mpinHash == null) {
                return ApiAnswer.failure("PE0030", "No MPIN is set for this account yet. Please log in with OTP.");
            }
            if (!user.mpinHash.equalsIgnoreCase(lid)) {
                user.failedMpinAttempts++;
                int left = MPIN_TRIES - user.failedMpinAttempts;
                if (left <= 0) {
                    return ApiAnswer.failure("UBL", "Your MPIN login is locked after too many wrong MPINs. Please use Forgot MPIN to set a new one.");
                }
                return ApiAnswer.failure("PE0019", "Incorrect MPIN. " + left + (left == 1 ? " attempt" : " attempts") + " left.");
            }
            user.failedMpinAttempts = 0;
        }
        return login(user, call, "PE0018", "Login successful");
    }

    /**
     * ort loginmob: an OTP for logging in to the registered number, rc "OTP0000"; "API0096" for a
     * number that is not registered. ort altmno (a logged-in user's alternate number): an OTP
     * there, rc "OTP0000".
     */
    private ApiAnswer otpLogin(ApiCall call) {
        String ort = text(call, "ort");
        String mobile = digits(text(call, "mno"));
        if (ORT_ALT_MOBILE.equals(ort)) {
            return sendAltMobileOtp(call, mobile);
        }
        if (!ORT_LOGIN.equals(ort)) {
            return ApiAnswer.failure("PE0002", "This request is not supported");
        }
        if (registeredUser(mobile) == null) {
            return notRegistered(false);
        }
        return withNode(ApiAnswer.success("OTP0000", "OTP sent to your mobile number", otpData(sendOtp(mobile, ORT_LOGIN))));
    }

    /**
     * Login with a linked account: stype "fb", "google" or "twitter" and lid, its id. rc "PE0026";
     * "API0096" when no user has linked that account.
     */
    private ApiAnswer socialLogin(ApiCall call) {
        String type = text(call, "stype");
        String id = text(call, "lid");
        if (type.isEmpty() || id.isEmpty()) {
            return ApiAnswer.failure("PE0002", "This request is not supported");
        }
        for (BackendState.User user : state.registeredUsers()) {
            if (id.equals(user.socialIds.get(type))) {
                return login(user, call, "PE0026", "Login successful");
            }
        }
        return ApiAnswer.failure("API0096",
                "No account is linked to this " + type + " account. Please log in with your mobile number and link it in your profile.");
    }

    /** Ends the session of the call's token (tkn), the user's other sessions kept. rc "00", with or without one. */
    private ApiAnswer logout(ApiCall call) {
        BackendState.User user = sessionUser(call);
        if (user != null) {
            user.sessions.remove(state.sessionToken(call));
        }
        return ApiAnswer.success("00", "You have been logged out", new JsonObject());
    }

    // ---------------------------------------------------------------------------------------
    // Forgot MPIN
    // ---------------------------------------------------------------------------------------

    /**
     * Forgot MPIN, first step: ort frgtmobintl (an OTP to the registered number) or frgtemailintl
     * (to the registered address). rc "OTP0000"; "PE0011" when it is not registered.
     */
    private ApiAnswer daldeNor(ApiCall call) {
        String ort = text(call, "ort");
        boolean byEmail = ORT_FORGOT_EMAIL.equals(ort);
        if (!byEmail && !ORT_FORGOT_MOBILE.equals(ort)) {
            return ApiAnswer.failure("PE0002", "This request is not supported");
        }
        String target = byEmail ? lower(text(call, "email")) : digits(text(call, "mno"));
        BackendState.User user = byEmail ? state.findUserByEmail(target) : registeredUser(target);
        if (user == null) {
            return ApiAnswer.failure("PE0011", byEmail ? "This email address is not registered"
                    : "This mobile number is not registered");
        }
        return withNode(ApiAnswer.success("OTP0000", byEmail ? "OTP sent to your email address" : "OTP sent to your mobile number",
                otpData(sendOtp(target, ort))));
    }

    /**
     * Forgot MPIN by the alternate number (amemflag "M", amno) or the email address ("E", email)
     * of the account of mno, after its OTP: an OTP there, rc "OTP0000". "PE0041" when it is not
     * the account's; "PE0038" when the account was not proved first.
     */
    private ApiAnswer recoveryOtpRequest(ApiCall call) {
        BackendState.User user = registeredUser(digits(text(call, "mno")));
        ApiAnswer refused = recoveryRefused(user);
        if (refused != null) {
            return refused;
        }
        String target = recoveryTarget(call, user);
        if (target == null) {
            return ApiAnswer.failure("PE0041", "This is not the alternate mobile number or email address of your account");
        }
        return withNode(ApiAnswer.success("OTP0000", "OTP sent", otpData(sendOtp(target, ORT_RECOVERY))));
    }

    /** Checks the OTP of recoveryotprequest: rc "OTP0001", the second factor of the recovery. */
    private ApiAnswer recoveryOtpValidation(ApiCall call) {
        BackendState.User user = registeredUser(digits(text(call, "mno")));
        ApiAnswer refused = recoveryRefused(user);
        if (refused != null) {
            return refused;
        }
        String target = recoveryTarget(call, user);
        if (target == null) {
            return ApiAnswer.failure("PE0041", "This is not the alternate mobile number or email address of your account");
        }
        ApiAnswer wrong = checkOtp(target, ORT_RECOVERY, text(call, "otp"));
        if (wrong != null) {
            return wrong;
        }
        state.recoveries.get(user).secondFactor = true;
        return ApiAnswer.success("OTP0001", "OTP verified", new JsonObject());
    }

    /**
     * The answers (quesAnsList of quesId and ans) to the security questions of the account (mno, or
     * email when ort is not frgtmobintl) after its OTP. rc "PE3410"; a wrong answer "PE3411", the
     * third ends the recovery ("PE3412").
     */
    private ApiAnswer verifySecurityQuestions(ApiCall call) {
        BackendState.User user = ORT_FORGOT_MOBILE.equals(text(call, "ort"))
                ? registeredUser(digits(text(call, "mno"))) : state.findUserByEmail(lower(text(call, "email")));
        ApiAnswer refused = recoveryRefused(user);
        if (refused != null) {
            return refused;
        }
        Recovery recovery = state.recoveries.get(user);
        if (!answersRight(user, call.body().get("quesAnsList"))) {
            recovery.wrongAnswers++;
            if (recovery.wrongAnswers >= OTP_TRIES) {
                state.recoveries.remove(user);
                return ApiAnswer.failure("PE3412", "Too many wrong answers. Please start again with a new OTP.");
            }
            return ApiAnswer.failure("PE3411", "The answer does not match. Please try again.");
        }
        recovery.secondFactor = true;
        return ApiAnswer.success("PE3410", "Answer verified", new JsonObject());
    }

    /**
     * The new MPIN (its hash, "mpin") of the account (email for ort frgtemailintl, else mno) in
     * recovery: the account proved with its OTP and, when it has security questions, with a
     * second factor (an answer, given before or here as rectype "secques" with quesAnsList, or
     * the alternate number or email). It unlocks MPIN login and ends all the user's sessions. rc
     * "PE0037"; "PE0038" without the OTP, "PE0039" without the second factor, "PE0005" for a
     * malformed MPIN.
     */
    private ApiAnswer updateMpin(ApiCall call) {
        BackendState.User user = ORT_FORGOT_EMAIL.equals(text(call, "ort"))
                ? state.findUserByEmail(lower(text(call, "email"))) : registeredUser(digits(text(call, "mno")));
        ApiAnswer refused = recoveryRefused(user);
        if (refused != null) {
            return refused;
        }
        Recovery recovery = state.recoveries.get(user);
        if (!user.securityAnswers.isEmpty() && !recovery.secondFactor
                && !("secques".equalsIgnoreCase(text(call, "rectype")) && answersRight(user, call.body().get("quesAnsList")))) {
            return ApiAnswer.failure("PE0039", "Please answer your security question first");
        }
        String mpinHash = lower(text(call, "mpin"));
        if (!MPIN_HASH.matcher(mpinHash).matches()) {
            return ApiAnswer.failure("PE0005", "Please enter a valid 4 digit MPIN");
        }
        synchronized (user) {
            user.mpinHash = mpinHash;
            user.failedMpinAttempts = 0;
            user.sessions.clear();
        }
        state.recoveries.remove(user);
        return ApiAnswer.success("PE0037", "Your MPIN has been updated. Please log in with your new MPIN.", new JsonObject());
    }

    /** null when the user may go on with the recovery, else the answer that refuses it. */
    private ApiAnswer recoveryRefused(BackendState.User user) {
        if (user == null) {
            return ApiAnswer.failure("PE0011", "This account is not registered");
        }
        Recovery recovery = state.recoveries.get(user);
        if (recovery == null || recovery.expired()) {
            state.recoveries.remove(user);
            return ApiAnswer.failure("PE0038", "Please verify your account with an OTP first");
        }
        return null;
    }

    /** The account's alternate number (amemflag "M", amno) or email ("E", email) the call names. */
    private String recoveryTarget(ApiCall call, BackendState.User user) {
        if ("M".equalsIgnoreCase(text(call, "amemflag"))) {
            String altMobile = digits(text(call, "amno"));
            return !altMobile.isEmpty() && altMobile.equals(user.altMobileNumber) ? altMobile : null;
        }
        String email = lower(text(call, "email"));
        return !email.isEmpty() && email.equalsIgnoreCase(user.email) ? email : null;
    }

    /** True when every answer of the list (at least one) is the user's, ignoring case and edges. */
    private static boolean answersRight(BackendState.User user, JsonElement list) {
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return false;
        }
        for (JsonElement element : list.getAsJsonArray()) {
            if (!element.isJsonObject()) {
                return false;
            }
            JsonObject pair = element.getAsJsonObject();
            String id = pair.has("quesId") && !pair.get("quesId").isJsonNull() ? pair.get("quesId").getAsString() : "";
            String answer = pair.has("ans") && !pair.get("ans").isJsonNull() ? pair.get("ans").getAsString() : "";
            String expected = user.securityAnswers.get(id);
            if (expected == null || !expected.equals(answer.trim().toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------------------------------
    // The OTP a test reads
    // ---------------------------------------------------------------------------------------

    /** GET /stub/otp?to=<mobile number or email address>: {"to","otp"} of the latest OTP sent. */
    private ApiAnswer latestOtp(PathCall call) {
        String to = call.query("to");
        String target = to == null ? "" : to.contains("@") ? lower(to) : digits(to);
        Otp otp = state.otps.get(target);
        if (otp == null) {
            return ApiAnswer.notFound();
        }
        JsonObject body = new JsonObject();
        body.addProperty("to", otp.target);
        body.addProperty("otp", otp.code);
        return ApiAnswer.ok(body);
    }

    // ---------------------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------------------

    private ApiAnswer sendAltMobileOtp(ApiCall call, String mobile) {
        if (sessionUser(call) == null) {
            return sessionExpired();
        }
        if (!MOBILE.matcher(mobile).matches()) {
            return ApiAnswer.failure("PE0003", "Please enter a valid mobile number");
        }
        return withNode(ApiAnswer.success("OTP0000", "OTP sent to " + mobile, otpData(sendOtp(mobile, ORT_ALT_MOBILE))));
    }

    private Otp sendOtp(String target, String purpose) {
        return sendOtp(target, purpose, IVR_CALLS);
    }

    /** A new OTP to the target for the purpose (replacing any earlier one), "sent" to the log. */
    private Otp sendOtp(String target, String purpose, int ivrCallsLeft) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        Otp otp = new Otp(target, purpose, code, System.currentTimeMillis() + OTP_LIFETIME_MILLIS, ivrCallsLeft);
        state.otps.put(target, otp);
        System.out.println("backend: OTP for " + target + ": " + code);
        return otp;
    }

    /** null when the OTP is right (it is then spent), else the answer for a wrong or spent one. */
    private ApiAnswer checkOtp(String target, String purpose, String code) {
        switch (check(target, purpose, code)) {
            case RIGHT:
                return null;
            case WRONG:
                return ApiAnswer.failure("OTP0002", "The OTP you entered is not correct");
            default:
                return ApiAnswer.failure("OTP0003", "This OTP has expired. Please ask for a new one.");
        }
    }

    private Check check(String target, String purpose, String code) {
        Otp otp = state.otps.get(target);
        if (otp == null || !otp.purpose.equals(purpose) || otp.expiresAtMillis < System.currentTimeMillis()) {
            return Check.SPENT;
        }
        if (!otp.code.equals(code == null ? "" : code.trim())) {
            otp.wrongTries++;
            if (otp.wrongTries >= OTP_TRIES) {
                state.otps.remove(target, otp);
                return Check.SPENT;
            }
            return Check.WRONG;
        }
        state.otps.remove(target, otp);
        return Check.RIGHT;
    }

    /**
     * A new session for the user from the call's device, beside the user's other sessions: rc and
     * rd with the user as LoginData (pd).
     */
    private ApiAnswer login(BackendState.User user, ApiCall call, String rc, String rd) {
        String token = state.openSession(user, AccountEndpoints.deviceOf(call));
        return withNode(ApiAnswer.success(rc, rd, loginData(user, token)));
    }

    /** LoginData: tkn, the MPIN flags, generalpd (GeneralData) and socialpd (UserSocialInfo). */
    private static JsonObject loginData(BackendState.User user, String token) {
        boolean mpinSet = user.mpinHash != null;
        JsonObject pd = new JsonObject();
        pd.addProperty("tkn", token);
        pd.addProperty("mpinflag", mpinSet ? "true" : "false");
        pd.addProperty("mpindial", mpinSet ? "false" : "true");
        pd.addProperty("mpinmand", mpinSet ? "false" : "true");

        JsonObject general = new JsonObject();
        general.addProperty("uid", Integer.toHexString(user.mobileNumber.hashCode()));
        general.addProperty("mno", mobileOf(user));
        general.addProperty("email", emptyIfNull(user.email));
        general.addProperty("nam", emptyIfNull(user.name));
        general.addProperty("ccode", emptyIfNull(user.countryCode));
        general.addProperty("ciocode", user.iso == null || user.iso.isEmpty() ? "in" : user.iso);
        general.addProperty("amno", emptyIfNull(user.altMobileNumber));
        boolean recovery = !user.securityAnswers.isEmpty() || user.altMobileNumber != null || user.email != null;
        general.addProperty("recflag", recovery ? "true" : "false");
        general.addProperty("pic", "");
        general.addProperty("status", "active");
        general.addProperty("cdate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        pd.add("generalpd", general);

        JsonObject social = new JsonObject();
        social.addProperty("fbid", emptyIfNull(user.socialIds.get("fb")));
        social.addProperty("fbname", "");
        social.addProperty("fbimg", "");
        social.addProperty("goid", emptyIfNull(user.socialIds.get("google")));
        social.addProperty("goname", "");
        social.addProperty("goimg", "");
        social.addProperty("twitid", emptyIfNull(user.socialIds.get("twitter")));
        social.addProperty("twitname", "");
        social.addProperty("twitimg", "");
        pd.add("socialpd", social);
        return pd;
    }

    /** The OTP settings (OtpData): retries and calls left as "<retries>|<calls>", timeout, texts. */
    private static JsonObject otpData(Otp otp) {
        JsonObject pd = new JsonObject();
        pd.addProperty("rtry", OTP_TRIES + "|" + otp.ivrCallsLeft);
        pd.addProperty("tout", String.valueOf(OTP_LIFETIME_MILLIS / 1000));
        pd.addProperty("man", "You can also type the OTP in yourself");
        pd.addProperty("wmsg", "Waiting for the OTP");
        pd.addProperty("tmsg", "The OTP has timed out. Please ask for a new one.");
        return pd;
    }

    /** Adds the "node" that the app keeps and sends back with the calls that follow. */
    private ApiAnswer withNode(ApiAnswer answer) {
        answer.body().getAsJsonObject().addProperty("node", "n" + (1 + random.nextInt(9)));
        return answer;
    }

    private BackendState.User registeredUser(String mobile) {
        BackendState.User user = mobile == null || mobile.isEmpty() ? null : state.findUser(mobile);
        return user != null && user.registered ? user : null;
    }

    private BackendState.User sessionUser(ApiCall call) {
        BackendState.User user = state.findUserBySession(call.header("tkn"));
        return user != null ? user : state.findUserBySession(call.field("tkn"));
    }

    private static ApiAnswer notRegistered(boolean byEmail) {
        return ApiAnswer.failure("API0096", byEmail ? "This email address is not registered. Please register first."
                : "This mobile number is not registered. Please register first.");
    }

    private static ApiAnswer sessionExpired() {
        return ApiAnswer.failure("API0096", "Your session has expired. Please log in again.");
    }

    /** A number valid for its country: ten digits from 6 for India (91), else 4 to 14 digits. */
    private static boolean validMobile(String mobile, String countryCode) {
        return "91".equals(countryCode) || countryCode.isEmpty()
                ? INDIAN_MOBILE.matcher(mobile).matches() : MOBILE.matcher(mobile).matches();
    }

    /** The user's mobile number; "" for a user registered by email alone (kept under the address). */
    static String mobileOf(BackendState.User user) {
        return user.mobileNumber.contains("@") ? "" : user.mobileNumber;
    }

    private static String text(ApiCall call, String name) {
        String value = call.field(name);
        return value == null ? "" : value.trim();
    }

    private static String firstText(ApiCall call, String... names) {
        for (String name : names) {
            String value = text(call, name);
            if (!value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private static String digits(String value) {
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    private static String lower(String value) {
        return value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
    }

    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }
}
