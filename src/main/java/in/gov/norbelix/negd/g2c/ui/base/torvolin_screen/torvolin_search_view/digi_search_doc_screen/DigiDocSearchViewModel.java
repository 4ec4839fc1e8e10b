/*
 * Loads the issuer list from the server and hands it to the view in two steps. The response is
 * posted to a LiveData, and the activity observing it calls addData to copy the list into an
 * ObservableList. On result code DGL0000 the returned access and refresh tokens are written to
 * encrypted preferences. Other codes and failures go to the view as alerts or errors.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.DigiSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.DigiSearchResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import app.torvolin.docsearch.DigiDocSearchView;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;

import java.util.List;

public class DigiDocSearchViewModel extends BaseViewModel<DigiDocSearchView> {

    public final ObservableList<IssuerData> observableArrayList = new ObservableArrayList<>();
    public final MutableLiveData<List<IssuerData>> mListMutableLiveData;

    public DigiDocSearchViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {

        super(dataManager, schedulerProvider);
        mListMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<IssuerData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<IssuerData> getObservableArrayList() {
        return observableArrayList;
    }

    /**
     * Clears before adding, so a reload replaces the list instead of appending to it.
     */
    public void addData(List<IssuerData> issuerDataList) {
        observableArrayList.clear();
        observableArrayList.addAll(issuerDataList);
    }

    /**
     * Expects the caller to have shown loading already. The request runs on the io scheduler and
     * its result is handled on the UI scheduler.
     */
    public void getIssuerList(Context context) {

        DigiSearchRequest digiSearchRequest = new DigiSearchRequest();

        digiSearchRequest.init(context, getDataManager());

        getCompositeDisposable().add(getDataManager().doGetDigiIssuerList(digiSearchRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {

                    // Loading is hidden first, so it ends on every success path, whether or not
                    // the response parses.
                    getNavigator().hideLoading5();

                    DigiSearchResponse response = JsonLoader.fetchJsonForMode(result, DigiSearchResponse.class, context, 1);
                    if (response == null)
                        getNavigator().showAlert("F", ""); // invalid response
                    else if (response.getmRc().equalsIgnoreCase("DGL0000")) {

                        // setValue is allowed here because observeOn moved this handler onto the
                        // UI scheduler.
                        mListMutableLiveData.setValue(response.getmPd().getIssuers());

                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, response.getAtkn());
                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, response.getRtkn());
                    } else
                        getNavigator().showAlert(response.getmRc(), response.getmRd());
                }, throwable -> {

                    // Failures that are not ANError are wrapped, so the view always gets an
                    // ANError. It is tagged with the issuer-list endpoint, which the activity
                    // matches to reload.
                    getNavigator().showError(throwable instanceof ANError ? (ANError) throwable : new ANError(throwable), "https://app.norbelix.gov.in/umang/modsapi/torvolinNew/ws1/getlistissueddoc");
                }));
    }
}
