package notification.promotions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import app.summary.model.NotificationAdapter;

/**
 * Assigns the fields directly; createViewModel needs the factory, and setupRecyclerView needs the
 * adapter.
 */
public final class PromotionFragmentMembersInjector implements MembersInjector<PromotionNotificationFragment> {
    public static void injectViewModelFactory(PromotionNotificationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAdapter(PromotionNotificationFragment instance, NotificationAdapter adapter) {
        instance.adapter = adapter;
    }
}
