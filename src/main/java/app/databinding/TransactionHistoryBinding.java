/*
 * Abstract binding for a transaction history screen, holding an included app bar binding, a
 * RecyclerView for the history list and a bindable view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryViewModel;

public abstract class TransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding containedBinding;

  @NonNull
  public final RecyclerView historyList;

  @Bindable
  public TransactionHistoryViewModel mViewModel;

  public TransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding containedBinding, RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containedBinding = containedBinding;
    // Registers the app bar binding as contained, so its rebinds are scheduled through this
    // binding.
    setContainedBinding(this.containedBinding);
    this.historyList = historyList;
  }
}
