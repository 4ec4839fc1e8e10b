/*
 * Wraps a single string value, and its nested Converter moves text between that wrapper and the
 * hex form handled by AesCipher. If the cipher call throws in either direction, the stack trace is
 * printed and the input comes back unchanged.
 */
package in.gov.norbelix.negd.g2c.data.model.api.auth;

import app.util.AesCipher;

public class DecryptedString {
    public String value;

    public DecryptedString(String value) {
        this.value = value;

    }

    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }


    public static class Converter {
        public DecryptedString decrypt(String encrypted) {
            try {
                return new DecryptedString(AesCipher.decryptHex(encrypted));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This line is reached only after an exception, so the wrapper then holds the input
            // exactly as it was passed in.
            return new DecryptedString(encrypted);
        }

        public String encrypt(DecryptedString decrypted) {
            try {
                return AesCipher.encryptHex(decrypted.getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return decrypted.value;
        }
    }
}
