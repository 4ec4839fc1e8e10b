package app.transhistory;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryViewModel;

/**
 * Assigns dependencies straight into the activity's fields, so those fields must stay non-private.
 * Each method sets one field, and they can run in any order.
 */
public final class TransactionHistoryActivity_MembersInjector implements MembersInjector<TransactionHistoryActivity> {

  public static void injectAndroidInjector(TransactionHistoryActivity instance,
                                           DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModel(TransactionHistoryActivity instance, TransactionHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(TransactionHistoryActivity instance, TransactionHistoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
