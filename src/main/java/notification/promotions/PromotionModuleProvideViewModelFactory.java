package notification.promotions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_promotions.PromotionNotificationViewModel;

import app.util.scheduler.SchedulerProvider;

public final class PromotionModuleProvideViewModelFactory implements Factory<PromotionNotificationViewModel> {
    /**
     * Static entry that delegates to the module, so each call returns a new promotion view model.
     */
    public static PromotionNotificationViewModel provideViewModel(PromotionFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        PromotionNotificationViewModel viewModel = instance.providePromotionViewModel(dataManager, schedulerProvider);
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
