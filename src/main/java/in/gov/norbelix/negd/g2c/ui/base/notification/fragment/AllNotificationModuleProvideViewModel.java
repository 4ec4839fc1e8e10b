/*
 * Builds AllNotificationViewModel objects from a DataManager and a SchedulerProvider. get takes
 * both dependencies from its providers and passes them, together with the module, to the static
 * provideViewModel, which calls AllNotificationModule and checks that the result is not null.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_all.AllNotificationViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class AllNotificationModuleProvideViewModel
        implements Factory<AllNotificationViewModel> {
    private final AllNotificationModule module;

    private final Provider<DataManager> managerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public AllNotificationModuleProvideViewModel(
            AllNotificationModule module,
            Provider<DataManager> managerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public AllNotificationViewModel get() {
        // Every call reads both providers again and the module constructs a new view model, so two
        // calls give two distinct instances.
        return provideViewModel(module, managerProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * Builds the view model through the module and rejects null, so injection sites never receive
     * a missing view model.
     */
    public static AllNotificationViewModel provideViewModel(
            AllNotificationModule instance, DataManager manager, SchedulerProvider schedulerProvider) {
        // checkNotNull throws NullPointerException carrying this message rather than returning
        // null.
        return Preconditions.checkNotNull(
                instance.provideViewModel(manager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
