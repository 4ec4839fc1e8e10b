/*
 * Fills the viewModelFactory and adapter fields of a TransactionNotificationFragment from two
 * providers. injectMembers takes one value from each provider and passes it to the matching static
 * setter, which assigns the field directly. The public static setters allow the same assignment
 * with values obtained elsewhere.
 */
package notification.transaction;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import app.summary.model.NotificationAdapter;

import javax.inject.Provider;

public final class TransactionFragmentMembersInjector implements MembersInjector<TransactionNotificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NotificationAdapter> adapterProvider;

  public TransactionFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Must finish before the fragment's createViewModel runs, since that method passes
   * viewModelFactory to ViewModelProvider and setupRecyclerView calls methods on adapter.
   */
  @Override
  public void injectMembers(TransactionNotificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

    public static void injectViewModelFactory(TransactionNotificationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAdapter(TransactionNotificationFragment instance, NotificationAdapter adapter) {
        instance.adapter = adapter;
    }
}
