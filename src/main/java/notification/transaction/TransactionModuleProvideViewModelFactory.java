package notification.transaction;

import f.c.c;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_transaction.TransactionNotificationViewModel;

import app.core.shared.main.module.util.scheduler.SchedulerProvider;

public final class TransactionModuleProvideViewModelFactory implements c<TransactionNotificationViewModel> {
    /**
     * Static entry that delegates to the module, so each call returns a new transaction view
     * model.
     */
    public static TransactionNotificationViewModel provideViewModel(TransactionModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        TransactionNotificationViewModel viewModel = instance.provideTransactionViewModel(dataManager, schedulerProvider);
        f.c.e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
