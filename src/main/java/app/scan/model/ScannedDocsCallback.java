/*
 * Callback through which a scan-and-upload flow reports its progress and errors, the saved
 * DocumentData, and the name chosen for a document.
 */
package app.scan.model;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

public interface ScannedDocsCallback {

    void onScanStarted();

    void onUploadStarted();

    void onDocumentSaved(DocumentData document);

    void onScanError();

    void onScanFinished();

    void onDocumentNamed(String name);
}
