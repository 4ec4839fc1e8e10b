/*
 * A cold Observable that posts the prepared fetch request once per subscription and hands the
 * response to FetchBillHandler. That handler reads the service, request and biller fields kept
 * here. Errors from the API client's stream go to the subscriber's onError.
 */
package app.bbps.service;

import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import org.json.JSONObject;

import app.bbps.model.BillModel;
import app.bbps.model.BillerModel;

public class FetchBillObservable extends Observable<BillModel> {
    public final BillService service;
    public final JSONObject request;
    public final BillerModel biller;

    public FetchBillObservable(BillService service, JSONObject request, BillerModel biller) {
        this.service = service;
        this.request = request;
        this.biller = biller;
    }

    @Override
    public void subscribeActual(final Observer<? super BillModel> subscriber) {
        try {
            service.api.postJson("ag/sendBillFetchRequest", request)
                    .subscribe(new FetchBillHandler(this, subscriber), new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            subscriber.onError(error);
                        }
                    });
        } catch (Exception ex) {
            // An exception thrown while starting the post never reaches the subscriber. Instead
            // the user gets a toast and the listener gets the biller.
            Toast.makeText(service.context, "Please try again!", Toast.LENGTH_LONG).show();
            ex.getMessage();
            String message = service.tag + " in error 3";
            service.listener.onResult(biller);
        }
    }

}
