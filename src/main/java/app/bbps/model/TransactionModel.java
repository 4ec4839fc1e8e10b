package app.bbps.model;

import java.util.Date;

/**
 * What a complaint is raised about: the date, the mobile number given, the reason (refId, sent as
 * the service reason), the description (status), the biller and customer concerned, the user the
 * complaint is kept for (paymentMode) and the agent (paymentRef).
 */
public class TransactionModel {

    public Date transactionDate;
    public String mobileNumber, refId, status, paymentMode, paymentRef;
    public BillerModel biller;
    public CustomerModel customer;

    public TransactionModel(Date transactionDate, String mobileNumber, String refId, String status, BillerModel biller,
                            CustomerModel customer, String paymentMode, String paymentRef) {
        this.transactionDate = transactionDate;
        this.mobileNumber = mobileNumber;
        this.refId = refId;
        this.status = status;
        this.biller = biller;
        this.customer = customer;
        this.paymentMode = paymentMode;
        this.paymentRef = paymentRef;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public String getRefId() {
        return refId;
    }

    public String getStatus() {
        return status;
    }

    public BillerModel getBiller() {
        return biller;
    }

    public CustomerModel getCustomer() {
        return customer;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentRef() {
        return paymentRef;
    }
}
