/*
 * Callback for a document-service screen. It carries list refreshes, document choice by list
 * position or by DataManager-backed DocumentData, errors, back navigation, and dialog visibility.
 */
package app.ui.torvolin.service;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

public interface TorvoLinServiceCallback {

    void onRefresh();

    void onDocumentSelected(int position);

    void onDocumentOpened(DocumentData document);

    void onError();

    void onBack();

    void onShowDialog();

    void onHideDialog();


}
