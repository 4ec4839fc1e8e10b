/*
 * Binding for one notification row: it exposes the row's icon and root layout plus a bindable item
 * model, and offers inflate helpers that build it from the notification_item layout. Subclasses
 * implement setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.summary.model.NotificationItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class NotificationItemBinding extends ViewDataBinding {

  @Bindable
  public NotificationItemViewModel item;

  public final AppCompatImageView icon;
  public final RelativeLayout root;

  /**
   * serviceDisplayImageView becomes icon and serviceServiceLayout becomes root.
   */
  public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView serviceDisplayImageView, RelativeLayout serviceServiceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = serviceDisplayImageView;
    this.root = serviceServiceLayout;
  }

  /**
   * item may be null, for example before a row is assigned its notification.
   */
  public abstract void setItem(@Nullable NotificationItemViewModel item);

  /**
   * Uses the default binding component, so callers need only an inflater, an optional parent and
   * the attach flag.
   */
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has its LayoutInflater meaning: the row is added to root only when true, and a
    // null root gives no parent layout params.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }
}
