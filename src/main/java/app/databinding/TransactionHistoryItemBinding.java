/*
 * Binding for one transaction history row, created from the transaction_history_item layout by the
 * static inflate helpers. It keeps the row's status icon, taken from the img1 argument. It also
 * holds a bindable row view model that is set through an abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transhistory.TransactionHistoryItemViewModel;

import in.gov.norbelix.negd.g2c.international.R;

public abstract class TransactionHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView statusIcon;

  @Bindable
  public TransactionHistoryItemViewModel transactionItem;

  public TransactionHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView img1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = img1;
  }

  public abstract void setTransactionItem(@Nullable TransactionHistoryItemViewModel transactionItem);

  @NonNull
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component, so new callers
    // need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding produced when the layout is inflated, cast to this type.
    return ViewDataBinding.<TransactionHistoryItemBinding>inflateInternal(inflater, R.layout.transaction_history_item, root, attachToRoot, component);
  }
}
