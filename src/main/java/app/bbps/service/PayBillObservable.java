/*
 * A cold Observable for paying without a prior fetch. Each subscription posts the caller-built
 * request and lets PayBillHandler forward the response as a string, while API errors go to
 * onError. The biller is kept only for the listener callback on a null response.
 */
package app.bbps.service;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import org.json.JSONObject;

import app.bbps.model.BillerModel;

public class PayBillObservable extends Observable<String> {

    public final BillService service;
    public final JSONObject request;
    public final BillerModel biller;

    public PayBillObservable(BillService service, JSONObject request, BillerModel biller) {
        this.service = service;
        this.request = request;
        this.biller = biller;
    }

    @Override
    public void subscribeActual(final Observer<? super String> subscriber) {
        service.api.postJson("ag/sendBillPaymentWithoutBillFetch", request)
                .subscribe(new PayBillHandler(this, subscriber), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        subscriber.onError(error);
                    }
                });
    }
}
