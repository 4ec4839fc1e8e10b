/*
 * Builds a list of items describing the files in the current user's scanner folder on external
 * storage. It also uploads one file through the data manager and turns the outcome into navigator
 * callbacks. getAllScanDocs finds the folder from the stored user id, labels each file by MIME
 * type, sorts by the crop activity's static sortKey and posts the reused scanDocItemList to the
 * LiveData. addData separately replaces the bindable list. uploadToTorvolin hands a pending
 * DocumentData record to the navigator before the upload starts, then fills it in and stores new
 * tokens when the response code matches.
 */
package in.gov.norbelix.negd.g2c.ui.base.doc_scanner;

import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.interfaces.UploadProgressListener;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadResponse;
import in.gov.norbelix.negd.g2c.data.model.api.scan_doc.ScanDocItem;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.scan.model.ScannedDocsCallback;
import app.util.scheduler.SchedulerProvider;
import app.util.AnalyticsHelper;
import app.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.functions.Consumer;

/**
 * Lists the scanned files in the current user's scanner folder and uploads a chosen file to
 * TorvoLin, reporting each outcome through the navigator.
 */
public class ScannedDocumentsViewModel extends BaseViewModel<ScannedDocsCallback> {

    /**
     * Changed only by addData; getAllScanDocs never touches it, so the screen must copy LiveData
     * results in through addData for bindings to see them.
     */
    public final ObservableList<ScanDocItem> observableArrayList = new ObservableArrayList<>();
    /**
     * Always emits the same scanDocItemList instance, so an observer keeps a reference that the
     * next getAllScanDocs call clears and refills in place.
     */
    public final MutableLiveData<List<ScanDocItem>> mListMutableLiveData = new MutableLiveData<>();

    public ObservableField<Boolean> isListView = new ObservableField<>(false);//List view is OFF by default

    /**
     * Reused buffer, cleared at the start of each listing rather than reallocated.
     */
    public List<ScanDocItem> scanDocItemList = new ArrayList<>();
    /**
     * Constructor Class
     * @param dataManager App Data Object Model
     * @param schedulerProvider Thread Handling Methods
     */
    public ScannedDocumentsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * Add data
     * @param dataList items that replace the current list
     */
    public void addData(List<ScanDocItem> dataList) {
        // Clearing first makes this a replacement, not an append, so calling it twice with the
        // same list does not duplicate items.
        observableArrayList.clear();
        observableArrayList.addAll(dataList);
    }

    /**
     * Get all scanned documents by listing the user's scanner folder
     */
    public void getAllScanDocs() {
        File sdCard = Environment.getExternalStorageDirectory();
        String userId = getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
        final File sds = new File(sdCard, "UMANG/Scanner/"  + userId +  "/");
        // Cleared before the existence check, so if the folder is missing nothing is posted, yet
        // observers holding the earlier emission see that list emptied.
        scanDocItemList.clear();

        if(sds.exists()) {
            File[] files = sds.listFiles();

            // listFiles gives null when the path cannot be read as a directory, and that case is
            // treated like an empty folder: the empty list is posted.
            if(files == null || files.length == 0) {
                mListMutableLiveData.setValue(scanDocItemList);
            }

            else {
                for (File aFile : files) {
                    // Subdirectories are skipped; only plain files become items.
                    if (aFile.isFile()) {
                        String name = aFile.getName();
                        Date lastModDate = new Date(aFile.lastModified());
                        // Locale.US keeps the abbreviated month in English whatever the device
                        // language, so the displayed date reads as day, short month, four-digit
                        // year.
                        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                        String date = formatter.format(lastModDate);

                        String imageType="";
                        String mimeType = null;

                        // The text after the last dot is the extension: "scan.v2.pdf" gives "pdf".
                        // A name with no dot leaves mimeType null and the type empty.
                        int extIndex = aFile.getName().lastIndexOf('.');
                        if(extIndex >=0) {
                            String extStr = aFile.getName().substring(extIndex+1);

                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            mimeType = mime.getMimeTypeFromExtension(extStr);

                            if (mimeType != null) {

                                // Any MIME type containing "pdf" is labelled pdf, and every other
                                // recognised type, not only images, is labelled "image". An
                                // unrecognised extension keeps the empty type.
                                if(mimeType.contains("pdf"))
                                    imageType="pdf";
                                else
                                    imageType="image";
                            }
                        }
                        String size = FileUtils.formatFileSize(aFile.length());

                        ScanDocItem scanDocItem = new ScanDocItem();
                        scanDocItem.setName(name);
                        scanDocItem.setDate(date);
                        scanDocItem.setSize(size);
                        scanDocItem.setType(imageType);
                        scanDocItem.setFile(aFile);
                        // The raw Date is kept for sorting, because the formatted string drops the
                        // time and does not sort chronologically.
                        scanDocItem.setOriginalDate(new Date(aFile.lastModified()));
                        scanDocItemList.add(scanDocItem);
                    }
                }
                //Now sort the list
                if(ScannedDocumentsActivity.sortKey.equalsIgnoreCase("date_time")) {
                    // For "date_time" the comparator compares the second item to the first, which
                    // reverses the order so the newest file comes first.
                    Collections.sort(scanDocItemList, new Comparator<ScanDocItem>() {
                        @Override
                        public int compare(ScanDocItem file, ScanDocItem file1) {
                            return file1.getOriginalDate().compareTo(file.getOriginalDate());
                    }
                    });
                }
                else {
                    // Any other sort key orders items by name, A to Z, ignoring case.
                    Collections.sort(scanDocItemList, new Comparator<ScanDocItem>() {
                        @Override
                        public int compare(ScanDocItem file, ScanDocItem file1) {
                            return file.getName().compareToIgnoreCase(file1.getName());
                    }
                    });
                }

                // setValue delivers synchronously and must be called on the main thread.
                mListMutableLiveData.setValue(scanDocItemList);
            }

        }
    }

    public MutableLiveData<List<ScanDocItem>> getListMutableLiveData(){
        return mListMutableLiveData;
    }

    public ObservableList<ScanDocItem> getObservableArrayList() {
        return observableArrayList;
    }

    public void onFilterClick() {
        getNavigator().onScanStarted();
    }

    public void onSortClick() {
        getNavigator().onScanFinished();
    }

    /**
     * The upload runs on the io scheduler and results arrive on the UI thread. A response code of
     * DGL0000 leads to onScanError, any other code to onDocumentNamed with the response's message,
     * and a null response or any error to onUploadStarted.
     */
    public void uploadToTorvolin(File file, String mimetype, UploadProgressListener callback) {
        try {
            DocumentData data = new DocumentData();

            DigiUploadRequest digiUploadRequest = new DigiUploadRequest();

            digiUploadRequest.init(context, getDataManager());


            String userId = getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");

            String filePath = getDataManager().getStringPreference(AppPreferencesHelper.PREF_UPLOADED_DIRECTORY, "");
            // The remote path is the stored upload directory preference, a slash and the local
            // file name.
            digiUploadRequest.setPath(filePath + "/" + file.getName());


            digiUploadRequest.setClength(file.length() + "");
            digiUploadRequest.setCtype(mimetype);
            // The tracker value is the current epoch milliseconds as a decimal string.
            digiUploadRequest.setTrkr(System.currentTimeMillis() + "");
            digiUploadRequest.setDeptid("0");
            digiUploadRequest.setSrvid("0");
            digiUploadRequest.setSubsid("0");
            digiUploadRequest.setUserid(userId);
            digiUploadRequest.setFilename(file.getName());
            // The access token is read from encrypted preferences, and a matching response
            // replaces it.
            digiUploadRequest.setUtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));


            data.setDocumentType(mimetype);
            data.setName(file.getName());
            data.setMime(mimetype);
            data.setSize(file.length() + "");
            data.setDocumentType("U");
            data.setDate(AnalyticsHelper.getCurrentDate());
            data.setType("file");
            data.setUploading(true);
            data.setDownloaded(false);
            data.setIssuer("");

            // The navigator gets this record before the network call, with uploading set to true.
            // doOnSuccess later changes this same object off the main thread.
            getNavigator().onDocumentSaved(data);

            // Adding the subscription to the composite disposable ties it to the view model's
            // disposal.
            getCompositeDisposable().add(getDataManager().doTorvolinUpload(digiUploadRequest, file, callback)
                    .doOnSuccess((Consumer<DigiUploadResponse>) response -> {
                        if (response != null) {
                            // Only a matching code updates the record: the server's size and
                            // parent replace the local values, uploading goes false, and the type
                            // takes the parent value.
                            if (response.getmRc().equalsIgnoreCase("DGL0000")) {
                                data.setSize(response.getmPd().getSize());
                                data.setParent(response.getmPd().getParent());
                                data.setUploading(false);
                                data.setDownloaded(false);
                                data.setType(response.getmPd().getParent());

                                // Both tokens from the response are saved, so the next upload uses
                                // the refreshed access token.
                                getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, response.getAtkn());
                                getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, response.getRtkn());
                            }
                        }
                    })
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (response == null) {
                            getNavigator().onUploadStarted();
                        } else {
                            if (response.getmRc().equalsIgnoreCase("DGL0000")) {
                                getNavigator().onScanError();
                            } else {
                                getNavigator().onDocumentNamed(response.getmRd());
                            }
                        }
                    }, throwable -> {
                        getNavigator().onUploadStarted();
                    }));
        } catch (Exception e) {
            // Exceptions thrown while building the request end in the same navigator call as a
            // failed upload.
            getNavigator().onUploadStarted();
        }
    }
}
