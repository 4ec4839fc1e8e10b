/*
 * Builds the notification screen's view model, wraps that single instance in a
 * ViewModelProvider.Factory, and creates the list adapter.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.fragment;

import androidx.lifecycle.ViewModelProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_all.AllNotificationViewModel;

import app.databinding.SingleViewModelFactory;
import app.summary.model.NotificationAdapter;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class AllNotificationModule {

    public AllNotificationViewModel provideViewModel(DataManager manager, SchedulerProvider schedulerProvider) {
        return new AllNotificationViewModel(manager, schedulerProvider);
    }

    public ViewModelProvider.Factory provideViewModelFactory(AllNotificationViewModel viewModel) {
        return new SingleViewModelFactory<>(viewModel);
    }

    public NotificationAdapter provideAdapter() {
        // A mutable ArrayList is needed because the adapter adds to and clears this list in place.
        return new NotificationAdapter(new ArrayList<>());
    }

}
