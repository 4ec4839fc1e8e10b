package app.ui.webview.extras.bbps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the web view hands to the bill-payment screens as the "umangParameters" extra (Gson JSON):
 * who the user is (userId, mobile, token), the device and channel, the language, the service the
 * screens were opened from, and the biller and payment fields (empty when opened from the menu).
 * The bill-payment API receives the JSON unchanged with each payment request.
 */
public class BbpsParams {

    @Expose
    @SerializedName("billerId")
    public String billerId;

    @Expose
    @SerializedName("billerName")
    public String billerName;

    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("serviceId")
    public String serviceId;

    @Expose
    @SerializedName("amount")
    public String amount;

    @Expose
    @SerializedName("refId")
    public String refId;

    @Expose
    @SerializedName("paymentMode")
    public String paymentMode;

    @Expose
    @SerializedName("source")
    public String source;

    @Expose
    @SerializedName("deviceId")
    public String deviceId;

    @Expose
    @SerializedName("channel")
    public String channel;

    @Expose
    @SerializedName("language")
    public String language;

    @Expose
    @SerializedName("userId")
    public String userId;

    @Expose
    @SerializedName("deviceToken")
    public String deviceToken;

    @Expose
    @SerializedName("mobile")
    public String mobile;

    @Expose
    @SerializedName("serviceName")
    public String serviceName;

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
