package app.util;

import android.content.Context;
import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ContextCipher {
    public Context context;
    public String prefixed = null;
    public String result = null;
    public String text = null;
    public byte[] cipherBytes = null;
    public byte[] decodedBytes = null;
    public byte[] plainBytes = null;
    public String input = null;
    public Key key = null;
    public Cipher cipher = null;

    public ContextCipher(Context ctx) {
        context = ctx;
    }

    public String encrypt(String data) {
        text = data;
        try {
            key = createKey();
            cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            for (int i = 0; i < 2; i++) {
                prefixed = MpinEncryptor.getKey(context) + text;
                cipherBytes = cipher.doFinal(prefixed.getBytes());
                text = Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
            }
        } catch (Exception ede) {
            text = "";
            Logger.debug(ede.getMessage());
        } finally {
            cipher = null;
            prefixed = null;
            cipherBytes = null;
            key = null;
        }
        return text;
    }

    public String decrypt(String input) throws Exception {
        this.input = input;
        try {
            key = createKey();
            cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            for (int i = 0; i < 2; i++) {
                decodedBytes = Base64.decode(this.input, Base64.NO_WRAP);
                plainBytes = cipher.doFinal(decodedBytes);
                result = new String(plainBytes);
                result = result.substring(MpinEncryptor.getKey(context).length());
                this.input = result;
            }
        } catch (Exception ede) {
            result = "";
            Logger.debug(ede.getMessage());
        } finally {
            cipher = null;
            decodedBytes = null;
            plainBytes = null;
            this.input = null;
            key = null;
        }
        return result;
    }

    public final Key createKey() throws Exception {
        try {
            key = new SecretKeySpec(MpinEncryptor.getKey(context).substring(0, 16).getBytes(), "AES");
        } catch (Exception e) {
            Logger.debug(e.getMessage());
        }
        return key;
    }
}
