/*
 * Assigns three fields of a TransactionHistoryActivity from providers: the fragment injector, the
 * history view model and the TransactionHistoryAdapter. injectMembers pulls one value from each
 * provider per call and hands it to a static setter. The setters can also be used directly, for
 * example to place a prepared adapter.
 */
package app.transhistory;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryViewModel;

import javax.inject.Provider;

public final class TransactionHistoryActivity_MembersInjector implements MembersInjector<TransactionHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<TransactionHistoryViewModel> viewModelProvider;

  private final Provider<TransactionHistoryAdapter> adapterProvider;

  public TransactionHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<TransactionHistoryViewModel> viewModelProvider,
      Provider<TransactionHistoryAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(TransactionHistoryActivity instance) {
    // Fields are filled in the order injector, view model, adapter; a provider that throws leaves
    // the later fields unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }


  public static void injectAndroidInjector(TransactionHistoryActivity instance,
                                           DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.fragmentInjector = androidInjector;
  }

  public static void injectViewModel(TransactionHistoryActivity instance, TransactionHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(TransactionHistoryActivity instance, TransactionHistoryAdapter adapter) {
    // The activity uses whatever adapter instance the provider returns, together with the list
    // that adapter holds.
    instance.adapter = adapter;
  }
}
