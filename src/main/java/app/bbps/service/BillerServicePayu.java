/*
 * Loads biller and bill-payment data from a remote API and keeps a record of payments in shared
 * preferences. fetchBiller posts a biller id and wraps the reply in a BillerModel.
 * fetchBillPaymentData fetches a payment by reference id, then calls fetchBiller with that
 * payment's biller code, so it can rebuild the customer parameters to follow the biller's own
 * definitions. Stored payments are JSON strings held in one string set under "transactions".
 * saveTransaction adds to that set, skipping a refId that is already present, and
 * getTransactionsForUser reads it back filtered by userId.
 */
package app.bbps.service;

import app.bbps.sdk.service.AuthApiClient;

import android.content.Context;
import android.os.Build;
import android.util.ArraySet;

import app.bbps.model.BillPayment;
import app.bbps.model.BillerModel;
import app.bbps.model.CustomerModel;
import app.bbps.model.CustomerParam;
import app.bbps.model.CustomerParamDef;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/*
web service
 */

public class BillerServicePayu {

    /**
     * Both fetch methods use this client, and a request goes out only when the observable they
     * return is subscribed to.
     */
    public AuthApiClient apiClient;
    public String tag = "BillerServicePayu";
    /**
     * Opens the "bbps" preferences file, which holds the "transactions" set read and written
     * below.
     */
    public PrefsStore prefs;

    public BillerServicePayu(Context context, AuthApiClient apiClient) {
        this.prefs = new PrefsStore(context);
        this.apiClient = apiClient;
    }

    public Observable<BillerModel> fetchBiller(String billerId) {
        return new Observable<BillerModel>() {
            @Override
            public void subscribeActual(Observer<? super BillerModel> emitter) {
                emitter.onSubscribe(Disposables.empty());
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("billerId", billerId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The client's reply and its error are forwarded to this observable's subscriber.
                // No completion signal is sent from here, so subscribers see only values and
                // errors.
                apiClient.postJson("ag/getBillerByBillerId", jsonObject).subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject response) throws Exception {
                        if(response != null) {
                            emitter.onNext(new BillerModel(response));
                        } else {
                            // A null reply reaches the subscriber as a null value, not as an
                            // error.
                            emitter.onNext(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        emitter.onError(throwable);
                    }
                });
            }
        };
    }

    public Observable<BillPayment> fetchBillPaymentData(String referenceId) {

         // The URL is built once, when the method is called, and every subscription reuses it.
         String url = "op/getBillPaymentDataByReferenceId?referenceId=".concat(referenceId);

        return new Observable<BillPayment>() {
            @Override
            public void subscribeActual(Observer<? super BillPayment> emitter) {
                emitter.onSubscribe(Disposables.empty());
                apiClient.fetchJson(url).subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject response) throws Exception {
                        BillPayment billPayment = new BillPayment(response);
                        // The second request depends on the biller code read from the parsed
                        // payment. The customer parameters are therefore rebuilt only after the
                        // biller definition arrives, and an error in either request reaches the
                        // same subscriber.
                        fetchBiller(billPayment.getCustomer().getBiller().getBillerCode()).subscribe(new Consumer<BillerModel>() {
                            @Override
                            public void accept(BillerModel biller) throws Exception {
                                ArrayList<CustomerParam> customerParams = new ArrayList<>();
                                com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
                                // The reply's customerParams field is itself a JSON string holding
                                // an object keyed by parameter label, so it is parsed a second
                                // time, with Gson.
                                JsonObject obj = parser.parse(response.getString("customerParams")).getAsJsonObject();

                                // The result follows the biller's parameter definitions, not the
                                // keys in the reply. A label missing from the reply gets a null
                                // value, and reply keys with no matching definition are dropped.
                                // For example, definitions [A, B] with {"B":"7"} give A=null and
                                // B="7".
                                for (CustomerParamDef paramDef: biller.getCustomerParams()) {
                                    CustomerParam customerParam = new CustomerParam();
                                    customerParam.setName(paramDef.getLabel());
                                    customerParam.setValue(obj.has(paramDef.getLabel()) ? obj.get(paramDef.getLabel()).getAsString() : null);
                                    customerParams.add(customerParam);
                                }

                                // The rebuilt list replaces the customer's parameters, and the
                                // customer is set back on the payment before the payment is
                                // emitted.
                                CustomerModel customerModel = billPayment.getCustomer();
                                customerModel.setCustomerParams(customerParams);
                                billPayment.setCustomer(customerModel);
                                emitter.onNext(billPayment);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                emitter.onError(throwable);
                            }
                        });
                        response.toString();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        emitter.onError(throwable);
                    }
                });
            }
        };
    }

    /**
     * Reads the stored payment set and keeps only the entries whose userId equals the given id. A
     * missing "transactions" key gives an empty list. A null userID never matches, because equals
     * is called on the stored value.
     */
    public ArrayList<BillPayment> getTransactionsForUser(String userID){
        ArrayList<BillPayment> transactions = new ArrayList<>();
        Set<String> transactionList = null;
        Set<String> transIDs = null;
        // android.util.ArraySet exists from API 23 on, so older devices fall back to HashSet.
        // Either way, the set holds the matching raw JSON strings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            transIDs = new ArraySet<>();
        } else {
            transIDs = new HashSet<>();
        }

        transactionList = prefs.getStringSet("transactions");
        if(transactionList != null) {
            for (String key:transactionList) {
                try {
                    JSONObject jsonObject = new JSONObject(key);
                    // An entry that is not valid JSON, or that has no userId, throws here and is
                    // skipped by the catch.
                    if(jsonObject.getString("userId").equals(userID)) {
                        transIDs.add(key);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        }

        // Every stored entry of this user that parses becomes a BillPayment, and entries that fail
        // to parse are skipped.
        if(transactionList != null) {
            for (String key:transIDs) {
                try {
                    JSONObject jsonObject = new JSONObject(key);
                    transactions.add(new BillPayment(jsonObject));
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        }
        return transactions;
    }

    /**
     * Adds the payment's JSON to the stored set unless an entry with the same refId is already
     * there. In that case nothing is written.
     */
    public void saveTransaction(BillPayment transactionModel) {
        JSONObject transaction = transactionModel.toJson();
        // hasKey tells a first save from later ones. When the key is absent, the else branch
        // creates the set holding only this entry.
        if (prefs.hasKey("transactions")) {
            boolean found = false;
            Set<String> lastTransactions = prefs.getStringSet("transactions");
            // Every entry is compared, even after a match. If the new payment's JSON has no refId,
            // each comparison throws, found stays false, and the entry is still added.
            for (String key:lastTransactions) {
                try {
                    JSONObject jsonObject = new JSONObject(key);
                    if(jsonObject.getString("refId").equals(transaction.getString("refId"))) {
                        found = true;
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }

            if(!found) {
                // A new set is filled instead of changing the one read from SharedPreferences,
                // because that returned set is not to be changed in place. Being a set, it keeps
                // no insertion order.
                Set<String> transactionInfo = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) transactionInfo = new ArraySet<>();
                else transactionInfo = new HashSet<>();
                transactionInfo.add(transaction.toString());
                transactionInfo.addAll(lastTransactions);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after this sees the new set.
                prefs.saveStringSet("transactions",transactionInfo);
            }
        } else {
            Set<String> transactionInfo = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) transactionInfo = new ArraySet<>();
            else transactionInfo = new HashSet<>();
            transactionInfo.add(transaction.toString());
            prefs.saveStringSet("transactions",transactionInfo);
        }
    }
}
