package j.a.a.a.a.g.a.notification.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_all.AllNotificationViewModel;

import app.util.scheduler.SchedulerProvider;

public final class AllNotificationModuleProvideViewModel
        implements Factory<AllNotificationViewModel> {
    /**
     * Builds the view model through the module and rejects null, so injection sites never receive
     * a missing view model.
     */
    public static AllNotificationViewModel provideViewModel(
            AllNotificationModule instance, DataManager manager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                instance.provideViewModel(manager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
