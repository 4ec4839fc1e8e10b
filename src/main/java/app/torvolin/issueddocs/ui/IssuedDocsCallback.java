/*
 * Screen actions: layout toggle, sort menu, finished reload and error.
 */
package app.torvolin.issueddocs.ui;

public interface IssuedDocsCallback {
    void toggleLayout();

    void showSortOptions();

    void reloadDocuments();

    void onError();
}
