/*
 * Runs the account's network calls for the documents screen: upload one file, unlink, and fetch
 * the uploaded list. Each call builds a request from the stored context and preferences, runs on
 * the io scheduler, and reports back through the navigator on the ui scheduler. The calls share
 * state through preferences. Upload rewrites the access and refresh tokens, the list fetch writes
 * the directory that upload paths start with, and unlinking clears the tokens and the linked flag
 * that the list fetch checks. All subscriptions go into the composite disposable, and setContext
 * and a navigator must both be in place before any call.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view;

import android.content.Context;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.UploadedDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.logout.DigiLogoutRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.logout.DigiLogoutResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebActivity;

import app.torvolin.docs.TorvoLinDocsView;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.Logger;
import app.util.AnalyticsHelper;
import app.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Also implements the upload progress listener; onProgress updates whichever document
 * documentData holds at the time, while each upload reports progress to its own document.
 */
public class TorvoLinDocsViewModel extends BaseViewModel<TorvoLinDocsView> implements UploadProgressListener {


    /**
     * Latest placeholder from uploadDigiDoc, read by onProgress; null until the first upload.
     */
    public DocumentData documentData;
    /**
     * Set by the activity and used to initialise every request, parse responses, list local files
     * and show toasts, so it must be set before any call.
     */
    public Context context;

    public TorvoLinDocsViewModel(DataManager dataManager,
                                   SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Builds the upload request and a local placeholder entry, shows the entry at once, then sends
     * the file. Progress and the final state go to that entry and reach the screen through the
     * navigator.
     */
    public void uploadDigiDoc(String filePath, File file, String mimeType) {
        // Each call replaces documentData; the upload keeps its own reference, so an earlier upload
        // still running updates only its own document.
        final DocumentData uploadDoc = new DocumentData();
        documentData = uploadDoc;
        DigiUploadRequest digiUploadRequest = new DigiUploadRequest();
        digiUploadRequest.init(this.context, getDataManager());

        // User info is read from encrypted stored JSON, and its uid fills the request's user id.
        GeneralData generalData = new Gson().fromJson(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), GeneralData.class);


        // The directory comes from PREF_UPLOADED_DIRECTORY, which doGetTorvolinUploadedDocs
        // writes. While it is blank the path is just "/" plus the file name.
        digiUploadRequest.setPath(getDataManager().getStringPreference(AppPreferencesHelper.PREF_UPLOADED_DIRECTORY, "") + "/" + file.getName());
        digiUploadRequest.setClength("" + file.length());
        digiUploadRequest.setCtype(mimeType);
        digiUploadRequest.setTrkr(System.currentTimeMillis() + "");
        digiUploadRequest.setDeptid("0");
        digiUploadRequest.setSrvid("0");
        digiUploadRequest.setSubsid("0");
        digiUploadRequest.setUserid(generalData.getUid());
        digiUploadRequest.setFilename(file.getName());
        digiUploadRequest.setUtkn(
                getDataManager()
                        .getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));

        documentData.setDocumentType(mimeType);
        documentData.setName(file.getName());
        documentData.setMime(mimeType);
        documentData.setSize("" + file.length());
        // "U" marks uploaded entries, the same mark doGetTorvolinUploadedDocs puts on server
        // entries.
        documentData.setDocumentType("U");
        documentData.setDate(AnalyticsHelper.getCurrentDate());
        documentData.setType("file");
        documentData.setUploading(true);
        documentData.setDownloaded(false);
        documentData.setIssuer("");


        // The entry is shown before the request starts, so it appears even if the upload then
        // fails.
        getNavigator().showDocument(documentData);

        getCompositeDisposable().add(getDataManager().doTorvolinUpload(digiUploadRequest, file, (bytesUploaded, totalSizeOfFile) -> {
            // Multiplying before dividing keeps the percentage: 1,024 of 4,096 bytes gives 102,400
            // / 4,096 = 25, where dividing first would give 0.
            uploadDoc.setUploadProgress(String.valueOf((int) ((bytesUploaded * 100) / totalSizeOfFile)));
            getNavigator().notifyUploadProgress();
        }).doOnSuccess(digiUploadResponse -> {
            if (digiUploadResponse != null) {
                if (digiUploadResponse.getmRc().equalsIgnoreCase("DGL0000")) {
                    uploadDoc.setSize(digiUploadResponse.getmPd().getSize());
                    uploadDoc.setParent(digiUploadResponse.getmPd().getParent());
                    uploadDoc.setUploading(false);
                    uploadDoc.setDownloaded(false);
                    uploadDoc.setType(digiUploadResponse.getmPd().getParent());
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, digiUploadResponse.getAtkn());
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, digiUploadResponse.getRtkn());
                }
            }
        }).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(digiUploadResponse -> {
                    // A null response is reported as code "F"; any other non-success code passes
                    // the server's code and description to the activity's response handler.
                    if (digiUploadResponse == null) {
                        getNavigator().showDocumentUrl("F","");
                    } else if (digiUploadResponse.getmRc().equalsIgnoreCase("DGL0000")) {

                        getNavigator().notifyUploadProgress();
                        // After success the uploaded list is fetched again, so the list is rebuilt
                        // from stored server data.
                        getNavigator().refreshUploadedDocs();

                    } else {
                        getNavigator().showDocumentUrl(digiUploadResponse.getmRc(),digiUploadResponse.getmRd());
                    }
                }, (error) -> {
                    // Errors that are not ANError are wrapped so the activity gets one error type,
                    // tagged with the upload endpoint.
                    getNavigator().showError(error instanceof ANError ? (ANError) error : new ANError(error), "https://api.portal.example/portal/modsapi/torvolinNew/ws1/uploadfile");
                }));

    }


    @Override
    public void onProgress(long bytesUploaded, long totalSizeOfFile) {
        int progress = (int) ((bytesUploaded * 100) / totalSizeOfFile);
        Logger.debug("upload progress", ">>>>>" + progress);
        // Writes to the current documentData, so it needs an earlier uploadDigiDoc call.
        documentData.setUploadProgress(String.valueOf(progress));
        getNavigator().notifyUploadProgress();

    }


    /**
     * Sends the unlink request with the current access token. Loading shows first and ends in
     * hideProgress after local clearing, or in the error or response handler.
     */
    public void doTorvoLinLogout() {

        DigiLogoutRequest digiLogoutRequest = new DigiLogoutRequest();
        digiLogoutRequest.init(this.context, getDataManager());
        digiLogoutRequest.setTrkr("" + System.currentTimeMillis());
        digiLogoutRequest.setUtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
        digiLogoutRequest.setToken_type("access_token");
        getNavigator().showLogoutProgress();


        getCompositeDisposable().add(getDataManager()
                .doTorvoLinLogout(digiLogoutRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonResponse -> {

                    DigiLogoutResponse digiLogoutResponse = JsonLoader.fetchJsonForMode(jsonResponse, DigiLogoutResponse.class, this.context, 1);

                    // Only code "00" counts as success. clearDocumentTable is asynchronous, so
                    // showEmptyState deletes local files before the table delete finishes, and the
                    // screen closes later from hideProgress.
                    if (digiLogoutResponse != null && digiLogoutResponse.getmRc().equalsIgnoreCase("00")) {
                        clearDocumentTable();

                        getNavigator().showEmptyState();

                    } else if (digiLogoutResponse == null) {
                        getNavigator().showDocumentUrl("F","");
                    } else {
                        getNavigator().showDocumentUrl(digiLogoutResponse.getmRc(),digiLogoutResponse.getmRd());
                    }

                }, (error) -> {
                    getNavigator().showError(error instanceof ANError ? (ANError) error : new ANError(error), "https://api.portal.example/portal/modsapi/torvolinNew/ws1/unlink");

                }));

    }

    /**
     * Stored TorvoLin credentials and the linked flag are cleared whether or not the table
     * delete succeeds, and hideProgress runs in both cases.
     */
    private void clearDocumentTable() {

        getCompositeDisposable().add(getDataManager().deleteDocumentTable()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {

                    // The four values are cleared here and identically on failure below, so after
                    // a successful unlink the list fetch is refused until the account is linked
                    // again.
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_LOGIN_CODE, "");
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");
                    getNavigator().hideProgress();

                }, throwable -> {
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_LOGIN_CODE, "");
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");
                    getNavigator().hideProgress();
                    Logger.debug("Error in set documents", "Error in Home API");
                    // Only the failure path also resets the loading flag.
                    setIsLoading(false);

                }));

    }

    /**
     * Works only while PREF_TORVOLIN_LINKED is "Y" (any case); otherwise it shows a retry toast
     * and sends no request.
     */
    public void doGetTorvolinUploadedDocs() {


        if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "").equalsIgnoreCase("Y")) {
            // Local file names are read once, on the calling thread before the request, and decide
            // each server entry's downloaded flag.
            ArrayList<String> downloadedFilesList = FileUtils.listFilesInFolder(this.context,
                    getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));

            UploadedDocsRequest uploadedDocsRequest = new UploadedDocsRequest();
            uploadedDocsRequest.init(this.context, getDataManager());
            uploadedDocsRequest.setTrkr("" + System.currentTimeMillis());
            uploadedDocsRequest.setUtkn(
                    getDataManager()
                            .getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
            uploadedDocsRequest.setId("");
            getCompositeDisposable().add(

                    getDataManager().doGetTorvoLinUploadedDocs(uploadedDocsRequest)
                            .doOnSuccess(registrationResponse -> {

                                IssuedDocResponse uploadedDocResponse = JsonLoader.fetchJsonForMode(registrationResponse, IssuedDocResponse.class, this.context, 1);
                                // When the payload is missing nothing is saved, but the ui
                                // callback still runs and reloads the list.
                                if (uploadedDocResponse.getmPd() != null) {

                                    for (int i = 0; i < uploadedDocResponse.getmPd().getmDocumentDataList().size(); i++) {
                                        uploadedDocResponse.getmPd().getmDocumentDataList().get(i).setDocumentType("U");

                                        // With no local files the downloaded flag keeps the value
                                        // parsed from the response.
                                        if(downloadedFilesList.size()>0){
                                            uploadedDocResponse.getmPd().getmDocumentDataList().
                                                    get(i).setDownloaded(isFilePresent(downloadedFilesList,uploadedDocResponse.getmPd().getmDocumentDataList().get(i)));
                                        }
                                    }

                                    // uploadDigiDoc puts this directory in front of the file name
                                    // in upload paths.
                                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_UPLOADED_DIRECTORY, uploadedDocResponse.getmPd().getDirectory());

                                    if (uploadedDocResponse.getmPd().getmDocumentDataList().size() == 0) {

                                        // An empty server list sets the shared static marker to
                                        // "U".
                                        UmangApplication.emptyDocumentType = "U";
                                    }
                                    getDataManager().saveAllDocuments(uploadedDocResponse.getmPd().getmDocumentDataList());

                                }
                            })
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe((uploadedDocsResponse -> {
                                // Sets the static loaded flag; onRetry then hides loading and
                                // reloads the fragment.
                                TorvoLinWebActivity.uploadedDocsLoaded = true;

                                getNavigator().onRetry();
                            }), (error) -> setIsLoading(false)));
        } else {

            // Not linked: only a toast is shown, no request is sent and the navigator is not
            // called.
            Toast.makeText(this.context, context.getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the activity's base64 naming rule: uri "doc1" with "application/pdf" gives "doc1.pdf",
     * which must match a listed name exactly, case included.
     */
    private boolean isFilePresent(ArrayList<String> downloadedFilesList, DocumentData documentData) {
        String fileName = documentData.getUri();

        if ("application/pdf".equalsIgnoreCase(documentData.getMime())) {
            fileName = fileName + ".pdf";
        } else if ("image/png".equalsIgnoreCase(documentData.getMime())) {
            fileName = fileName + ".png";
        } else if ("image/jpg".equalsIgnoreCase(documentData.getMime()) || "image/jpeg".equalsIgnoreCase(documentData.getMime())) {
            fileName = fileName + ".jpeg";
        }else {

            fileName = fileName + ".txt";
        }
        if (downloadedFilesList.contains(fileName)) {
           return true;
        }
        
        return false;
    }


    private String getServiceInitials(String serviceName) {
        String[] namearray = serviceName.split(" ");
        String initials = "";
        for (String name : namearray) {
            initials = initials + Character.toUpperCase(name.charAt(0));
        }
        return initials;
    }

}
