/*
 * Record of one bill payment: category, biller data, payment data and success data kept as
 * strings, plus a payment-done flag, a payment type and an id. No field has @SerializedName, so
 * under Gson's default naming each JSON key is the field name as written, underscores and
 * "operationalUniit" included.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;

public class BbpsData {

    @Expose
    public String success_data;
    @Expose
    public String category_name;
    @Expose
    public String payment_data;
    /**
     * Boxed Boolean, so it is null when never set or missing from the JSON; getPaymentDone returns
     * that null, and unboxing it into a boolean throws NullPointerException.
     */
    @Expose
    public Boolean isPaymentDone;
    @Expose
    public String paymentType;
    @Expose
    public String billerdata;

    @Expose
    public String id;

    /**
     * Set to "payU" by the initializer, so a new instance, and one Gson builds through the
     * no-argument constructor from JSON lacking this key, keeps that value; there is no accessor,
     * so changing it means writing the field.
     */
    @Expose
    public String operationalUniit = "payU";
    public BbpsData() {
    }


    public String getBillerdata() {
        return billerdata;
    }
    public String getCategory_name() {
        return category_name;
    }

    public String getId() {
        return id;
    }

    public Boolean getPaymentDone() {
        return isPaymentDone;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPayment_data() {
        return payment_data;
    }

    public String getSuccess_data() {
        return success_data;
    }

    public void setBillerdata(String billerdata) {
        this.billerdata = billerdata;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaymentDone(Boolean paymentDone) {
        isPaymentDone = paymentDone;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPayment_data(String payment_data) {
        this.payment_data = payment_data;
    }

    public void setSuccess_data(String success_data) {
        this.success_data = success_data;
    }



}
