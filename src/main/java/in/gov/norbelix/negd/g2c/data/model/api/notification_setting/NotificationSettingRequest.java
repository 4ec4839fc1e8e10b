/*
 * Builds the notification-setting request body from the base CommonParams fields plus mno, ntfp
 * and ntft.
 */
package in.gov.norbelix.negd.g2c.data.model.api.notification_setting;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class NotificationSettingRequest extends CommonParams {

    @Expose
    @SerializedName("mno")
    public String mno;
    @Expose
    @SerializedName("ntfp")
    public String ntfp;
    @Expose
    @SerializedName("ntft")
    public String ntft;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }
    /**
     * Stores the value as given; with Gson's default settings, a field left null is left out of
     * the JSON.
     */
    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setNtfp(String ntfp) {
        this.ntfp = ntfp;
    }

    public void setNtft(String ntft) {
        this.ntft = ntft;
    }


}
