package notification.promotions;

import f.c.c;

import app.summary.model.NotificationAdapter;

public final class PromotionModuleProvideAdapterFactory implements c<NotificationAdapter> {
    /**
     * Static entry that delegates to the module and returns its adapter.
     */
    public static NotificationAdapter provideAdapter(PromotionFragmentModule instance) {
        NotificationAdapter adapter = instance.provideAdapter();
        f.c.e_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
