package j.a.a.a.a.g.a.notification.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import app.summary.model.NotificationAdapter;

/**
 * Assigns fields directly, so viewModelFactory and adapter must stay public on the fragment;
 * nothing else is injected here.
 */
public final class AllNotificationFragmentMembersInjector
        implements MembersInjector<AllNotificationFragment> {
    public static void injectViewModelFactory(
            AllNotificationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAdapter(
            AllNotificationFragment instance, NotificationAdapter adapter) {
        instance.adapter = adapter;
    }
}
