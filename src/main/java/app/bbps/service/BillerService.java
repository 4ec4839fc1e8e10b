/*
 * Looks up billers from the server by category, by name or by id. Each lookup is returned as a
 * cold Observable that runs its request only when subscribed, and again for every subscription.
 * The list lookups expect a response object holding a billers array and turn each element into a
 * BillerModel. Failures from the API client go to the subscriber's onError.
 */
package app.bbps.service;

import app.bbps.sdk.service.AuthApiClient;

import android.content.Context;
import android.net.Uri;

import com.payu.bbps.models.CategoryModelPayu;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.functions.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.bbps.model.BillerModel;

public class BillerService {

    public AuthApiClient api;

    public BillerService(final Context context, AuthApiClient apiClient) {
        new PrefsStore(context);
        this.api = apiClient;
    }

    public Observable<ArrayList<BillerModel>> getBillersByCategory(final CategoryModelPayu category,
                                                       final String location) {
        // The category name is appended as is, and location is not sent. Location is only stamped,
        // together with the category, on each returned biller.
        final String url = "ag/getBillerNamesByCategoryAndLocation?category=".concat(category.getCategoryName());
        return new Observable<ArrayList<BillerModel>>() {
            @Override
            public void subscribeActual(final Observer<? super ArrayList<BillerModel>> subscriber) {
                // The SerialDisposable reaches the subscriber before the fetch starts, so
                // disposing it cancels the request in flight.
                final SerialDisposable disposable = new SerialDisposable();
                subscriber.onSubscribe(disposable);
                disposable.set(api.fetchJson(url)
                        .subscribe(new Consumer<JSONObject>() {
                            @Override
                            public void accept(JSONObject json) throws Exception {
                                // A response without a "billers" array throws inside the callback
                                // and reaches the subscriber as an error. An empty array yields an
                                // empty list.
                                JSONArray jsonArray = json.getJSONArray("billers");
                                ArrayList<BillerModel> billers = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    BillerModel biller = new BillerModel(jsonArray.getJSONObject(i));
                                    biller.setCategory(category);
                                    biller.setLocation(location);
                                    billers.add(biller);
                                }
                                subscriber.onNext(billers);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                subscriber.onError(e);
                            }
                        }));
            }
        };
    }

    public Observable<ArrayList<BillerModel>> getBillersByName(final String name) {
        // Uri.encode percent-encodes the name, so a search such as Gas & Power becomes
        // Gas%20%26%20Power and cannot split the query string.
        final String url = "ag/getBillerNamesByName?name=".concat(Uri.encode(name));
        return new Observable<ArrayList<BillerModel>>() {
            @Override
            public void subscribeActual(final Observer<? super ArrayList<BillerModel>> subscriber) {
                api.fetchJson(url)
                        .subscribe(new Consumer<JSONObject>() {
                            @Override
                            public void accept(JSONObject json) throws Exception {
                                // Parsing matches the category lookup, but these billers carry no
                                // category or location. A missing billers array throws and reaches
                                // onError.
                                JSONArray jsonArray = json.getJSONArray("billers");
                                ArrayList<BillerModel> billers = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    BillerModel biller = new BillerModel(jsonArray.getJSONObject(i));
                                    billers.add(biller);
                                }
                                subscriber.onNext(billers);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                subscriber.onError(e);
                            }
                        });
            }
        };
    }

    public Observable<BillerModel> getBiller(final String billerId) {
        return new Observable<BillerModel>() {
            @Override
            public void subscribeActual(final Observer<? super BillerModel> subscriber) {
                // The body is built inside subscribeActual: the id is captured when the Observable
                // is created but sent on each subscribe.
                JSONObject request = new JSONObject();
                try {
                    request.put("billerId", billerId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                api.postJson("ag/getBillerByBillerId", request)
                        .subscribe(new Consumer<JSONObject>() {
                            @Override
                            public void accept(JSONObject json) throws Exception {
                                // A null response is passed on as a null item. Otherwise the whole
                                // response object is parsed as one biller.
                                if (json != null) {
                                    BillerModel biller = new BillerModel(json);
                                    subscriber.onNext(biller);
                                } else subscriber.onNext(null);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                subscriber.onError(e);
                            }
                        });
            }
        };
    }

}
