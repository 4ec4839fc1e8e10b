/*
 * Supplies TransactionHistoryAdapter instances by calling the module each time get runs, so every
 * request yields a new adapter with its own empty list. A null from the module is turned into a
 * NullPointerException.
 */
package app.transhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionHistoryModule_ProvideAdapterFactory
    implements Factory<TransactionHistoryAdapter> {
  private final TransactionHistoryModule module;

  public TransactionHistoryModule_ProvideAdapterFactory(
      TransactionHistoryModule module) {
    this.module = module;
  }

  @Override
  public TransactionHistoryAdapter get() {
    return provideAdapter(module);
  }


  public static TransactionHistoryAdapter provideAdapter(TransactionHistoryModule instance) {
    TransactionHistoryAdapter adapter = instance.provideTransactionHistoryAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
