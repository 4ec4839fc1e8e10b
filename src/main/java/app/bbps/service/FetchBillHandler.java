/*
 * Receives the bill fetch response and decides whether the subscriber gets a bill. A response
 * without an error key is parsed into a BillModel and emitted. Otherwise, or when parsing fails,
 * the user sees a toast, the service listener gets onResult with the biller, and this class sends
 * the subscriber no onError.
 */
package app.bbps.service;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import org.json.JSONObject;

import app.bbps.model.BillModel;
import app.bbps.fragment.NewPaymentFragment;

public class FetchBillHandler implements Consumer<JSONObject> {

    public final FetchBillObservable observable;
    public final Observer subscriber;

    public FetchBillHandler(FetchBillObservable obs, Observer sub) {
        observable = obs;
        subscriber = sub;
    }

    @Override
    public void accept(JSONObject json) {
        try {
            String message = observable.service.tag + " fetch_1";
            // Since toString runs here, a null response throws at once and lands in the outer
            // catch with the generic toast.
            json.toString();

            if (json != null && !json.has("error")) {
                try {
                    String fetchMessage = observable.service.tag + " fetch_2";
                    json.toString();

                    BillModel bill = new BillModel(json);
                    subscriber.onNext(bill);

                } catch (Exception ex) {
                    String errorMessage = observable.service.tag + " in error 2";
                    String logTag = observable.service.tag;
                    ex.getMessage();
                    // Toast needs a thread with a Looper, so the fetch result must arrive on one,
                    // such as the main thread.
                    Toast.makeText(observable.service.context, "Please try again!", Toast.LENGTH_LONG).show();
                    observable.service.listener.onResult(observable.biller);
                }

            } else {
                String errorMessage = observable.service.tag + " in error 1";
                Toast.makeText(observable.service.context, json.getString("error"), Toast.LENGTH_LONG).show();
                // The static flag is set on every error response, before the no-bill-due check.
                NewPaymentFragment.incorrectBillShown = true;
                // A "no bill due" error is still delivered to the subscriber
                if (json.getString("error").contains("no bill due")) {
                    subscriber.onNext(new BillModel(json));
                }
                // The match above is case-sensitive, so an error reading No bill due is not
                // emitted. Either way the listener is still notified.
                observable.service.listener.onResult(observable.biller);
            }
        } catch (Exception ex) {
            String message = observable.service.tag + " in error 4";
            Toast.makeText(observable.service.context, "Please try again!", Toast.LENGTH_LONG).show();
            observable.service.listener.onResult(observable.biller);
        }
    }
}
