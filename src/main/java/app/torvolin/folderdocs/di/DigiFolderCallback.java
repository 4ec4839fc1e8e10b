/*
 * Declares the callbacks a folder documents screen receives: a refresh or load request, a chosen
 * document, an API error with a tag, a URL to open, and a titled message.
 */
package app.torvolin.folderdocs.di;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

public interface DigiFolderCallback {
    void refreshDocuments();

    void loadFolderDocs();

    void onDocumentSelected(DocumentData documentData);

    void onApiError(ANError error, String tag);

    void openDocument(String url);

    void showMessage(String title, String message);
}
