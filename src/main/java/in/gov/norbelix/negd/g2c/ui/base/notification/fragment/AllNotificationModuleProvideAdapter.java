/*
 * Hands out NotificationAdapter instances by delegating to AllNotificationModule, which builds
 * each one around a new empty list.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.summary.model.NotificationAdapter;

public final class AllNotificationModuleProvideAdapter implements Factory<NotificationAdapter> {
    private final AllNotificationModule module;

    public AllNotificationModuleProvideAdapter(
            AllNotificationModule module) {
        this.module = module;
    }

    @Override
    public NotificationAdapter get() {
        // Nothing is cached here, so every get call goes back to the module and returns a new
        // adapter.
        return provideAdapter(module);
    }

    /**
     * Fails at once with the message below if the module returns a null adapter.
     */
    public static NotificationAdapter provideAdapter(AllNotificationModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
