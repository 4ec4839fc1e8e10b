/*
 * Supplies NotificationAdapter instances by calling the module's provideAdapter on each get and
 * rejecting a null result.
 */
package notification.transaction;

import dagger.internal.Factory;

import app.summary.model.NotificationAdapter;

public final class TransactionModuleProvideAdapterFactory implements Factory<NotificationAdapter> {
    private final TransactionModule module;

    public TransactionModuleProvideAdapterFactory(
            TransactionModule module) {
        this.module = module;
    }

    @Override
    public NotificationAdapter get() {
        return provideAdapter(module);
    }

    /**
     * checkNotNull throws a NullPointerException with this message if the module returns null, so
     * callers only ever receive an adapter.
     */
    public static NotificationAdapter provideAdapter(TransactionModule instance) {
        NotificationAdapter adapter = instance.provideAdapter();
        dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
