/*
 * Fetches the issuer's document list for DigiSelectDocActivity and stores the tokens returned with
 * it. getIsserDocs runs the request on the io scheduler and handles the result on the ui
 * scheduler, posting documents to mListMutableLiveData. The activity observes that LiveData and
 * feeds each list back through addData into observableArrayList. Outcomes go to the navigator:
 * hideLoading6 on any response, then showAlert for an unparsable or non-success response, and
 * showError when the request fails.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.IssuerDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.IssuerDocsResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.torvolin.docselect.DigiSelectDocView;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;

import java.util.List;

public class DigiSelectDocViewModel extends BaseViewModel<DigiSelectDocView> {

    public final ObservableList<Document> observableArrayList = new ObservableArrayList<>();
    public ObservableField<String> head = new ObservableField<>();
    public final MutableLiveData<List<Document>> mListMutableLiveData;

    public DigiSelectDocViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        mListMutableLiveData = new MutableLiveData<>();
    }

    public void addData(List<Document> list) {
        // Clearing first makes each call replace the list; an empty list leaves it empty.
        observableArrayList.clear();
        observableArrayList.addAll(list);

    }


    public void getIsserDocs(Context context, String getorgid) {

        IssuerDocsRequest request = new IssuerDocsRequest();
        request.init(context, getDataManager());
        request.setOrgid(getorgid);
        getCompositeDisposable().add(getDataManager().doGetIssuersDocuments(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Loading is hidden before the body is parsed, so it is hidden for success,
                    // unparsable and error-code responses alike.
                    getNavigator().hideLoading6();
                    IssuerDocsResponse getResponse = JsonLoader.fetchJsonForMode(response, IssuerDocsResponse.class, context, 1);
                    // A null parse result is reported as rc "F" with an empty description.
                    if (getResponse == null) {
                        getNavigator().showAlert("F", "");
                    } else if (getResponse.getmRc().equalsIgnoreCase("DGL0000")) {
                        mListMutableLiveData.setValue(getResponse.getmPd().getDocuments());
                        // The access token stored here is what TorvoLinAsServiceViewModel later
                        // sends as utkn when downloading a document.
                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, getResponse.getAtkn());
                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, getResponse.getRtkn());
                    } else {
                        getNavigator().showAlert(getResponse.getmRc(), getResponse.getmRd());
                    }
                }, throwable -> {

                    // Failures that are not ANError are wrapped, so showError always receives an
                    // ANError; the URL is the same string the activity checks in
                    // onBearerUrlResponse before retrying.
                    getNavigator().showError(throwable instanceof ANError ? (ANError) throwable : new ANError(throwable), "https://api.portal.example/portal/modsapi/torvolinNew/ws1/getlistdocprovidedissuer");

                }));

    }


    public MutableLiveData<List<Document>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<Document> getObservableArrayList() {
        return observableArrayList;
    }

    public void setHead(String head) {
        this.head.set(head);
    }
}
