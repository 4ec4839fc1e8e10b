/*
 * Gives page JavaScript a JSON string describing the device and user. It is built from
 * MpinEncryptor getters for mcc, mnc, email, operator name and OS version, plus the fixed os value
 * Android.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces;

import android.content.Context;
import android.webkit.JavascriptInterface;

import app.util.Logger;
import app.util.MpinEncryptor;

import org.json.JSONObject;

public class UserInfoInterface {
    public Context mContext;
    public String TAG = "UserInfoInterface";

    public UserInfoInterface(Context context){
        this.mContext = context;
    }

    @JavascriptInterface
    public String getUserInfo() {
        try {
            String mcc = MpinEncryptor.getMcc(mContext);
            String mnc = MpinEncryptor.getMnc(mContext);
            String emailId = MpinEncryptor.getEmail(mContext);
            String carrierName = MpinEncryptor.getOperatorName(mContext);
            String os = "Android";
            String os_version = MpinEncryptor.getOsVersion();


            JSONObject userInfoJson = new JSONObject();

            userInfoJson.put("mcc", mcc);
            userInfoJson.put("mnc", mnc);
            userInfoJson.put("email", emailId);
            userInfoJson.put("operatorname", carrierName);
            // lat and lng are always sent as empty strings, so callers get no location from here.
            userInfoJson.put("lat", "");
            userInfoJson.put("lng", "");
            userInfoJson.put("os", os);
            userInfoJson.put("os_version", os_version);

            Logger.info(TAG, userInfoJson.toString());


            return userInfoJson.toString();
        } catch (Exception e) {
            Logger.debug(e.toString());
            // Any failure returns this plain text, not JSON, so a caller parsing the result must
            // expect it.
            return "ERROR : IN JSON";
        }
    }

}
