/*
 * Builds the request bodies for fetching and paying a bill, and turns each server exchange into an
 * RxJava Observable. fetchBill assembles its request at call time and saves the customer's phone
 * and email under a key derived from the biller. It then returns a FetchBillObservable that posts
 * on subscription. payBill later reads that saved phone back, so a bill must first have been
 * fetched for the same biller. Handlers reach the context, listener and tag through the service
 * fields.
 */
package app.bbps.service;

import app.bbps.sdk.service.AuthApiClient;

import android.content.Context;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.json.JSONObject;

import app.bbps.model.BillModel;
import app.bbps.model.BillerModel;
import app.bbps.model.CustomerModel;
import app.bbps.model.CustomerParam;
import payu.listeners.ResultListener;

public class BillService {
    public AuthApiClient api;
    public Context context;
    public ResultListener listener;
    public PrefsStore store;
    public String tag = "BillerServicePayu";

    public BillService(Context context, AuthApiClient apiClient) {
        this.context = context;
        this.api = apiClient;
        this.store = new PrefsStore(context);
        // The context must implement ResultListener, otherwise this cast throws
        // ClassCastException. Handlers call onResult with the biller on failure paths.
        this.listener = (ResultListener)context;
    }

    public Observable<BillModel> fetchBill(CustomerModel customer) {
        JSONObject request = new JSONObject();
        BillerModel biller = customer.getBiller();

        try {
            JSONObject json = new JSONObject();
            json.put("phone", customer.getMobileNumber());
            json.put("email", customer.getEmail());

            // The save happens when fetchBill is called, before and regardless of any
            // subscription, so payBill can find the phone even if the fetch later fails.
            store.saveString("customer_".concat(biller.getBillerIdByCu()), json.toString());
            store.getString("customer_".concat(biller.getBillerIdByCu()));

            request.put("billerId", biller.getBillerIdByCu());
            request.put("phone", customer.getMobileNumber());
            request.put("agentId", biller.getBillerCode());

            JSONObject customerDtlsTags = new JSONObject();
            customerDtlsTags.put("EMAIL", customer.getEmail());

            // Fixed PAN sent with every fetch request
            customerDtlsTags.put("PAN", "ABCDE1234F");

            request.put("customerDtlsTags", customerDtlsTags);

            // Only the parameters the biller declares are sent
            ArrayList<String> paramNames = biller.getParamNames();
            ArrayList<CustomerParam> customerParams = customer.getCustomerParams();

            JSONObject customerParamTags = new JSONObject();

            // Parameters are matched by exact name, in the biller's declared order. For declared
            // names A and B and customer params A=1 and C=3, the tags hold only A=1. A later
            // duplicate name overwrites an earlier one, and a null name throws so the call returns
            // Observable.error.
            for (String paramName : paramNames) {
                for (CustomerParam param : customerParams) {
                    if (param.getName().equals(paramName)) {
                        customerParamTags.put(paramName, param.getValue());
                    }
                }
            }

            request.put("customerParamTags", customerParamTags);

            // deviceTags carries the customer's own JSON form, nested as an object.
            request.put("deviceTags", customer.toJson());

            request.toString();

        } catch (Exception ex) {
            return Observable.error(ex);
        }

        // Any exception above is returned as an error, and no request is returned. The post
        // only happens when b is called on the returned object.
        return new FetchBillObservable(this, request, biller);
    }


    /**
     * phone comes from the contact saved by fetchBill. If it is missing, the exception is
     * returned as an error and nothing is posted. Fee and amount are sent
     * as strings.
     */
    public Observable<String> payBill(BillModel billModel, String umangParameters) {
        JSONObject request = new JSONObject();

        try {
            request.put("referenceId", billModel.getRefId());
            request.put("umangParameters", umangParameters);
            request.put("firstName", billModel.getCustomer().getCustomerId());

            // The key uses biller.getValue(), so it matches the fetchBill entry only when that
            // value equals the biller's CU id saved there.
            JSONObject jsonObject = new JSONObject(store.getString("customer_".concat(billModel.getBiller().getValue())));

            request.put("email", "payer@mail.example");
            request.put("phone", jsonObject.getString("phone"));

            request.put("additionalCharges", billModel.getConvenienceFee().toString());
            request.put("price", billModel.getAmount().toString());
            request.put("paymentMode", "CC,DC,NB,UPI");
            request.put("failureUrl", "https://bbps.payu.in/bbpou/op/billPaymentPostUrl");
            request.put("successUrl", "https://bbps.payu.in/bbpou/op/billPaymentPostUrl");

            request.toString();
        } catch (Exception ex) {
            return Observable.error(ex);
        }


        // The request is fixed when payBill is called, and each subscription posts it anew. The
        // CompositeDisposable given to onSubscribe holds the post, so disposing the subscription
        // cancels the pending call.
        return new Observable<String>() {
            @Override
            public void subscribeActual(final Observer<? super String> subscriber) {
                final CompositeDisposable disposables = new CompositeDisposable();
                subscriber.onSubscribe(disposables);
                disposables.add(api.postJson("ag/sendBillPaymentRequest", request)
                        .subscribe(new Consumer<JSONObject>() {
                            @Override
                            public void accept(JSONObject json) throws Exception {
                                if (json != null) {
                                    try {
                                        String logTag = tag;
                                        json.toString();
                                        subscriber.onNext(json.toString());
                                    } catch (Exception ex) {
                                        String logTag = tag;
                                        ex.getMessage();
                                        subscriber.onError(ex);
                                    }
                                }
                                else subscriber.onNext(null);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                subscriber.onError(error);
                            }
                        }));
            }
        };
    }

    /**
     * The caller builds the whole request, which is posted unchanged on each subscription.
     */
    public Observable<String> payBillWithoutFetch(JSONObject request, BillerModel biller) {
        return new PayBillObservable(this, request, biller);
    }

}
