/*
 * Builds what the promotions list needs: a PromotionNotificationViewModel made from a DataManager
 * and a SchedulerProvider, a ViewModelProvider.Factory built around that view model, and an
 * adapter that starts with an empty list.
 */
package notification.promotions;

import androidx.lifecycle.ViewModelProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_promotions.PromotionNotificationViewModel;

import app.databinding.SingleViewModelFactory;
import app.summary.model.NotificationAdapter;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class PromotionFragmentModule {

    public PromotionNotificationViewModel providePromotionViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new PromotionNotificationViewModel(dataManager, schedulerProvider);
    }

    public ViewModelProvider.Factory provideViewModelFactory(PromotionNotificationViewModel viewModel) {
        return new SingleViewModelFactory<>(viewModel);
    }

    /**
     * Each call passes a fresh ArrayList, so no two adapters built here start from the same list
     * object.
     */
    public NotificationAdapter provideAdapter() {
        return new NotificationAdapter(new ArrayList<>());
    }
}
