package notification.transaction;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_transaction.TransactionNotificationViewModel;

import app.util.scheduler.SchedulerProvider;

public final class TransactionModuleProvideViewModelFactory implements Factory<TransactionNotificationViewModel> {
    /**
     * Static entry that delegates to the module, so each call returns a new transaction view
     * model.
     */
    public static TransactionNotificationViewModel provideViewModel(TransactionModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        TransactionNotificationViewModel viewModel = instance.provideTransactionViewModel(dataManager, schedulerProvider);
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
