/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** What the server remembers, in memory only: the devices that did authrequest and the bearers. */
public final class BackendState {

    /** The names of the keys authrequest hands out (AuthResponse). */
    static final String[] DEVICE_KEY_NAMES = {"rsalt", "ctrl", "value", "msalt", "webauth", "rdigi", "dgctrl",
            "dgvalue", "kreq", "kchat", "kdigi", "bigq"};

    /** Lifetime of a bearer, in seconds (the expires_in of refreshbearer). */
    static final long BEARER_LIFETIME_SECONDS = 3600;

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();

    /** An issued bearer: its access token, the device it was issued to and when it expires. */
    public static final class Token {
        public final String accessToken;
        public final String deviceId;
        public final long expiresAtMillis;

        Token(String accessToken, String deviceId, long expiresAtMillis) {
            this.accessToken = accessToken;
            this.deviceId = deviceId;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    /**
     * Remembers the device and gives its keys: made at random (16 to 32 characters each) on its first
     * authrequest, the same ones afterwards.
     */
    public Map<String, String> registerDevice(String deviceId) {
        return devices.computeIfAbsent(deviceId, id -> {
            Map<String, String> keys = new LinkedHashMap<>();
            for (String name : DEVICE_KEY_NAMES) {
                keys.put(name, randomText(16 + random.nextInt(17)));
            }
            return Collections.unmodifiableMap(keys);
        });
    }

    public boolean isRegisteredDevice(String deviceId) {
        return deviceId != null && devices.containsKey(deviceId);
    }

    /** A new random bearer for the device, remembered until it expires. */
    public Token issueToken(String deviceId) {
        Token token = new Token(randomText(40), deviceId,
                System.currentTimeMillis() + BEARER_LIFETIME_SECONDS * 1000);
        tokens.put(token.accessToken, token);
        return token;
    }

    /** The bearer with this access token, or null when none was issued or it has expired. */
    public Token findToken(String accessToken) {
        if (accessToken == null) {
            return null;
        }
        Token token = tokens.get(accessToken);
        if (token != null && token.expiresAtMillis <= System.currentTimeMillis()) {
            tokens.remove(accessToken, token);
            return null;
        }
        return token;
    }

    /**
     * A user of the app, by mobile number: the hash of the MPIN (MpinEncryptor's hex SHA-256 of
     * it, null while none is set) and the ids of the services the user likes. Each login opens a
     * session of its own (sessions, below: one per device or login), whose token (tkn) the app
     * sends on every call until that session ends.
     */
    public static final class User {
        public final String mobileNumber;
        public volatile String mpinHash;
        public final Set<String> favouriteServiceIds = ConcurrentHashMap.newKeySet();
        /**
         * Registration and recovery details (LoginEndpoints): registered once the OTP of the
         * registration is right; the email address, country (calling code, ISO code) and name;
         * the verified alternate mobile number; the security answers (trimmed, lower case) by
         * question id; the linked sign-in accounts (stype "fb", "google", "twitter" to its id);
         * the wrong MPINs in a row. A user registered by email alone is kept under that address.
         */
        public volatile boolean registered;
        public volatile String email;
        public volatile String countryCode;
        public volatile String iso;
        public volatile String name;
        public volatile String altMobileNumber;
        public final Map<String, String> securityAnswers = new ConcurrentHashMap<>();
        public final Map<String, String> socialIds = new ConcurrentHashMap<>();
        public volatile int failedMpinAttempts;
        /**
         * The account area (AccountEndpoints): the profile the user saved, by GeneralData key
         * (gndr, dob, addr, st, dist, qual, occup, pic, and fbname/fbimg, goname/goimg,
         * twitname/twitimg of the linked accounts); whether the email address is verified; the
         * notification choice ("1" on, "0" off: ntfp promotional, ntft transactional); the
         * live sessions, by token.
         */
        public final Map<String, String> profile = new ConcurrentHashMap<>();
        public volatile boolean emailVerified;
        public volatile String ntfp = "1";
        public volatile String ntft = "1";
        public final Map<String, AccountEndpoints.Session> sessions = new ConcurrentHashMap<>();

        User(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();

    /** The user with this mobile number, made on first use. */
    public User user(String mobileNumber) {
        return users.computeIfAbsent(mobileNumber, User::new);
    }

    /** Forgets the user: the account was deleted (AccountEndpoints). */
    public void removeUser(User user) {
        users.remove(user.mobileNumber, user);
    }

    /**
     * The user under a new mobile number (AccountEndpoints: change of mobile number): a copy of
     * every field of the user under the new number, which replaces the old one.
     */
    public User moveUser(User user, String newMobileNumber) {
        User moved = new User(newMobileNumber);
        synchronized (user) {
            moved.mpinHash = user.mpinHash;
            moved.favouriteServiceIds.addAll(user.favouriteServiceIds);
            moved.registered = user.registered;
            moved.email = user.email;
            moved.countryCode = user.countryCode;
            moved.iso = user.iso;
            moved.name = user.name;
            moved.altMobileNumber = user.altMobileNumber;
            moved.securityAnswers.putAll(user.securityAnswers);
            moved.socialIds.putAll(user.socialIds);
            moved.failedMpinAttempts = user.failedMpinAttempts;
            moved.profile.putAll(user.profile);
            moved.emailVerified = user.emailVerified;
            moved.ntfp = user.ntfp;
            moved.ntft = user.ntft;
            moved.sessions.putAll(user.sessions);
        }
        users.put(newMobileNumber, moved);
        users.remove(user.mobileNumber, user);
        return moved;
    }

    /** The user with this mobile number, or null when there is none. */
    public User findUser(String mobileNumber) {
        return mobileNumber == null ? null : users.get(mobileNumber);
    }

    /** The users whose registration is complete. */
    public java.util.List<User> registeredUsers() {
        java.util.List<User> registered = new java.util.ArrayList<>();
        for (User user : users.values()) {
            if (user.registered) {
                registered.add(user);
            }
        }
        return registered;
    }

    /** The registered user with this email address (any case), or null. */
    public User findUserByEmail(String email) {
        if (email == null || email.trim().isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (user.registered && email.trim().equalsIgnoreCase(user.email)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Registration, login and recovery in progress (LoginEndpoints): the latest OTP sent to each
     * mobile number or email address, the registrations waiting for their OTP (by the mobile
     * number, or the email address of an email registration), the forgot-MPIN recoveries by user.
     */
    final Map<String, LoginEndpoints.Otp> otps = new ConcurrentHashMap<>();
    final Map<String, LoginEndpoints.Registration> registrations = new ConcurrentHashMap<>();
    final Map<User, LoginEndpoints.Recovery> recoveries = new ConcurrentHashMap<>();

    /** Email verification links sent and not yet followed (AccountEndpoints), by link token. */
    public final Map<String, AccountEndpoints.EmailLink> emailLinks = new ConcurrentHashMap<>();

    /** The user with a live session of this token, or null when no session has it. */
    public User findUserBySession(String sessionToken) {
        if (sessionToken == null || sessionToken.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (user.sessions.containsKey(sessionToken)) {
                return user;
            }
        }
        return null;
    }

    /** A new session of the user from the device described, beside the user's other ones: its token. */
    String openSession(User user, String device) {
        String token = randomText(32);
        user.sessions.put(token, new AccountEndpoints.Session(token, device, System.currentTimeMillis()));
        return token;
    }

    /** The live session token of the call (its tkn header, else its tkn field), or null. */
    String sessionToken(ApiCall call) {
        String token = call.header("tkn");
        if (findUserBySession(token) == null) {
            token = call.field("tkn");
        }
        return findUserBySession(token) == null ? null : token;
    }

    /**
     * Bill payments (BbpsEndpoints), each kept as the JSON the bill-payment API answers with: the
     * API tokens issued (with their expiry in milliseconds), the fetched bills and the payments by
     * reference id, the complaints by complaint id, and the message ids of transaction searches.
     */
    public final Map<String, Long> bbpsTokens = new ConcurrentHashMap<>();
    public final Map<String, com.google.gson.JsonObject> bbpsBills = new ConcurrentHashMap<>();
    public final Map<String, com.google.gson.JsonObject> bbpsPayments = new ConcurrentHashMap<>();
    public final Map<String, com.google.gson.JsonObject> bbpsComplaints = new ConcurrentHashMap<>();
    public final Set<String> bbpsMessageIds = ConcurrentHashMap.newKeySet();

    /**
     * Menu area (MenuEndpoints): the ratings users gave to services (service id -> the rater's
     * mobile number or device id -> {rating, comment}), the feedback received, the push token of
     * each device, and the transactions recorded for each user (mobile number or device id).
     */
    public final Map<String, Map<String, String[]>> serviceRatings = new ConcurrentHashMap<>();
    public final java.util.List<com.google.gson.JsonObject> feedback = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    public final Map<String, java.util.List<com.google.gson.JsonObject>> userTransactions = new ConcurrentHashMap<>();

    /**
     * Document locker (LockerEndpoints): the locker accounts by username, each user's link to a
     * locker account (with its access and refresh tokens), the sign-ins waiting on the locker's
     * sign-in page by their state, and the locker bearers issued (access token to expiry in
     * milliseconds).
     */
    final Map<String, LockerEndpoints.Account> lockerAccounts = new ConcurrentHashMap<>();
    final Map<User, LockerEndpoints.Link> lockerLinks = new ConcurrentHashMap<>();
    final Map<String, LockerEndpoints.SignIn> lockerSignIns = new ConcurrentHashMap<>();
    final Map<String, Long> lockerBearers = new ConcurrentHashMap<>();

    /** Random letters and digits. */
    public String randomText(int length) {
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            text.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return text.toString();
    }
}
