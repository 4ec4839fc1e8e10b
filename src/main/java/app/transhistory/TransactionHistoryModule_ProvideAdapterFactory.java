package app.transhistory;

import f.c.c;
import f.c.e_2;

public final class TransactionHistoryModule_ProvideAdapterFactory
    implements c<TransactionHistoryAdapter> {

  /**
   * Delegates to the module, so each call yields a fresh adapter with its own empty list.
   */
  public static TransactionHistoryAdapter provideAdapter(TransactionHistoryModule instance) {
    TransactionHistoryAdapter adapter = instance.provideTransactionHistoryAdapter();
    e_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
