/*
 * Refreshes the list of documents the user uploaded and shows it from local storage.
 * doRefreshUploadedDocs runs only while the linked preference is "Y", and otherwise shows a retry
 * toast. It sends a request carrying a tracker and the stored access token, then tags each
 * returned row "U" and marks the downloaded ones. On the io scheduler it saves the rows, the
 * directory value and the new tokens. On the ui scheduler it sets the loaded flag, asks the
 * navigator to reload, and calls setDocuments, which reads rows of type "U" into
 * mListMutableLiveData.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.UploadedDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebActivity;

import app.torvolin.issueddocs.ui.IssuedDocsCallback;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.Logger;
import app.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel for documents the user uploaded to TorvoLin. Rows are saved and read back with type
 * "U".
 */
public class UploadedDocsViewModel extends BaseViewModel<IssuedDocsCallback> {

    /**
     * Rows bound to the view, replaced wholesale by addDocumnts rather than by the refresh path.
     */
    public final ObservableList<DocumentData> observableArrayList = new ObservableArrayList<>();
    /**
     * Filled only by setDocuments with rows of type "U", on the ui scheduler.
     */
    public final MutableLiveData<List<DocumentData>> mListMutableLiveData = new MutableLiveData<>();

    public ObservableField<String> listName = new ObservableField<>();
    public ObservableField<Boolean> isListView = new ObservableField<>(false);

    public UploadedDocsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void addDocumnts(List<DocumentData> uploadedList) {
        observableArrayList.clear();
        observableArrayList.addAll(uploadedList);
    }

    public void onSortClick() {
        getNavigator().showSortOptions();
    }

    public void doRefreshUploadedDocs(Context context) {
        if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "").equalsIgnoreCase("Y")) {
            ArrayList<String> downloadList=FileUtils.getDownloadedFileNames(context,  getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            UploadedDocsRequest uReq = new UploadedDocsRequest();
            uReq.init(context, getDataManager());
            // The tracker is the current time in milliseconds written as a decimal string.
            uReq.setTrkr(System.currentTimeMillis()+"");
            // The stored access token is sent as is; when none is stored, it is sent as an empty
            // string.
            String acTkn = getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN,"");
            uReq.setUtkn(acTkn);
            uReq.setId("");

            // doOnSuccess runs before observeOn, so saving rows and tokens completes on the io
            // scheduler before the ui-side lambda reads them back.
            getCompositeDisposable().add(getDataManager().doGetTorvoLinUploadedDocs(uReq).doOnSuccess(args -> {
                IssuedDocResponse response = JsonLoader.fetchJsonForMode(args, IssuedDocResponse.class,context, 1);
                if (response != null && response.getmPd()!=null) {
                    for (int i = 0; i < response.getmPd().getmDocumentDataList().size(); i++) {
                        // setDocuments filters on this "U" tag, so a row saved without it would be
                        // missing from this list.
                        response.getmPd().getmDocumentDataList().get(i).setDocumentType("U");
                        if(downloadList.size()>0)
                            response.getmPd().getmDocumentDataList().get(i).setDownloaded(isFilePresent(downloadList,response.getmPd().getmDocumentDataList().get(i)));
                    }
                    // Each successful payload overwrites the stored directory value.
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_UPLOADED_DIRECTORY, response.getmPd().getDirectory());
                    // Remember that the uploaded list came back empty
                    if (response.getmPd().getmDocumentDataList().size()==0)
                        UmangApplication.emptyDocumentType = "U";
                    getDataManager().saveAllDocuments(response.getmPd().getmDocumentDataList());
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, response.getAtkn());
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, response.getRtkn());
                } else getNavigator().onError();
            }).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(item -> {
                // Set for every reply that reaches this point, including one whose payload was
                // missing.
                TorvoLinWebActivity.uploadedDocsLoaded = true;
                getNavigator().reloadDocuments();
                // setDocuments only subscribes here; the live data changes later on the ui
                // scheduler, after both reloadDocuments calls have returned.
                setDocuments();
                getNavigator().reloadDocuments();
            }, throwable -> {
                // A failed request also clears the loading flag and leaves the preferences and
                // stored rows unchanged.
                getNavigator().onError();
                setIsLoading(false);
            }));
        } else {
            // Shown whenever the linked preference is not "Y", and no request is sent.
            Toast.makeText(context, context.getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
        }
    }

    // A downloaded file is named after the document URI plus an extension taken from its MIME type
    private boolean isFilePresent(ArrayList<String> downloadList, DocumentData data) {
        // Example: uri "doc1" with mime "APPLICATION/PDF" gives "doc1.pdf", because the comparison
        // ignores case; a null mime gives "doc1.txt".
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
        if(downloadList.contains(fileName)) return true;
        else return false;
    }

    public MutableLiveData<List<DocumentData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public void setDocuments() {
        // Subscribing on io and observing on ui keeps the read off the main thread while setValue
        // runs on it.
        getCompositeDisposable().add(getDataManager().getAllDocuments("U").subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(list -> {
            mListMutableLiveData.setValue(list);
        }, throwable -> {
            // On failure the live data keeps its last value, and only the loading flag is cleared.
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

    /**
     * The value passed as isGridView is stored unchanged in isListView.
     */
    public void setListName(String listName1, boolean isGridView){
        isListView.set(isGridView);
        listName.set(listName1);
    }
}
