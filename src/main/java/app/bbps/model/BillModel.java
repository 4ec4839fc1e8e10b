package app.bbps.model;

import org.json.JSONObject;

/**
 * A bill fetched for one customer: the fetch reference (refId) that the payment request quotes,
 * the amount due and the convenience fee (both in paise, as the API sends them), and the bill's
 * own details. The customer and biller it was fetched for are set by the screen that fetched it.
 */
public class BillModel {

    public String refId, customerName, billNumber, dueDate;
    public Double amount, convenienceFee;
    public CustomerModel customer;
    public BillerModel biller;

    public BillModel() {
    }

    /**
     * Reads a bill-fetch answer. Missing keys stay null, and missing amounts read as 0, so an
     * error answer (e.g. "no bill due") gives a bill with nothing to pay.
     */
    public BillModel(JSONObject json) {
        refId = text(json, "refId");
        customerName = text(json, "customerName");
        billNumber = text(json, "billNumber");
        dueDate = text(json, "dueDate");
        amount = json.optDouble("amount", 0);
        convenienceFee = json.optDouble("convenienceFee", 0);
    }

    private static String text(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    public String getRefId() {
        return refId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getDueDate() {
        return dueDate;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getConvenienceFee() {
        return convenienceFee;
    }

    public CustomerModel getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerModel customer) {
        this.customer = customer;
    }

    public BillerModel getBiller() {
        return biller;
    }

    public void setBiller(BillerModel biller) {
        this.biller = biller;
    }
}
