/*
 * Supplies the transaction history view model and adapter. Each call builds a new instance, and
 * the adapter starts on its own empty ArrayList.
 */
package app.transhistory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryViewModel;

import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class TransactionHistoryModule {


    public TransactionHistoryViewModel provideTransactionHistoryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new TransactionHistoryViewModel(dataManager, schedulerProvider);
    }

    public TransactionHistoryAdapter provideTransactionHistoryAdapter() {
        // A growable list is needed because the adapter adds and removes entries in place.
        return new TransactionHistoryAdapter(new ArrayList<>());
    }
}
