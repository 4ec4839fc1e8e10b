/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The two body ciphers of the protocol, written on the server side with javax.crypto. Both are
 * AES/ECB/PKCS5Padding applied twice; each round is text = Base64(AES(key, prefix + text)), and
 * decrypting is text = AESdecrypt(Base64Decode(text)) with the prefix stripped.
 */
public final class BodyCipher {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final int ROUNDS = 2;

    private final byte[] key;
    private final String prefix;

    private BodyCipher(byte[] key, String prefix) {
        this.key = key;
        this.prefix = prefix;
    }

    /**
     * The device cipher (authrequest): K = hex SHA-256 of (pkg + "|" + deviceid); the key is the
     * first 16 characters of K and the prefix all of K.
     */
    public static BodyCipher forDevice(String pkg, String deviceId) {
        String k = sha256Hex(pkg + "|" + deviceId);
        return new BodyCipher(k.substring(0, 16).getBytes(StandardCharsets.US_ASCII), k);
    }

    /** The app cipher (every other call): the key is label(pkg, "n"), the prefix label(pkg, "f"). */
    public static BodyCipher forApp(String pkg) {
        return new BodyCipher(label(pkg, "n").getBytes(StandardCharsets.US_ASCII), label(pkg, "f"));
    }

    /** key(L): the first 16 characters of the hex SHA-256 of (pkg + "/" + L). */
    static String label(String pkg, String name) {
        return sha256Hex(pkg + "/" + name).substring(0, 16);
    }

    public String encrypt(String plain) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        String text = plain;
        for (int i = 0; i < ROUNDS; i++) {
            byte[] sealed = cipher.doFinal((prefix + text).getBytes(StandardCharsets.UTF_8));
            text = Base64.getEncoder().encodeToString(sealed);
        }
        return text;
    }

    /**
     * The plain text, or an exception when the text is not Base64, does not decrypt with this key
     * or does not start with this cipher's prefix.
     */
    public String decrypt(String cipherText) throws GeneralSecurityException {
        if (cipherText == null) {
            throw new GeneralSecurityException("no cipher text");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        String text = cipherText;
        for (int i = 0; i < ROUNDS; i++) {
            byte[] sealed;
            try {
                sealed = Base64.getDecoder().decode(text.trim());
            } catch (IllegalArgumentException e) {
                throw new GeneralSecurityException("not Base64", e);
            }
            String opened = new String(cipher.doFinal(sealed), StandardCharsets.UTF_8);
            if (!opened.startsWith(prefix)) {
                throw new GeneralSecurityException("wrong prefix");
            }
            text = opened.substring(prefix.length());
        }
        return text;
    }

    static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
