package app.bbps.service;

import k.c.q_2;
import k.c.z.e_2;

import org.json.JSONObject;

/**
 * Passes the raw response text to the subscriber. An exception while doing so is swallowed, and
 * the subscriber then receives nothing.
 */
public class PayBillHandler implements e_2<JSONObject> {

    public final PayBillObservable observable;
    public final q_2 subscriber;

    public PayBillHandler(PayBillObservable obj, q_2 sub) {
        this.observable = obj;
        this.subscriber = sub;
    }

    @Override
    public void a(JSONObject json) throws Exception {
        if (json != null || json.has("error")) {
            try {
                String logTag = observable.service.tag;
                json.toString();

                subscriber.b(json.toString());

            } catch (Exception ex) {
                String logTag = observable.service.tag;
                ex.getMessage();
            }
        } else {
            observable.service.listener.onResult(observable.biller);
        }
    }

}
