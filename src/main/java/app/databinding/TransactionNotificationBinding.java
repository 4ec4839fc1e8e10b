/*
 * Holds the transaction notification screen's LinearLayout and RecyclerView along with its
 * TransactionNotificationViewModel. A concrete subclass implements setViewModel, which accepts a
 * nullable model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.notification.notification_transaction.TransactionNotificationViewModel;

public abstract class TransactionNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable view model field; this constructor leaves it null.
   */
  @Bindable
  public TransactionNotificationViewModel mViewModel;

  public TransactionNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TransactionNotificationViewModel viewModel);
}
