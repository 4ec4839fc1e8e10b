/*
 * Receives the notification-setting reply, reading only the rc and rd keys; Gson ignores any other
 * key in the body.
 */
package in.gov.norbelix.negd.g2c.data.model.api.notification_setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationSettingResponse {

    @Expose
    @SerializedName("rc")
    public String rc;
    @Expose
    @SerializedName("rd")
    public String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

}
