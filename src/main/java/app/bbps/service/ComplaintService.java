/*
 * Sends complaint requests to the single endpoint "ag/sendComplaintRequest" and keeps a record of
 * raised complaints in shared preferences. Each request method builds its JSON body when it is
 * called, as an xchangeId plus a nested fetchParameters object, and returns an observable that
 * posts that body only when subscribed to. The reply is checked by reading the fields each call
 * relies on: a missing field becomes an error, a null reply becomes a null value, and otherwise
 * the whole reply is emitted as text. Only raiseComplaint stores anything, a summary under
 * "complaints" that getComplaintsForUser later filters by userId.
 */
package app.bbps.service;

import app.bbps.sdk.service.AuthApiClient;

import android.content.Context;
import android.os.Build;
import android.util.ArraySet;

import app.bbps.model.TransactionModel;

import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import org.json.JSONObject;

/*
web service
 */

public class ComplaintService {

    public String tag = "ComplaintServicePayu";
    public AuthApiClient apiClient;
    /**
     * Opens the "bbps" preferences file, which holds the "complaints" set.
     */
    public PrefsStore prefs;

    public ComplaintService(Context context, AuthApiClient apiClient) {
        this.apiClient = apiClient;
        this.prefs = new PrefsStore(context);
    }

    /**
     * Builds a service complaint about one transaction. Only the exact string "Agent" sends an
     * AGENT complaint, with the payment reference as agentId. Any other value, including "agent",
     * sends a BILLER complaint with the biller id. Any exception while building the body, such as
     * a null type or a null biller, is caught, and the request is then sent with whatever fields
     * were already put.
     */
    public Observable<String> raiseComplaint(final TransactionModel transaction, final String type) {
        final JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("xchangeId", "501");
            JSONObject fetchParameter = new JSONObject();
            // fetchParameter is attached before it is filled. JSONObject keeps the object
            // reference, so the puts that follow still appear in the posted body.
            jsonData.put("fetchParameters",fetchParameter);
            fetchParameter.put("complaintType", "Service");
            fetchParameter.put("description", transaction.getStatus());
            fetchParameter.put("servReason", transaction.getRefId());
            if(type.equals("Agent")) {
                fetchParameter.put("participationType", "AGENT");
                fetchParameter.put("agentId", transaction.getPaymentRef());
            } else {
                fetchParameter.put("participationType", "BILLER");
                fetchParameter.put("billerId", transaction.getBiller().getBillerId());
            }
            jsonData.toString();
        } catch (Exception ex) {
            ex.getMessage();
        }

        return new Observable<String>() {
            @Override
            public void subscribeActual(Observer<? super String> emitter) {
                // The post happens inside subscribeActual, so each subscription sends one request
                // with the same body built above.
                apiClient.postJson("ag/sendComplaintRequest", jsonData).subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        if(jsonObject != null) {
                            try{
                                jsonObject.toString();
                                // The stored summary mixes reply fields (description, servReason,
                                // complaintId) with transaction fields. Its userId is taken from
                                // the transaction's payment mode, and getComplaintsForUser later
                                // filters on that value.
                                JSONObject complaint = new JSONObject();
                                // A missing key here, or a missing complaintId inside
                                // txnStatusComplainResp, throws JSONException. That exception is
                                // caught below, so nothing is stored and the exception is passed
                                // to the subscriber as an error.
                                complaint.put("description",jsonObject.getString("description"));
                                complaint.put("reason",jsonObject.getString("servReason"));
                                complaint.put("date",transaction.getTransactionDate());
                                complaint.put("phone",transaction.getCustomer().getMobileNumber());
                                complaint.put("userId",transaction.getPaymentMode());
                                complaint.put("complainId",jsonObject.getJSONObject("txnStatusComplainResp").getString("complaintId"));

                                // Existing summaries are copied into a new set along with the new
                                // one. Two identical summary strings therefore end up as a single
                                // entry.
                                if (prefs.hasKey("complaints")) {
                                    // the stored set must not be modified in place
                                    Set<String> complaints = new ArraySet<>();
                                    complaints.addAll(prefs.getStringSet("complaints"));
                                    complaints.add(complaint.toString());
                                    prefs.saveStringSet("complaints",complaints);
                                } else {
                                    Set<String> complaints = new ArraySet<>();
                                    complaints.add(complaint.toString());
                                    prefs.saveStringSet("complaints",complaints);
                                }
                                // The subscriber gets the full reply text, not the stored summary.
                                emitter.onNext(jsonObject.toString());
                            } catch (Exception ex) {
                                emitter.onError(ex);
                            }
                        } else {
                            // A null reply is passed on as a null value, and nothing is stored.
                            emitter.onNext(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Transport failures reported by the client reach the subscriber here. Replies
                    // that are missing fields are reported through the catch above instead.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        emitter.onError(throwable);
                    }
                });
            }
        };
    }

    /**
     * Queries Transaction complaints for one transaction reference id. It shares xchangeId 401 and
     * the complaint type with fetchTransactionsByDate, which filters by mobile number and date
     * range instead.
     */
    public Observable<String> fetchTransactionComplaint(final String refID) {

        final JSONObject jsonData = new JSONObject();

        try {
            jsonData.put("xchangeId","401");
            JSONObject fetchParameter = new JSONObject();
            jsonData.put("fetchParameters", fetchParameter);
            fetchParameter.put("complaintType","Transaction");
            fetchParameter.put("txnReferenceId",refID);
            jsonData.toString();
        } catch (Exception ex) {
            ex.getMessage();
        }

        return new Observable<String>() {
            @Override
            public void subscribeActual(final Observer<? super String> emitter) {
                apiClient.postJson("ag/sendComplaintRequest", jsonData).subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        if(jsonObject != null) {
                            try {
                                jsonObject.toString();

                                JSONObject jsonObjectTemp = new JSONObject();
                                // This throws when complaintType or txnStatusComplainResp is
                                // absent, so such a response is passed on as an error.
                                jsonObjectTemp.put("cmplntType",jsonObject.getString("complaintType"));
                                jsonObjectTemp.put("txnStatusComplainResp",jsonObject.getJSONObject("txnStatusComplainResp"));

                                // On success the whole reply is emitted as text, and callers parse
                                // it themselves.
                                emitter.onNext(jsonObject.toString());
                            } catch (Exception ex) {
                                emitter.onError(ex);
                            }
                        } else {
                            // A null reply is passed on as a null value rather than an error.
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

    /**
     * Asks for the status of one complaint under xchangeId 506. With Android's org.json, putting a
     * null value removes the key, so a null type or id leaves that field out of the body.
     */
    public Observable<String> fetchComplaintStatus(final String complnType, final String complainId) {

        final JSONObject jsonData = new JSONObject();

        try {
            jsonData.put("xchangeId", "506");
            JSONObject fetchParameter = new JSONObject();
            jsonData.put("fetchParameters", fetchParameter);
            fetchParameter.put("complaintType", complnType);
            fetchParameter.put("complaintId", complainId);
            jsonData.toString();
        } catch (Exception ex) {
            ex.getMessage();
        }
        return new Observable<String>() {
            @Override
            public void subscribeActual(Observer<? super String> emitter) {
                apiClient.postJson("ag/sendComplaintRequest", jsonData).subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        if(jsonObject != null) {
                            try {
                                jsonObject.toString();

                                JSONObject jsonObjectTemp = new JSONObject();
                                // A response without txnStatusComplainResp throws here, and
                                // the exception is passed on as an error.
                                jsonObjectTemp.put("complstatus",jsonObject.getJSONObject("txnStatusComplainResp"));

                                // Only the full reply text is emitted once txnStatusComplainResp
                                // is known to be present.
                                emitter.onNext(jsonObject.toString());
                            } catch (Exception ex) {
                                emitter.onError(ex);
                            }
                        } else {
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

    /**
     * Sends a Transaction query by mobile number and date range. The dates are passed as strings
     * exactly as the caller formats them, with no parsing or range check here.
     */
    public Observable<String> fetchTransactionsByDate(final String phone, final String fromDate, final String toDate) {
        final JSONObject jsonData = new JSONObject();

        try {
            jsonData.put("xchangeId","401");
            JSONObject fetchParameter = new JSONObject();
            jsonData.put("fetchParameters",fetchParameter);
            fetchParameter.put("complaintType","Transaction");
            fetchParameter.put("mobile",phone);
            fetchParameter.put("fromDate",fromDate);
            fetchParameter.put("toDate",toDate);
            jsonData.toString();
        } catch (Exception ex) {
            ex.getMessage();
        }

        return new Observable<String>() {
            @Override
            public void subscribeActual(Observer<? super String> emitter) {
                apiClient.postJson("ag/sendComplaintRequest", jsonData).subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        if(jsonObject != null) {
                            try {
                                jsonObject.toString();
                                JSONObject jsonObjectTemp = new JSONObject();
                                // A missing complaintType or txnStatusComplainResp throws, and
                                // the exception is passed on as an error.
                                jsonObjectTemp.put("cmplntType",jsonObject.getString("complaintType"));
                                jsonObjectTemp.put("txnStatusComplainResp",jsonObject.getJSONObject("txnStatusComplainResp"));

                                // The reply is emitted as text after the two field checks above
                                // pass.
                                emitter.onNext(jsonObject.toString());
                            } catch (Exception ex) {
                                emitter.onError(ex);
                            }
                        } else {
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

    /**
     * Sends a complaint update under xchangeId 501, the same exchange raiseComplaint uses. In
     * place of raiseComplaint's party fields it carries a disposition, a message id and the
     * transaction reference id.
     */
    public Observable<String> submitComplaintUpdate(final String compType, final String description,
                                         final String disposition, final String msgID, final String refID) {
        final JSONObject jsonData = new JSONObject();

        try {
            jsonData.put("xchangeId","501");
            JSONObject fetchParameter = new JSONObject();
            jsonData.put("fetchParameters",fetchParameter);
            fetchParameter.put("complaintType",compType);
            fetchParameter.put("description",description);
            fetchParameter.put("disposition",disposition);
            fetchParameter.put("msgId",msgID);
            fetchParameter.put("txnReferenceId",refID);
            jsonData.toString();
        } catch (Exception ex) {
            ex.getMessage();
        }

        return new Observable<String>() {
            @Override
            public void subscribeActual(Observer<? super String> emitter) {
                apiClient.postJson("ag/sendComplaintRequest", jsonData).subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        if(jsonObject != null) {
                            try {
                                jsonObject.toString();
                                JSONObject jsonObjectTemp = new JSONObject();
                                // The response must hold complaintId, complaintStatus, assigned
                                // and openComplaint inside txnStatusComplainResp. If any of them
                                // is missing, an error is emitted instead.
                                jsonObjectTemp.put("txnStatusComplainResp",jsonObject.getJSONObject("txnStatusComplainResp").getString("complaintId"));
                                jsonObjectTemp.put("complaintStatus",jsonObject.getJSONObject("txnStatusComplainResp").getString("complaintStatus"));
                                jsonObjectTemp.put("assigned",jsonObject.getJSONObject("txnStatusComplainResp").getString("assigned"));
                                jsonObjectTemp.put("openComplaint",jsonObject.getJSONObject("txnStatusComplainResp").getString("openComplaint"));
                                // All four fields must be present before anything is emitted, and
                                // then only the whole reply text is passed on.
                                emitter.onNext(jsonObject.toString());
                            } catch (Exception ex) {
                                emitter.onError(ex);
                            }
                        } else {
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

    /**
     * Returns the raw JSON strings of stored complaints whose userId equals the given id.
     * raiseComplaint fills that userId from the transaction's payment mode, so callers pass the
     * value used there.
     */
    public Set<String> getComplaintsForUser(String userID){
        Set<String> complaints = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            complaints = new ArraySet<>();
        }

        // This is null when the "complaints" key is absent, and the check below then skips the
        // loop.
        Set<String> complaintList = prefs.getStringSet("complaints");
        if(complaintList != null) {
            for (String key:complaintList) {
                try {
                    JSONObject jsonObject = new JSONObject(key);
                    // An entry that is not valid JSON, or that has no userId, throws and is
                    // skipped by the catch.
                    if(jsonObject.getString("userId").equals(userID)) {
                        complaints.add(key);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        }

        return complaints;
    }
}
