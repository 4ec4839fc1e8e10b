/*
 * Supplies PromotionNotificationViewModel instances for injection. Each get pulls a DataManager
 * and a SchedulerProvider from their providers and passes them to the module's
 * providePromotionViewModel. That method always calls new, so every get yields a separate view
 * model. The static provideViewModel performs the same step with the null check for callers that
 * already hold both dependencies.
 */
package notification.promotions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_promotions.PromotionNotificationViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class PromotionModuleProvideViewModelFactory implements Factory<PromotionNotificationViewModel> {
    private final PromotionFragmentModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public PromotionModuleProvideViewModelFactory(
            PromotionFragmentModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public PromotionNotificationViewModel get() {
        // Both dependencies are requested again on every call rather than cached in this class.
        return provideViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
    }

    public static PromotionNotificationViewModel provideViewModel(PromotionFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        PromotionNotificationViewModel viewModel = instance.providePromotionViewModel(dataManager, schedulerProvider);
        // A null from the module surfaces here as a NullPointerException instead of reaching the
        // fragment later.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
