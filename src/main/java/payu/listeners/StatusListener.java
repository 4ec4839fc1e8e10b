/*
 * Reports a BillPayment via onSuccess2 or onFailure, or an error string.
 */
package payu.listeners;

import app.bbps.model.BillPayment;

public interface StatusListener {

    void onSuccess2(BillPayment status);
    void onFailure(BillPayment status);
    void onError(String e);
}
