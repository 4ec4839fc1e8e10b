/*
 * Declares the binding for a single service list item, which has a root linear layout and a
 * bindable ServiceData variable. It also has static inflate helpers that build the concrete
 * binding from the new_service_item_view layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class NewServiceItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Holds the last value passed to setServiceData and may be null. The implementing class reads it
   * when bindings execute.
   */
  @Bindable
  public ServiceData serviceData;

  public NewServiceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setServiceData(@Nullable ServiceData serviceData);

  @NonNull
  public static NewServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever default component DataBindingUtil currently holds, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.new_service_item_view and returns the binding type
    // registered for that layout. The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<NewServiceItemViewBinding>inflateInternal(inflater, R.layout.new_service_item_view, root, attachToRoot, component);
  }
}
