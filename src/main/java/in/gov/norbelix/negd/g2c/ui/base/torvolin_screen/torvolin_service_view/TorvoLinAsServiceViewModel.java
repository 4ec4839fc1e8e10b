/*
 * Matches stored documents against search keys and downloads the chosen one to a local file,
 * reporting through TorvoLinServiceCallback. getIssuedDocuments loads stored documents, and
 * checkForDocument hands the first match to onDocumentOpened. downloadDoc asks the activity to
 * open or download; openOrDownloadDoc checks storage permission before downloadDocument posts the
 * request. handleResponseBody then writes the body on its own thread, reports progress, marks the
 * document downloaded and opens the file through handler. The observable fields hold what the
 * screen shows about the matched document.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.databinding.ObservableField;

import com.androidnetworking.error.ANError;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.download.DigiDownloadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.ui.torvolin.service.TorvoLinServiceCallback;
import app.util.scheduler.SchedulerProvider;
import app.util.Logger;
import app.util.AnalyticsHelper;
import app.util.MpinEncryptor;
import app.util.FileUtils;
import app.util.HeaderHelper;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;

import com.rx2androidnetworking.Rx2AndroidNetworking;

public class TorvoLinAsServiceViewModel extends BaseViewModel<TorvoLinServiceCallback> {

    /**
     * isFound turns true on a match; isDownloaded follows the matched document and turns true
     * after a save.
     */
    public ObservableField<Boolean> isDownloaded, isDownloading, isFound;
    public ObservableField<String> docName, docIssuerName;
    public ObservableField<Integer> downloadPercentage;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that built this
     * view model; the downloaded file is opened through it.
     */
    public Handler handler;

    public TorvoLinAsServiceViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        isDownloaded = new ObservableField<>(false);
        isDownloading = new ObservableField<>(false);
        isFound = new ObservableField<>(false);
        docName = new ObservableField<>("");
        docIssuerName = new ObservableField<>("");
        downloadPercentage = new ObservableField<>(0);
        handler = new Handler();
    }

    // Reports the first document whose name contains one of the '$'-separated keys
    private void checkForDocument(String intentValue, List<DocumentData> documentList) {
        for (int i = 0; i < documentList.size(); i++) {

            // Both the name and the keys are lowercased, so matching ignores case. Example: keys
            // "licence$permit" and a document named "Driving Licence" match on "licence".
            String value = documentList.get(i).getName().toLowerCase();
            // The keys are split again for every document; list order decides which matching
            // document wins.
            String localArr[] = intentValue.toLowerCase().split("\\$");
            for (int j = 0; j < localArr.length; j++) {
                if (value.contains(localArr[j])) {
                    getNavigator().onDocumentOpened(documentList.get(i));
                    // Stops at the first hit; when nothing matches, no callback is made and
                    // isFound keeps its value.
                    return;
                }
            }
        }
    }

    public void downloadDoc() {
        // Delegates to the activity's onError, which opens a downloaded document or calls
        // openOrDownloadDoc.
        getNavigator().onError();
    }

    public void downloadDocument(final DocumentData document, String deptId, String servID, String subsId) {
        final DigiDownloadRequest downloadRequest = new DigiDownloadRequest();
        Gson mInstance = new Gson();
        // The user id sent with the request comes from the user info JSON stored in encrypted
        // preferences, parsed with Gson.
        GeneralData response = mInstance.fromJson(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), GeneralData.class);
        downloadRequest.setDeptid(deptId);
        downloadRequest.setSrvid(servID);
        downloadRequest.setSubsid(subsId);
        downloadRequest.setUserid(response.getUid());
        downloadRequest.setUri(document.getUri());
        downloadRequest.setFilename(document.name);
        // The tracker value is the current time in milliseconds, as a string.
        downloadRequest.setTrkr(System.currentTimeMillis() + "");
        downloadRequest.setPltfrm(MpinEncryptor.getPlatform());
        downloadRequest.setTkn(getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        downloadRequest.setLang(getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
        downloadRequest.setDid(MpinEncryptor.getDeviceId(context));
        downloadRequest.setMod("app");
        // utkn is the access token saved by DigiSelectDocViewModel after a successful issuer list
        // request.
        downloadRequest.setUtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
        // The progress dialog is shown before the request is sent; handleResponseBody closes it
        // with onShowDialog on success or onHideDialog on its error paths.
        getNavigator().onRefresh();
        ANRequest.PostRequestBuilder downloadDigiDoc = Rx2AndroidNetworking.post("https://api.portal.example/portal/modsapi/torvolinNew/ws1/doc");
        downloadDigiDoc.addBodyParameter(downloadRequest);
        downloadDigiDoc
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("requestid", UUID.randomUUID().toString())
                .addHeaders("Authorization", getDataManager().getStringPreference(AppPreferencesHelper.PREF_BEARER_DIGI, "Bearer <DIGI_BEARER_TOKEN>"))
                .addHeaders("X-REQUEST-UV", AnalyticsHelper.getRequestUv())
                .addHeaders(HeaderHelper.getHeaders())
                .build()
                .getAsOkHttpResponse(new OkHttpResponseListener() {
                    @Override
                    public void onResponse(Response response) {
                        // The user id from the request decides where the file is saved.
                        handleResponseBody(response, document, downloadRequest.getUserid());
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network error, only the downloading flag is cleared and a debug
                        // line is logged.
                        isDownloading.set(false);
                        Logger.debug("downlaoding Erroorororor.....................");
                    }
                });


    }


    /**
     * The body is read and written on a new thread. Exceptions are printed; a failure while saving
     * takes the error dialog path.
     */
    private void handleResponseBody(Response response, final DocumentData document, String userId) {

        final Thread serviceDeliveryThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only status 200 is processed; any other status does nothing beyond closing
                    // the response in the finally block.
                    if (response.code() == 200) {

                        try {

                            ResponseBody responseBody = response.body();

                            // The size comes from the Content-Lengths header; without it, the
                            // error dialog path runs and nothing is written.
                            String contentLength = response.header("Content-Lengths");
                            if (contentLength != null) {

                                long totalSize = Long.parseLong(contentLength);

                                Logger.info("Constraints", "contentLength: " + totalSize);
                                // A size of zero calls onHideDialog but does not return, so
                                // processing continues.
                                if (totalSize == 0) {
                                    getNavigator().onHideDialog();
                                }

                                BufferedSource source = responseBody.source();


                                getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_USERNAME, "");
                                File file = FileUtils.getDocumentFile(document.getUri(), document.getMime(), userId, context);
                                // The Okio sink opened on the target file is closed in the finally
                                // below, whether or not the copy finishes.
                                BufferedSink sink = okio.Okio.buffer(okio.Okio.sink(file));
                                boolean written = false;
                                try {
                                    Buffer sinkBuffer = sink.buffer();

                                    // Reads the body into the sink's buffer and reports the percentage read
                                    long totalBytesRead = 0;
                                    int bufferSize = 8 * 1024;
                                    long bytesRead;
                                    // Each read moves up to 8 KiB into the sink's own buffer and
                                    // returns -1 at the end of the body.
                                    while ((bytesRead = source.read(sinkBuffer, bufferSize)) != -1) {
                                        totalBytesRead += bytesRead;
                                        // Multiplying before dividing keeps integer precision:
                                        // after 8192 of 40960 bytes, 819200 / 40960 gives 20
                                        // percent.
                                        int progress = (int) ((totalBytesRead * 100) / totalSize);
                                        getNavigator().onDocumentSelected(progress);
                                    }
                                    sink.writeAll(source);
                                    sink.flush();
                                    written = true;
                                } finally {
                                    sink.close();
                                    // If the copy threw, written is still false and the partial
                                    // file is deleted; the exception then reaches the catch that
                                    // calls onHideDialog.
                                    if (!written) {
                                        file.delete();
                                    }
                                }

                                // These steps run only after a completed write; the document goes
                                // to the data manager with its flag and local path, which
                                // openOrDownloadDoc reads later.
                                document.setDownloaded(true);
                                isDownloaded.set(true);
                                document.setLocalFilePath(file.getAbsolutePath());
                                getDataManager().updateDocument(document);
                                isDownloading.set(false);
                                // onShowDialog cancels the progress dialog in the activity.
                                getNavigator().onShowDialog();
                                // Opening is posted through handler to leave the download thread;
                                // if opening fails, a toast is shown.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            FileUtils.openFile(context, file);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            AnalyticsHelper.showToast(context, context.getString(R.string.erro_download_file));
                                        }
                                    }
                                });
                            } else {
                                getNavigator().onHideDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            getNavigator().onHideDialog();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // The response is closed in every case, including non-200 statuses and failed
                    // writes.
                    response.close();
                }
            }
        });


        serviceDeliveryThread.start();
    }

    public void getIssuedDocuments(String intentVal) {
        getCompositeDisposable().add(getDataManager().getAllDocuments("I")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(documentList -> {
                    // Runs on the ui scheduler, so the match callback updates the screen on that
                    // thread.
                    checkForDocument(intentVal, documentList);
                }, throwable -> {
                    Logger.debug("Error in set documents", "Error in Home API");
                    // On failure, nothing is matched and only the loading flag is cleared.
                    setIsLoading(false);
                }));
    }

    public void openOrDownloadDoc(DocumentData document, String deptId, String servId, String subsId, TorvoLinAsServiceActivity activity) {
        // A downloaded document is opened from the local path saved by handleResponseBody; if
        // opening fails, the error is only printed.
        if (document.isDownloaded)
            try {
                FileUtils.openFile(activity, new File(document.getLocalFilePath()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        else {
            // Without WRITE_EXTERNAL_STORAGE, this call shows a help message or requests the
            // permission, and does not download; the user has to trigger it again.
            int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

                boolean showRationale = androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (showRationale) {
                    AnalyticsHelper.showMessage(activity, (activity.getResources().getString(R.string.allow_write_storage_permission_help_text)));
                } else {
                    androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
                }

            } else
                downloadDocument(document, deptId, servId, subsId);
        }
    }

    public void setMatchedDocument(DocumentData document) {
        // Fills the fields shown for a match; isDownloaded follows the document, so a saved
        // document starts as downloaded.
        isFound.set(true);
        isDownloaded.set(document.isDownloaded());
        docName.set(document.getName());
        docIssuerName.set(document.getIssuer());
    }

    public void retry() {
        // Re-runs the document match through the activity's onBack with the original key.
        getNavigator().onBack();
    }
}
