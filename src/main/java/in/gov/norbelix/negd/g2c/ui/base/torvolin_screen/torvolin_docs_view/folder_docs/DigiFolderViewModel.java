/*
 * Loads a folder's document list from the TorvoLin service and uploads files into it, reporting
 * back through the DigiFolderCallback navigator. getUploadedDirDocs marks each document as type
 * "U" and flags the ones already saved on the device. It then posts the list to
 * mListMutableLiveData, which the screen copies into observableArrayList, and passes the folder's
 * directory to openDocument. uploadDigiDoc appends a local row at once and updates its progress as
 * bytes go out. After a success code it asks the screen to reload the folder, which replaces that
 * row with the server's listing. Both requests subscribe on the io scheduler and deliver results
 * on the ui scheduler.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs;

import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.UploadProgressListener;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.UploadedDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.torvolin.folderdocs.di.DigiFolderCallback;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.AnalyticsHelper;
import app.util.FileUtils;
import app.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DigiFolderViewModel extends BaseViewModel<DigiFolderCallback> implements UploadProgressListener {


    /**
     * Rows shown by the screen. addDocumnts replaces its contents wholesale and uploadDigiDoc
     * appends to it, so its last element is the latest upload row.
     */
    public final ObservableList<DocumentData> observableArrayList = new ObservableArrayList<>();
    /**
     * Row of the most recent upload; each uploadDigiDoc call replaces it, and onProgress reads it.
     */
    public DocumentData documentData;

    public DigiFolderViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Set on the ui scheduler with each successful listing; failures never post to it.
     */
    public final MutableLiveData<List<DocumentData>> mListMutableLiveData  = new MutableLiveData<>();

    /**
     * Checks whether the document's local file name, built from its uri and an extension
     * matching its mime type (.pdf, .png, .jpeg for jpg and jpeg, else .txt), is in the list.
     * @param chosenFileName    file names to search in
     * @param documentData      document to look for
     * @return boolean if file found or not
     */
    private boolean isFilePresent(ArrayList<String> chosenFileName, DocumentData documentData){
        String fileName = documentData.getUri();
        // For uri "abc" with mime image/jpg the name looked up is "abc.jpeg", and with an unlisted
        // mime it is "abc.txt". The lookup uses String equality, so case must match.
        if(chosenFileName.contains("application/pdf".equalsIgnoreCase(documentData.getMime())? fileName+".pdf" :
                        "image/png".equalsIgnoreCase(documentData.getMime())? fileName+".png":
                                "image/jpg".equalsIgnoreCase(documentData.getMime()) || "image/jpeg".equalsIgnoreCase(documentData.getMime())? fileName+".jpeg":
                                        fileName+".txt")){
            return true;
        }
        return false;
    }

    public void addDocumnts(List<DocumentData> documentDataList) {
        // Clearing first stops rows piling up across reloads, and it also drops any locally
        // appended upload rows.
        observableArrayList.clear();
        observableArrayList.addAll(documentDataList);
    }

    public MutableLiveData<List<DocumentData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<DocumentData> getObservableArrayList() {
        return observableArrayList;
    }

    public void getUploadedDirDocs(String folderId) {
        // Names of files already saved for the stored user id, read once before the request and
        // compared inside the response handler.
        ArrayList<String> chosenFiles = FileUtils.getDownloadedFileNames(context, getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID,""));
        UploadedDocsRequest uploadedDocsRequest = new UploadedDocsRequest();
        uploadedDocsRequest.init(context, getDataManager());
        uploadedDocsRequest.setTrkr(System.currentTimeMillis() + "");
        uploadedDocsRequest.setUtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
        uploadedDocsRequest.setId(folderId);
        getCompositeDisposable().add(getDataManager().doGetTorvoLinUploadedDocs(uploadedDocsRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(strResponse -> {
                        IssuedDocResponse response = JsonLoader.fetchJsonForMode(strResponse, IssuedDocResponse.class, this.context, 1);
                        // Without a payload, the list is not updated and the screen gets an
                        // empty directory, as on a failed request.
                        if(response.getmPd()!=null) {
                            String directory = response.getmPd().getDirectory();
                            for(int i=0;i<response.getmPd().getmDocumentDataList().size();i++){
                                response.getmPd().getmDocumentDataList().get(i).setDocumentType("U");
                                // With no saved files, the downloaded flag is left as parsed from
                                // the response rather than forced to false.
                                if(chosenFiles.size()>0)
                                    response.getmPd().getmDocumentDataList().get(i).setDownloaded(isFilePresent(chosenFiles,response.getmPd().getmDocumentDataList().get(i)));
                            }
                            mListMutableLiveData.setValue(response.getmPd().getmDocumentDataList());
                            getNavigator().openDocument(directory);
                        } else {
                            // A failing toast is swallowed so the navigator is still told and
                            // loading is still cleared.
                            try {
                                Toast.makeText(this.context, context.getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                            } catch (Exception e) {

                            }
                            getNavigator().openDocument("");
                            setIsLoading(false);
                        }

                }, throwable -> {
                    try {
                        Toast.makeText(this.context, context.getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                    }
                    // The empty directory tells the screen the folder path is unknown, so uploads
                    // are refused until a later load succeeds.
                    getNavigator().openDocument("");
                    setIsLoading(false);
                }));
    }

    @Override
    public void onProgress(long bytesUploaded, long totalBytes) {
        // Percent as an int: 512 of 2048 bytes gives 51200 / 2048 = 25. The multiply is done in
        // long, so large sizes do not overflow before the division.
        int progress = (int) ((bytesUploaded * 100) / totalBytes);
        Logger.debug("upload progress", ">>>>>" + progress);
        documentData.setUploadProgress(String.valueOf(progress));
        getNavigator().refreshDocuments();
    }

    public void uploadDigiDoc(String directory, File file, String mime) {
        documentData = new DocumentData();
        // Final copy captured by the callbacks below, so progress and the success update reach
        // this upload's own row even if a later call replaces documentData.
        final DocumentData row = documentData;

        DigiUploadRequest digiUploadRequest = new DigiUploadRequest();
        digiUploadRequest.init(context, getDataManager());
        String userInfo = getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, "");
        // The uid for the request comes from the user profile JSON stored in preferences.
        GeneralData userProfileNew = new Gson().fromJson(userInfo, GeneralData.class);
        // Server path joins the folder directory and file name, so "dir" and "a.pdf" give
        // "dir/a.pdf".
        digiUploadRequest.setPath(directory + "/" + file.getName());
        digiUploadRequest.setClength(file.length() + "");
        digiUploadRequest.setCtype(mime);
        digiUploadRequest.setTrkr(System.currentTimeMillis() + "");
        digiUploadRequest.setDeptid("0");
        digiUploadRequest.setSrvid("0");
        digiUploadRequest.setSubsid("0");
        digiUploadRequest.setUserid(userProfileNew.getUid());
        digiUploadRequest.setFilename(file.getName());
        digiUploadRequest.setUtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));

        documentData.setDocumentType(mime);
        documentData.setName(file.getName());
        documentData.setMime(mime);
        documentData.setSize(file.length() + "");
        documentData.setDocumentType("U");
        documentData.setDate(AnalyticsHelper.getCurrentDate());
        documentData.setType("file");
        documentData.setUploading(true);
        documentData.setDownloaded(false);
        documentData.setIssuer("");
        // The row is added and scrolled to before the request starts, so progress is visible from
        // the first callback.
        observableArrayList.add(documentData);
        getNavigator().onDocumentSelected(documentData);


          getCompositeDisposable().add(getDataManager().doTorvolinUpload(digiUploadRequest, file, (bytesUploaded, totalBytes) -> {
                    // Same percent formula as onProgress, written to this upload's row and
                    // followed by a redraw of the last list position.
                    row.setUploadProgress(String.valueOf((int) ((bytesUploaded * 100) / totalBytes)));
                    getNavigator().refreshDocuments();
                })
                .doOnSuccess(digiUploadResponse -> {
                      // Update the local entry and store the refreshed tokens
                      if (digiUploadResponse != null && digiUploadResponse.getmRc().equalsIgnoreCase("DGL0000")) {
                          // This step sits before the switch to the ui scheduler and only touches
                          // the row's fields and the stored access and refresh tokens. The screen
                          // update waits for the subscriber.
                          row.setSize(digiUploadResponse.getmPd().getSize());
                          row.setParent(digiUploadResponse.getmPd().getParent());
                          row.setUploading(false);
                          row.setDownloaded(false);
                          row.setType(digiUploadResponse.getmPd().getParent());
                          getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, digiUploadResponse.getAtkn());
                          getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, digiUploadResponse.getRtkn());
                      }
                }).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(digiUploadResponse -> {
                    // A null response gives the generic code "F". The success code redraws and
                    // reloads the folder, which replaces the local row with the server's listing.
                    // Any other code is shown with its description.
                    if (digiUploadResponse == null)
                        getNavigator().showMessage("F", "");
                    else if (digiUploadResponse.getmRc().equalsIgnoreCase("DGL0000"))
                    {
                        getNavigator().refreshDocuments();
                        getNavigator().loadFolderDocs();
                    }
                    else getNavigator().showMessage(digiUploadResponse.getmRc(),digiUploadResponse.getmRd());
                }, throwable -> {
                    // Network errors go to onApiError, which hides loading; other failures show
                    // the generic "F" message. Either way the local row stays in the list, still
                    // marked uploading, until the next reload.
                    if (throwable instanceof ANError)
                        getNavigator().onApiError((ANError) throwable, "https://app.example/modsapi/torvolinNew/ws1/uploadfile");
                    else getNavigator().showMessage("F", "");
                }));
    }

}
