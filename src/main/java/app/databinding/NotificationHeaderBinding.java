/*
 * Declares the binding for the notification header item layout, with a header container, a title
 * text and a bindable HeaderViewModel slot. The static inflate methods create an instance from
 * R.layout.notification_header_item, using the default binding component unless a component is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.summary.model.HeaderViewModel;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class NotificationHeaderBinding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final AppCompatTextView titleText;

  @Bindable
  public HeaderViewModel viewModel;

  public NotificationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat headerLayout, AppCompatTextView notificationHeaderTxv,
      AppCompatTextView appCompatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the three views received, only headerLayout is kept, as rootLayout. The third argument,
    // appCompatTextView, becomes titleText; notificationHeaderTxv is not stored.
    this.rootLayout = headerLayout;
    this.titleText = appCompatTextView;
  }

  public abstract void setViewModel(HeaderViewModel viewModel);

  public static NotificationHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<NotificationHeaderBinding>inflateInternal(inflater, R.layout.notification_header_item, root, attachToRoot, component);
  }
}
