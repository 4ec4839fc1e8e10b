package app.torvolin.docs;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

/**
 * Operations the TorvoLin documents screen exposes; showDocumentUrl takes the file extension and
 * the document URL.
 */
public interface TorvoLinDocsView {

    void showEmptyState();

    void showLogoutProgress();

    void hideProgress();

    void showDocument(DocumentData documentData);

    void showDocumentUrl(String ext, String url);

    void onRetry();

    void onBackPressed();

    void showError(ANError anError, String message);

    void notifyUploadProgress();

    void refreshUploadedDocs();
}
