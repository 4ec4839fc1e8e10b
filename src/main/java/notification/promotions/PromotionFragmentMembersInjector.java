/*
 * Fills the viewModelFactory and adapter fields of a PromotionNotificationFragment from two
 * providers. injectMembers takes one value from each provider and passes it to the matching static
 * setter, which assigns the field directly. The setters are public and static, so the same
 * assignment can also be made with values obtained elsewhere.
 */
package notification.promotions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import app.summary.model.NotificationAdapter;

import javax.inject.Provider;

public final class PromotionFragmentMembersInjector implements MembersInjector<PromotionNotificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NotificationAdapter> adapterProvider;

  public PromotionFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Must finish before the fragment's createViewModel runs, because that method passes
   * viewModelFactory to ViewModelProvider and setupRecyclerView later calls methods on adapter.
   */
  @Override
  public void injectMembers(PromotionNotificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

    public static void injectViewModelFactory(PromotionNotificationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAdapter(PromotionNotificationFragment instance, NotificationAdapter adapter) {
        instance.adapter = adapter;
    }
}
