package app.util;

import android.content.Context;
import android.util.Base64;

import in.gov.norbelix.negd.g2c.UmangApplication;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class TypedCipher {
    public int type;
    public String prefixed = null;
    public String result = null;
    public String text = null;
    public byte[] cipherBytes = null;
    public byte[] decodedBytes = null;
    public byte[] plainBytes = null;
    public String input = null;
    public Key key = null;
    public Cipher cipher = null;

    public TypedCipher(Context ctx) {
    }

    public void setType(int type) {
        this.type = type;
    }

    public String encrypt(String data) {
        text = data;
        try {
            key = createKey();
            cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            for (int i = 0; i < 2; i++) {
                if (type == 1) {
                    prefixed = UmangApplication.k + text;
                } else if (type == 2) {
                    prefixed = "this" + text;
                } else {
                    prefixed = UmangApplication.f + text;
                }
                cipherBytes = cipher.doFinal(prefixed.getBytes());
                text = Base64.encodeToString(cipherBytes, Base64.NO_WRAP);

            }
        } catch (Exception ede) {
            text = "";
            try {
                Logger.debug(ede.getMessage());
            } catch (Exception e) {
                Logger.debug(e.getMessage());
            }
        } finally {
            cipher = null;
            prefixed = null;
            cipherBytes = null;
            key = null;
        }
        return text;
    }

    public String decrypt(String input) {
        this.input = input;
        try {
            key = createKey();
            cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            for (int i = 0; i < 2; i++) {
                decodedBytes = Base64.decode(this.input, Base64.NO_WRAP);
                plainBytes = cipher.doFinal(decodedBytes);
                if (type == 1) {
                    result = new String(plainBytes);
                    result = result.substring(UmangApplication.k.length());
                } else if (type == 2) {
                    result = new String(plainBytes);
                    result = result.substring(4);
                } else {
                    result = new String(plainBytes);
                    result = result.substring(16);
                }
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
            if (type == 1) {
                key = new SecretKeySpec(UmangApplication.p.getBytes(), "AES");
            } else if (type == 2) {
                key = new SecretKeySpec(UmangApplication.o.getBytes(), "AES");
            } else {
                key = new SecretKeySpec(UmangApplication.n.getBytes(), "AES");
            }
        } catch (Exception e) {
            Logger.debug(e.getMessage());
        }
        return key;
    }
}
