package app.util;

import in.gov.norbelix.negd.g2c.UmangApplication;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for values kept in the local database (document URIs, DecryptedString), written as hex.
 * Like TypedCipher it uses the JDK's "AES" transformation and TypedCipher's default local key
 * (UmangApplication.n, made when the application starts); one pass, no prefix. The same text
 * always gives the same hex, so stored values can still be compared.
 *
 * Both methods throw on any failure (no key yet, text that is not hex, wrong padding): the callers
 * catch that and keep the value they had, which is how text that was never encrypted survives.
 */
public final class AesCipher {

    private AesCipher() {
    }

    public static String encryptHex(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, createKey());
        return toHex(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decryptHex(String hex) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, createKey());
        return new String(cipher.doFinal(fromHex(hex)), StandardCharsets.UTF_8);
    }

    private static Key createKey() {
        return new SecretKeySpec(UmangApplication.n.getBytes(StandardCharsets.UTF_8), "AES");
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    private static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd number of hex digits");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex digit at " + (2 * i));
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
