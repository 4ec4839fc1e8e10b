/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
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

    /** Random letters and digits. */
    public String randomText(int length) {
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            text.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return text.toString();
    }
}
