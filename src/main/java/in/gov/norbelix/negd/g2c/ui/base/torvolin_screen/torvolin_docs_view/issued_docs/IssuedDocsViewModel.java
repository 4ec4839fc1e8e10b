/*
 * Refreshes the user's issued document list from the remote service and shows it from local
 * storage. doRefreshIssuedDocs runs only while the linked preference is "Y". It fetches the list,
 * tags each row with type "I", marks rows whose expected file name is among the downloaded files,
 * and saves the rows and new tokens on the io scheduler. Then, on the ui scheduler, it reports
 * errors and calls setDocuments, which reads rows of type "I" back into mListMutableLiveData. A
 * missing payload, or the response code DGL0016, clears the linked flag and both tokens, so later
 * refreshes return at once.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.issued_docs;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.torvolin.issueddocs.ui.IssuedDocsCallback;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.Logger;
import app.util.AnalyticsHelper;
import app.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel for issued TorvoLin documents. Refreshed rows are saved with type "I" and read back
 * by that same type.
 */
public class IssuedDocsViewModel extends BaseViewModel<IssuedDocsCallback> {
    /**
     * Rows bound to the view, replaced wholesale by addDocumnts; the refresh path writes to
     * mListMutableLiveData instead and does not touch this list.
     */
    public final ObservableList<DocumentData> observableArrayList = new ObservableArrayList<>();
    /**
     * Receives the rows of type "I" read back in setDocuments; it is written with setValue, so
     * writes must happen on the ui scheduler.
     */
    public final MutableLiveData<List<DocumentData>> mListMutableLiveData = new MutableLiveData<>();

    public ObservableField<String> listName = new ObservableField<>();
    /**
     * Starts false and is set together with listName in setListName.
     */
    public ObservableField<Boolean> isListView = new ObservableField<>(false);

    public IssuedDocsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * Clearing first makes the list end up equal to the argument rather than growing across calls.
     */
    public void addDocumnts(List<DocumentData> documentDataList) {
        observableArrayList.clear();
        observableArrayList.addAll(documentDataList);
    }

    public void onSortClick() {
        getNavigator().showSortOptions();
    }

    /**
     * Does nothing unless the linked preference equals "Y", ignoring case; an unset preference
     * reads as "" and skips the whole refresh.
     */
    public void doRefreshIssuedDocs(Context context) {
        if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "").equalsIgnoreCase("Y")) {
            // Read once before the request, so files downloaded while the request is in flight are
            // not seen when rows are marked.
            ArrayList<String> downloadList=FileUtils.getDownloadedFileNames(context,  getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            IssuedDocRequest iReq = new IssuedDocRequest();
            iReq.init(context, getDataManager());
            // doOnSuccess sits before observeOn, so parsing, saving rows and writing tokens run on
            // the io scheduler and finish before the subscribe lambda runs on the ui scheduler and
            // reads the rows back.
            getCompositeDisposable().add(getDataManager().doGetTorvoLinIssuedDocs(iReq).doOnSuccess(args -> {
                IssuedDocResponse response = JsonLoader.fetchJsonForMode(args, IssuedDocResponse.class,context, 1);
                if (response != null && response.getmPd()!=null) {
                    for (int i = 0; i < response.getmPd().getmDocumentDataList().size(); i++) {
                        // setDocuments later filters on this "I" tag, so a row saved without it
                        // would not appear in this list.
                        response.getmPd().getmDocumentDataList().get(i).setDocumentType("I");
                        // With no downloaded files at all, the downloaded flag keeps whatever
                        // value the parsed row carries.
                        if(downloadList.size()>0)
                            response.getmPd().getmDocumentDataList().get(i).setDownloaded(isFilePresent(downloadList,response.getmPd().getmDocumentDataList().get(i)));
                    }
                    // Remember that the issued list came back empty
                    if (response.getmPd().getmDocumentDataList().size()==0)
                        UmangApplication.emptyDocumentType = "I";
                    getDataManager().saveAllDocuments(response.getmPd().getmDocumentDataList());
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, response.getAtkn());
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, response.getRtkn());
                } else {
                    // Clearing the flag makes every later doRefreshIssuedDocs call return at its
                    // first check.
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");
                }
            }).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(item -> {
                // The same raw reply is parsed a second time here; the tags set in doOnSuccess
                // belonged to the first parsed copy, which is already saved.
                IssuedDocResponse response = JsonLoader.fetchJsonForMode(item, IssuedDocResponse.class,context, 1);
                // A null response or a missing payload is reported here, on the ui scheduler.
                if (response == null || response.getmPd() == null)
                    getNavigator().onError();
                // Both this block and the error report above can run for one reply, and the stored
                // rows are reloaded below in either case.
                if (response != null && response.getmRc().equalsIgnoreCase("DGL0016")) {
                    AnalyticsHelper.showErrorMessage(context, response.getmRd());
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");
                }
                // Loads whatever rows of type "I" are stored, so after an error the screen shows
                // the previously saved list.
                setDocuments();
                getNavigator().reloadDocuments();
            }, throwable -> {
                // A failed request changes no preferences and leaves the stored rows as they were.
                getNavigator().onError();
            }));
        }
    }
    // A downloaded file is named after the document URI plus an extension taken from its MIME type
    private boolean isFilePresent(ArrayList<String> downloadList,DocumentData data){
        // Example: uri "abc" with mime "image/jpg" becomes "abc.jpeg", while a null or unlisted
        // mime falls through to "abc.txt", since equalsIgnoreCase(null) returns false.
        String fileName=data.getUri();
        if ("application/pdf".equalsIgnoreCase(data.getMime())) {
            fileName=fileName+".pdf";
        } else if ("image/png".equalsIgnoreCase(data.getMime())) {
            fileName=fileName+".png";
        } else if ("image/jpg".equalsIgnoreCase(data.getMime())||"image/jpeg".equalsIgnoreCase(data.getMime())) {
            fileName=fileName+".jpeg";
        } else {
            fileName=fileName+".txt";
        }
        // The built name must match a downloaded name exactly, including case.
        if(downloadList.contains(fileName)) return true;
        else return false;
    }
    public MutableLiveData<List<DocumentData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public void setDocuments() {
        // Subscribing on io and observing on ui keeps the database read off the main thread while
        // setValue runs on it.
        getCompositeDisposable().add(getDataManager().getAllDocuments("I").subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(list -> {
            mListMutableLiveData.setValue(list);
        }, throwable -> {
            // On failure the live data keeps its last value; only the loading flag is cleared.
            Logger.debug("Error in set documents", "Error in Home API");
            setIsLoading(false);
        }));
    }

    public void onFilterClick() {
        getNavigator().toggleLayout();
    }

    public ObservableList<DocumentData> getObservableArrayList() {
        return observableArrayList;
    }

    public void setListName(String listname, boolean isListView) {
        this.isListView.set(isListView);
        this.listName.set(listname);
    }
}
