/*
 * Serves two flows. Static download flow: downloadFile posts form data built from a JSON string;
 * handleResponseBody writes the body to a file under UMANG/Torvolin on a worker thread;
 * handleCallBack then opens that file or toasts its path. These share webActivity, downLoadFile
 * and downloadFilePath, so downloadFile must run first. Instance flow: doGetTorvolinIssuedDocs,
 * once the account is linked, fires the issued and uploaded document calls together, tags and
 * marks each document, saves the lists, and reports each outcome to the navigator, whose flags
 * decide when the screen ends. setTorvolinPreference stores the link flag and tokens that these
 * calls read.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.androidnetworking.error.ANError;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.OkHttpResponseListener;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.download.DigiDownloadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.UploadedDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

import app.ui.torvolin.webview.TorvoLinWebNavigator;
import app.util.scheduler.SchedulerProvider;
import app.util.JsonLoader;
import app.util.Logger;
import app.util.AnalyticsHelper;
import app.util.HeaderHelper;
import app.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;

import okio.BufferedSink;

import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;

public class TorvoLinWebViewModel extends BaseViewModel<TorvoLinWebNavigator> {
    /**
     * Absolute path last chosen by getDownloadPathFrom, shown in the success toast.
     */
    public static String downloadFilePath = "";
    /**
     * Activity captured by downloadFile; the error toast, the viewer intent and the success toast
     * all run through it, so it must be set first.
     */
    public static CommonWebViewActivity webActivity;
    /**
     * Target of the latest download; handleCallBack opens it only when it is non-null.
     */
    public static File downLoadFile;

    public TorvoLinWebViewModel(DataManager mDataManager, SchedulerProvider mSchedulerProvider) {
        super(mDataManager, mSchedulerProvider);
    }

    /**
     * The JSON must hold txn, uri and filename, or getString throws and the catch shows the retry
     * toast. The extra trkr entry goes only into jsonObject, which later feeds docName and the
     * callback action. The request object is sent as form body parameters with a fresh random
     * requestid header.
     */
    public static void downloadFile(String urlPath, String jsonData, CommonWebViewActivity commonWebViewActivity) {
        webActivity = commonWebViewActivity;
        try {
            DigiDownloadRequest digiDownloadRequest = new DigiDownloadRequest();
            JSONObject jsonObject = new JSONObject(jsonData);
            jsonObject.put("trkr", "testing");
            digiDownloadRequest.setTxn(jsonObject.getString("txn"));
            digiDownloadRequest.setUri(jsonObject.getString("uri"));
            digiDownloadRequest.setFilename(jsonObject.getString("filename"));
            digiDownloadRequest.setTkn("testing");

            ANRequest.PostRequestBuilder mRequest = Rx2AndroidNetworking.post(urlPath);
            mRequest.addBodyParameter(digiDownloadRequest);
            mRequest.addHeaders("Content-Type", "application/x-www-form-urlencoded");
            mRequest.addHeaders("requestid", UUID.randomUUID().toString());
            mRequest.addHeaders("X-REQUEST-UV", AnalyticsHelper.getRequestUv());
            mRequest.addHeaders(HeaderHelper.getHeaders());

            ((Rx2ANRequest.PostRequestBuilder) mRequest).build().getAsOkHttpResponse(new OkHttpResponseListener() {
                @Override
                public void onResponse(Response response) {
                    handleResponseBody(response, jsonObject, digiDownloadRequest);
                }

                @Override
                public void onError(ANError anError) {
                    Logger.debug("downlaoding Erroorororor.....................");
                    showDownloadError();
                }
            });
        } catch (Exception ignore) {
            showDownloadError();
        }
    }

    private static void showDownloadError() {
        // runOnUiThread lets this be called from network callbacks and catch blocks on any thread.
        webActivity.runOnUiThread(() -> Toast.makeText(webActivity, webActivity.getString(R.string.please_try_again), Toast.LENGTH_SHORT).show());
    }

    public static File getDownloadPathFrom(String fileName) {
        // Creates UMANG and then Torvolin under the external storage root if they are missing.
        // Example: "a.pdf" gives <root>/UMANG/Torvolin/a.pdf, while "../a.pdf" resolves outside
        // and throws IllegalArgumentException, which handleResponseBody's catch absorbs.
        File internalStorageDir = Environment.getExternalStorageDirectory();
        File doneDirectory = new File(internalStorageDir, "UMANG");
        if (!doneDirectory.exists()) {
            doneDirectory.mkdirs();
        }
        doneDirectory = new File(doneDirectory, "Torvolin");
        if (!doneDirectory.exists()) {
            doneDirectory.mkdirs();
        }
        final File output = new File(doneDirectory + File.separator + fileName);
        if (!isInsideDirectory(doneDirectory, output)) {
            throw new IllegalArgumentException("Invalid file name: " + fileName);
        }
        // downloadFilePath is updated only after the directory check passes.
        downloadFilePath = output.getAbsolutePath();
        Logger.info("Constraints", "FILE PATH === " + output.getAbsolutePath());
        return output;
    }

    /**
     * The trailing separator stops a sibling such as "Torvolin2" from matching the "Torvolin"
     * prefix; canonical paths resolve "..", and an IOException counts as outside.
     */
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            String basePath = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Action "intent" opens downLoadFile as a PDF through a FileProvider URI with a read grant and
     * no history; any other action shows the success toast with the path. A missing action key
     * throws JSONException, which is only printed.
     */
    public static void handleCallBack(JSONObject object) {
        try {
            if (object.getString("action").equalsIgnoreCase("intent")) {
                if (downLoadFile != null) {
                    Uri uriToFile = FileProvider.getUriForFile(webActivity, webActivity.getPackageName() + ".fileprovider", downLoadFile);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uriToFile, "application/pdf");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    webActivity.startActivity(intent);
                }
            } else {
                webActivity.runOnUiThread(() -> Toast.makeText(webActivity, webActivity.getResources().getString(R.string.download_success) + " : " + downloadFilePath, Toast.LENGTH_SHORT).show());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void handleResponseBody(Response response, JSONObject jsonObject, DigiDownloadRequest digiDownloadRequest) {
        // The body is written on a new thread so file I/O stays off the caller's thread, and the
        // finally always closes the response. Only status 200 writes a file; other codes just
        // close it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    int status = response.code();
                    if (status == 200) {
                        try {
                            ResponseBody responseBody = response.body();
                            Headers responseHeaders = response.headers();
                            if (responseHeaders.get("Content-Length") != null) {
                                Long.parseLong(responseHeaders.get("Content-Length"));
                            }
                            okio.BufferedSource source = responseBody.source();
                            File temp;
                            // The Doc-Name header wins over the JSON's docName; both names go
                            // through getDownloadPathFrom's directory check.
                            if (responseHeaders.get("Doc-Name") != null) {
                                temp = getDownloadPathFrom(responseHeaders.get("Doc-Name"));
                            } else {
                                temp = getDownloadPathFrom(jsonObject.getString("docName"));
                            }
                            // Set before writing so handleCallBack can open the file.
                            downLoadFile = temp;
                            BufferedSink sink = okio.Okio.buffer(okio.Okio.sink(temp));
                            try {
                                okio.Buffer buffer = sink.buffer();
                                long totalBytesRead = 0;
                                long bufferSize = 8 * 1024;
                                long bytesRead;
                                // the first chunk lands in the sink's buffer, the rest is copied in one go
                                while ((bytesRead = source.read(buffer, bufferSize)) != -1) {
                                    totalBytesRead += bytesRead;
                                    String downloadStatus = "totalBytesRead : " + totalBytesRead;
                                    // writeAll drains everything left after the first chunk, so
                                    // the file is complete and flushed before handleCallBack opens
                                    // it or reports its path.
                                    sink.writeAll(source);
                                    sink.flush();
                                    sink.close();
                                    handleCallBack(jsonObject);
                                }
                            } finally {
                                // Covers failures before the in-loop close; closing an Okio
                                // buffered sink that is already closed returns without effect.
                                sink.close();
                            }
                        } catch (Exception io) {
                            io.printStackTrace();
                        }
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                } finally {
                    response.close();
                }
            }
        }).start();
    }

    private boolean isFilePresent(ArrayList<String> downloadedFileList, DocumentData mdocument) {
        // Builds the expected local name as the document's uri plus an extension from its MIME
        // type. Example: uri "abc" with image/jpg gives "abc.jpeg", and an unknown MIME gives
        // "abc.txt". The match is exact string equality against the downloaded list.
        String mPath = mdocument.getUri();
        if ("application/pdf".equalsIgnoreCase(mdocument.getMime())) {
            mPath = mPath + ".pdf";
        } else if ("image/png".equalsIgnoreCase(mdocument.getMime())) {
            mPath = mPath + ".png";
        } else if ("image/jpg".equalsIgnoreCase(mdocument.getMime()) || "image/jpeg".equalsIgnoreCase(mdocument.getMime())) {
            mPath = mPath + ".jpeg";
        } else {
            mPath = mPath + ".txt";
        }
        boolean ifExists = downloadedFileList.contains(mPath);
        if (ifExists) {
            return true;
        }
        return false;
    }

    public void doGetTorvolinIssuedDocs() {
        // Runs only when the linked flag equals Y ignoring case, otherwise shows a retry toast;
        // the downloaded-file list is read once and shared by both calls.
        if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "").equalsIgnoreCase("Y")) {
            ArrayList downloadedFileList = FileUtils.getDownloadedFiles(context, getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            IssuedDocRequest mIssuedDocRequest = new IssuedDocRequest();
            mIssuedDocRequest.init(context, getDataManager());
            // doOnSuccess runs on the io scheduler: it parses the response, tags each document
            // "I", marks downloaded ones and saves them before subscribe sees the same string on
            // the UI thread, where it is parsed again.
            getCompositeDisposable().add(getDataManager().doGetTorvoLinIssuedDocs(mIssuedDocRequest).doOnSuccess((Consumer<String>) response -> {
                final IssuedDocResponse issuedDocResponse = JsonLoader.fetchJsonForMode(response, IssuedDocResponse.class, context, 1);
                if (issuedDocResponse.getmPd() != null) {
                    for (int i = 0; i < issuedDocResponse.getmPd().getmDocumentDataList().size(); i++) {
                        issuedDocResponse.getmPd().getmDocumentDataList().get(i).setDocumentType("I");
                        if (downloadedFileList.size() > 0) {
                            issuedDocResponse.getmPd().getmDocumentDataList().get(i).setDownloaded(isFilePresent(downloadedFileList, issuedDocResponse.getmPd().getmDocumentDataList().get(i)));
                        }

                    }
                    if (issuedDocResponse.getmPd().getmDocumentDataList().size() == 0) {
                        UmangApplication.emptyDocumentType = "I";
                    }
                    getDataManager().saveAllDocuments(issuedDocResponse.getmPd().getmDocumentDataList());
                }
            }).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(sResponse -> {
                final IssuedDocResponse response = JsonLoader.fetchJsonForMode(sResponse, IssuedDocResponse.class, context, 1);
                // DGL0016 clears the link flag and both tokens, hides the loading indicator and
                // shows the server text. It then returns without setting issuedDocsLoaded, so
                // onPageError cannot find both flags true and the screen stays open.
                if (response.getmRc().equalsIgnoreCase("DGL0016")) {
                    getNavigator().onPageLoaded();
                    AnalyticsHelper.showMessage(context, response.getmRd());
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
                    getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");
                    return;
                }
                // Both the success and error paths set the flag and call onPageError, so the
                // screen closes only after both calls have ended, whatever their outcome.
                TorvoLinWebActivity.issuedDocsLoaded = true;
                getNavigator().onPageError();
            }, throwable -> {
                setIsLoading(false);
                TorvoLinWebActivity.issuedDocsLoaded = true;
                getNavigator().onPageError();
            }));


            //--> uploaded docs call
            UploadedDocsRequest mUploadedDocsRequest = new UploadedDocsRequest();
            mUploadedDocsRequest.init(context, getDataManager());
            // trkr is the current time in milliseconds, utkn is the stored access token and id is
            // left empty.
            mUploadedDocsRequest.setTrkr("" + System.currentTimeMillis());
            mUploadedDocsRequest.setUtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
            mUploadedDocsRequest.setId("");
            getCompositeDisposable().add(getDataManager().doGetTorvoLinUploadedDocs(mUploadedDocsRequest).doOnSuccess((Consumer<String>) uploadedResponse -> {
                final IssuedDocResponse issuedDocResponse = JsonLoader.fetchJsonForMode(uploadedResponse, IssuedDocResponse.class, context, 1);
                if (issuedDocResponse.getmPd() != null) {
                    for (int i = 0; i < issuedDocResponse.getmPd().getmDocumentDataList().size(); i++) {
                        issuedDocResponse.getmPd().getmDocumentDataList().get(i).setDocumentType("U");
                        if (downloadedFileList.size() > 0) {
                            issuedDocResponse.getmPd().getmDocumentDataList().get(i).setDownloaded(isFilePresent(downloadedFileList, issuedDocResponse.getmPd().getmDocumentDataList().get(i)));
                        }
                    }
                    // The uploaded listing also stores its directory in preferences; its documents
                    // are tagged "U".
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_UPLOADED_DIRECTORY, issuedDocResponse.getmPd().getDirectory());
                    // The issued and uploaded calls run concurrently, so when both lists are empty
                    // emptyDocumentType keeps the tag of whichever finished later.
                    if (issuedDocResponse.getmPd().getmDocumentDataList().size() == 0) {
                        UmangApplication.emptyDocumentType = "U";
                    }
                    getDataManager().saveAllDocuments(issuedDocResponse.getmPd().getmDocumentDataList());
                }
            }).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(response -> {
                TorvoLinWebActivity.uploadedDocsLoaded = true;
                getNavigator().onPageError();
            }, throwable -> {
                setIsLoading(false);
                TorvoLinWebActivity.uploadedDocsLoaded = true;
                getNavigator().onPageError();
            }));
        } else {
            Toast.makeText(context, context.getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The callback passes "Y" with its two tokens; doGetTorvolinIssuedDocs checks this flag, and
     * the uploaded-docs call sends the stored access token as utkn.
     */
    public void setTorvolinPreference(String value, String token, String refreshToken) {
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, value);
        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, token);
        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, refreshToken);
    }
}
