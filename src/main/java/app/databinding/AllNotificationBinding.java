/*
 * Exposes the all-notifications screen's bindable view model together with its container layout
 * and notification list. Subclasses supply the views and implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.notification.notification_all.AllNotificationViewModel;

public abstract class AllNotificationBinding extends ViewDataBinding {

  @Bindable
  public AllNotificationViewModel viewModel;

  public final LinearLayout container;
  public final RecyclerView recyclerView;

  /**
   * The errorLayout argument is stored as container and notificationList as recyclerView; callers
   * use the field names, not the parameter names.
   */
  public AllNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorLayout, RecyclerView notificationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = errorLayout;
    this.recyclerView = notificationList;
  }

  public abstract void setViewModel(@Nullable AllNotificationViewModel viewModel);
}
