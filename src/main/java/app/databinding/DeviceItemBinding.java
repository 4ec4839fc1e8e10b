/*
 * Binds one device row of a list to its icon, title and subtitle views and to three bindable
 * values: a row view model, the row's position and the device's data. Callers create it through
 * inflate, which expands the device item layout and returns its binding. The three setters are
 * abstract, so a concrete subclass implements each of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceData;
import in.gov.norbelix.negd.g2c.international.R;
import ui.jeevan.pramaan.device.select.di.DeviceItemViewModel;

public abstract class DeviceItemBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  @Bindable
  public DeviceItemViewModel viewModel;

  /**
   * Boxed Integer, so the field stays null until setPosition assigns it.
   */
  @Bindable
  public Integer position;

  @Bindable
  public DeviceData deviceData;

  public DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayoutCompat mainLayout, AppCompatTextView title,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(DeviceItemViewModel viewModel);

  public abstract void setPosition(Integer position);

  public abstract void setDeviceData(DeviceData deviceData);

  /**
   * Uses DataBindingUtil's process-wide default component. attachToRoot follows LayoutInflater's
   * rule: the row is added to root only when it is true.
   */
  public static DeviceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Expands the device item layout and returns its binding, cast to this type through the
    // explicit generic argument.
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.jp_device_item_view, root, attachToRoot, component);
  }
}
