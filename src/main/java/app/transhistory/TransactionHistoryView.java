/*
 * Callbacks the transaction history screen implements; showStatus takes an online flag and a
 * message.
 */
package app.transhistory;

public interface TransactionHistoryView {

    void showEmptyState();

    void hideProgress();

    void onRetry();

    void onBackPressed();

    void showStatus(boolean isOnline, String message);

    void openFilterOptions();
}
