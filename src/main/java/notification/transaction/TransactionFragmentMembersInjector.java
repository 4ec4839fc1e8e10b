package notification.transaction;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import app.summary.model.NotificationAdapter;

/**
 * Assigns the fields directly; createViewModel needs the factory, and setupRecyclerView needs the
 * adapter.
 */
public final class TransactionFragmentMembersInjector implements MembersInjector<TransactionNotificationFragment> {
    public static void injectViewModelFactory(TransactionNotificationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAdapter(TransactionNotificationFragment instance, NotificationAdapter adapter) {
        instance.adapter = adapter;
    }
}
