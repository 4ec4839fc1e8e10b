/*
 * Sets the view model factory and the notification adapter on an AllNotificationFragment, taking
 * one value from each provider per injectMembers call. The fragment's createViewModel hands
 * viewModelFactory to ViewModelProvider and setupRecyclerView attaches adapter, so injection has
 * to happen before either of those runs.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import app.summary.model.NotificationAdapter;

import javax.inject.Provider;

/**
 * Assigns fields directly, so viewModelFactory and adapter must stay public on the fragment;
 * nothing else is injected here.
 */
public final class AllNotificationFragmentMembersInjector
        implements MembersInjector<AllNotificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NotificationAdapter> adapterProvider;

  public AllNotificationFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(AllNotificationFragment instance) {
    // Factory first, then adapter; each provider is asked once per call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

    public static void injectViewModelFactory(
            AllNotificationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The adapter stored here is the one the fragment later clears and refreshes in onOkClick.
     */
    public static void injectAdapter(
            AllNotificationFragment instance, NotificationAdapter adapter) {
        instance.adapter = adapter;
    }
}
