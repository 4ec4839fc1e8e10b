/*
 * Forwards a payment response to the subscriber as its string form.
 */
package app.bbps.service;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public class PayBillHandler implements Consumer<JSONObject> {

    public final PayBillObservable observable;
    public final Observer subscriber;

    public PayBillHandler(PayBillObservable obj, Observer sub) {
        this.observable = obj;
        this.subscriber = sub;
    }

    @Override
    public void accept(JSONObject json) throws Exception {
        // A null response emits nothing. The service listener gets onResult with the biller
        // instead, and the subscriber receives neither an item nor an error.
        if (json != null) {
            try {
                String logTag = observable.service.tag;
                json.toString();

                subscriber.onNext(json.toString());

            } catch (Exception ex) {
                String logTag = observable.service.tag;
                ex.getMessage();
            }
        } else {
            observable.service.listener.onResult(observable.biller);
        }
    }

}
