package app.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonRequest;

/**
 * The headers that every backend request carries: the device and package, and the language,
 * user token and node that the splash screen put into CommonRequest.
 */
public final class HeaderHelper {

    private HeaderHelper() {
    }

    public static Map<String, String> getHeaders() {
        CommonRequest.CommonRequestMembers common = CommonRequest.getInstance();
        Map<String, String> headers = new HashMap<>();
        Context context = common.getContext();
        if (context != null) {
            headers.put("deviceid", MpinEncryptor.getDeviceId(context));
            headers.put("pkg", context.getPackageName());
        }
        headers.put("lang", common.getAppLanguage());
        headers.put("tkn", common.getAppToken());
        headers.put("node", common.getNode());
        return headers;
    }
}
