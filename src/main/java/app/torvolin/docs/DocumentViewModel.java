/*
 * Backs one document row: it turns a DocumentData record into observable texts and flags for the
 * layout, and handles opening, downloading and folder navigation. openDocument picks the path.
 * Folders launch the folder screen, and downloaded files are opened locally or handed to the
 * selection callback. Other files are downloaded once write-storage permission is granted.
 * downloadDocument posts a form request with user, device and token values, and
 * handleDownloadResponse streams the body into the document's file on a worker thread while
 * updating progressText, then saves the record and opens or returns the file on the main thread.
 */
package app.torvolin.docs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.download.DigiDownloadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderActivity;

import app.util.AnalyticsHelper;
import app.util.FileUtils;
import app.util.HeaderHelper;
import app.util.Logger;
import app.util.MpinEncryptor;
import app.util.scheduler.SchedulerProvider;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;

public class DocumentViewModel {
    DataManager dataManager;
    /**
     * Created on the thread that builds the view model, so work posted to it from the download
     * thread runs on that thread.
     */
    private Handler handler;
    private Context context;
    public final DocumentData document;
    public final ObservableField<String> nameText;
    public final ObservableField<String> sizeText;
    public final ObservableField<String> dateText;
    public final ObservableField<String> issuerText;
    public final ObservableField<Boolean> visible;
    public final ObservableField<String> mimeText;
    public final ObservableField<String> progressText;
    public final ObservableField<Boolean> downloading;
    public final ObservableField<Boolean> downloaded;
    /**
     * Set by setIntent; the value "getDoc" sends opened or downloaded files to callback instead of
     * a viewer, and both values are passed on to folder screens.
     */
    private String intentType, intentValue;
    /**
     * Set only through setIntent and used only while intentType is "getDoc".
     */
    DocumentSelectionCallback callback;

    /**
     * The record's mime, size, issuer, document type and date must be non-null, since each is
     * dereferenced. An empty mime shows "doc". An empty size shows blank; otherwise the size is
     * parsed as a double and formatted. An empty issuer falls back to a label derived from the
     * mime. Type "I" selects the plain date format; other types use the ISO format.
     */
    public DocumentViewModel(DocumentData document, AppCompatActivity activity, DataManager dataManager, SchedulerProvider listener, CompositeDisposable callback) {
        this.context = activity;
        this.document = document;
        nameText = new ObservableField<>(document.getName());
        visible = new ObservableField<>(true);
        mimeText = new ObservableField<>(document.getMime().length() > 0 ? document.getMime() : "doc");
        sizeText = new ObservableField<>(document.getSize().length() > 0 ? FileUtils.formatFileSize(Double.parseDouble(document.getSize())) : "");
        issuerText = new ObservableField<>(document.getIssuer().length() > 0 ? document.getIssuer() : getMimeLabel(document.getMime()));
        dateText = new ObservableField<>(document.getDocumentType().equals("I") ? FileUtils.formatDate(document.getDate()) : FileUtils.formatIsoDate(document.getDate()));
        // A document that is already uploading starts with downloading on and its stored upload
        // progress; any other starts idle at "0".
        if(document.isUploading()) {
            this.downloading = new ObservableField<>(true);
        }
        else {
            this.downloading = new ObservableField<>(false);
        }
        downloaded = new ObservableField<>(document.isDownloaded());
        if(document.isUploading()) {
            this.progressText = new ObservableField<>(document.getUploadProgress());
        }
        else {
            this.progressText = new ObservableField<>("0");
        }
        this.dataManager = dataManager;
        handler = new Handler();
    }

    /**
     * Clearing the downloaded flag sends openDocument down the download branch, so the file is
     * fetched again.
     */
    public void redownload(DocumentData document) {
        document.setDownloaded(false);
        openDocument(document);
    }

    public void downloadDocument(DocumentData document) {

        // A URI without "gov" is decrypted and written back into the record, so later calls see
        // the decrypted value.
        if (!document.getUri().contains("gov"))
            document.setUri(DocumentData.decryptUri(document.getUri()));

        DigiDownloadRequest request = new DigiDownloadRequest();
        // If no user info is stored, the empty string parses to null and the user id stays empty.
        GeneralData userData = new Gson().fromJson(dataManager.getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON,""),
                GeneralData.class);
        String userID = "";

        if (userData != null) {
            if (userData.getUid() != null)
                userID = userData.getUid();
        }

        // Progress is reset before the request so that a retry starts from zero.
        progressText.set("0");

        request.setDeptid("0");
        request.setSrvid("0");
        request.setSubsid("0");
        request.setUserid(userID);
        request.setUri(document.getUri());
        request.setFilename(document.name);

        // The tracking value is the current time in milliseconds.
        request.setTrkr(""+System.currentTimeMillis());
        request.setPltfrm(MpinEncryptor.getPlatform());
        request.setTkn(dataManager.getStringPreference(AppPreferencesHelper.PREF_TOKEN,""));
        request.setLang(dataManager.getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE,"en"));
        request.setDid(MpinEncryptor.getDeviceId(context));
        request.setMod("app");

        request.setUtkn(dataManager.getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));


        // Downloading is turned on before the request; the error callback and the response paths
        // below turn it off.
        downloading.set(true);
        Rx2ANRequest.PostRequestBuilder request1 = Rx2AndroidNetworking.post("https://api.portal.example/modsapi/torvolinNew/ws1/doc")
                .addBodyParameter(request);

        request1.addHeaders("Content-Type", "application/x-www-form-urlencoded");
        request1.addHeaders("requestid", UUID.randomUUID().toString());
        request1.addHeaders("Authorization", dataManager.getStringPreference(AppPreferencesHelper.PREF_BEARER_DIGI, "Bearer YOUR_ACCESS_TOKEN"));
        request1.addHeaders("X-REQUEST-UV", AnalyticsHelper.getRequestUv());
        request1.addHeaders(HeaderHelper.getHeaders());
        // The response goes to handleDownloadResponse, which moves the blocking work off this
        // callback.
        request1.build().getAsOkHttpResponse(new OkHttpResponseListener() {
            @Override
            public void onResponse(Response response) {
                handleDownloadResponse(response, document, request.getUserid());
            }

            @Override
            public void onError(ANError anError) {
                downloading.set(false);
                Logger.debug("downlaoding Erroorororor.....................");
            }
        });
    }

    /**
     * Reading the body and writing the file block, so they run on a new thread. Only a 200
     * response with a nonzero length header goes on to write the file; the failing paths below
     * clear downloading and show the download error toast. The response is closed in the outer
     * finally.
     */
    private void handleDownloadResponse(Response response, DocumentData document, String userID) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (response.code() == 200) {
                        try {

                            ResponseBody body = response.body();
                            String contentLength = response.header("Content-Lengths");

                            if (contentLength != null) {
                                // A non-numeric header throws NumberFormatException, which the
                                // catch below reports as a download error.
                                final long fileSize = Long.parseLong(contentLength);
                                Logger.info("Constraints", "contentLength: " + fileSize);

                                if (fileSize == 0) {
                                    downloading.set(false);
                                    showError(response.message());
                                    return;
                                }

                                BufferedSource source = body.source();

                                File destinationFile = FileUtils.getDocumentFile(document.getUri(), document.getMime(), userID, context);

                                long total = 0;
                                long read = 0;

                                okio.BufferedSink sink = okio.Okio.buffer(okio.Okio.sink(destinationFile));
                                try {

                                okio.Buffer buffer = sink.buffer();

                                while ((read = source.read(buffer, 8 * 1024)) != -1) {
                                    total += read;

                                    // Percent of bytes received so far; for example 4096 of 16384
                                    // bytes gives 100 * 4096 / 16384 = 25, and 100L keeps the
                                    // product in long range for large files.
                                    int progress = (int) (100L * total / fileSize);
                                    progressText.set(String.valueOf(progress));
                                }
                                sink.writeAll(source);

                                sink.flush();
                                } finally {
                                    // Closes the sink even when a write throws.
                                    sink.close();
                                }

                                // Sets both the stored record and the observable flag, then
                                // persists the record with updateDocument so the state survives
                                // rebinding.
                                DocumentViewModel.this.document.setDownloaded(true);
                                downloaded.set(true);
                                DocumentViewModel.this.document.setLocalFilePath(destinationFile.getAbsolutePath());

                                dataManager.updateDocument(DocumentViewModel.this.document);
                                downloading.set(false);

                                // Opening or returning the file touches the UI, so it is posted
                                // through handler.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if(intentType !=null && intentType.equalsIgnoreCase("getDoc") && callback !=null) {
                                                callback.onDocumentSelected(DocumentViewModel.this.document);
                                            }
                                            else {
                                                FileUtils.openFile(context, destinationFile);
                                                Toast.makeText(context, R.string.download_success, Toast.LENGTH_LONG).show();
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            showError(e.getMessage());
                                        }
                                    }
                                });
                            }else {
                                downloading.set(false);
                                showError(response.message());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            downloading.set(false);
                            showError(e.getMessage());
                        }
                    } else {
                        downloading.set(false);
                        showError(response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    response.close();
                }
            }
        }).start();
    }

    public void setVisible(boolean isVisible) {
        visible.set(isVisible);
    }


    public void setIntent(String intentType, String intentValue, DocumentSelectionCallback callback) {
        this.intentType = intentType;
        this.intentValue = intentValue;
        this.callback = callback;
    }

    /**
     * Shows one fixed localized message whatever text is passed in, and needs the context to be an
     * AppCompatActivity for the cast.
     */
    public void showError(String error) {
        ((AppCompatActivity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnalyticsHelper.showToast(context, context.getString(R.string.erro_download_file));
            }
        });
    }

    /**
     * For example "image/png" gives "PNG Image"; an empty mime gives the folder label, a pdf mime
     * gives the PDF label, and anything else gives an empty string.
     */
    private String getMimeLabel(String mime) {
        if(mime.length() == 0) {
            return context.getString(R.string.file_folder);
        } else if(mime.contains("image")) {
            return mime.split("/")[1].toUpperCase() + " Image";
        } else if(mime.contains("pdf")) {
            return context.getString(R.string.pdf_document);
        }

        return "";
    }

    public void openDocument(DocumentData document) {
        // Open it using an intent
        if (document != null
                && document.type != null && !document.type.equalsIgnoreCase("dir")
                && document.getUri() != null && !(document.getUri() == null || document.getUri().equalsIgnoreCase(""))) {

            // For a downloaded file in "getDoc" mode with a callback, the record is returned;
            // otherwise the file is located by URI, mime and stored user id, then opened.
            boolean isDownloaded = document.isDownloaded;

            if (isDownloaded) {
                // find the file via file uri and open it
                try {

                    if(intentType!=null && intentType.equalsIgnoreCase("getDoc") && callback !=null) {
                        callback.onDocumentSelected(document);
                    }
                    else {
                        File file = FileUtils.getDocumentFile(document.getUri(), document.getMime(), dataManager.getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""), context);
                        FileUtils.openFile(context, file);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    showError(e.getMessage());
                }
            } else {
                // Without write permission, this shows the rationale message or requests the
                // permission with request code 1112 instead of downloading.
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale((AppCompatActivity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AnalyticsHelper.showMessage(context, context.getResources().getString(R.string.allow_write_storage_permission_help_text));
                    } else {
                        androidx.core.app.ActivityCompat.requestPermissions((AppCompatActivity) context,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
                    }
                } else {
                    downloadDocument(document);
                }
            }
        } else if (document != null) {
            // A folder opens only when it has a non-empty id; its name, id and both intent values
            // travel as extras so the nested screen keeps the same mode.
            if (document.getUri() != null && "dir".equalsIgnoreCase(document.type)) {
                Intent intent = new Intent(context, DigiFolderActivity.class);
                intent.putExtra("folderNameStr", document.getName());

                if (document.getId() != null && !document.getId().equalsIgnoreCase("")) {
                    intent.putExtra("folderIdStr", document.getId());
                    intent.putExtra("intentType", intentType);
                    intent.putExtra("intentValue", intentValue);

                    // In "getDoc" mode an Activity context starts the folder screen for a result
                    // with request code 2050.
                    if(intentType != null && intentType.equalsIgnoreCase("getDoc")) {
                        if (context instanceof Activity) {
                            ((Activity)context).startActivityForResult(intent, 2050);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                    else {
                        context.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Receives the document chosen while in "getDoc" mode, in place of opening it.
     */
    public interface DocumentSelectionCallback {
        void onDocumentSelected(DocumentData document);
    }
}
