/*
 * Declares the four typed view references and the bindable ServiceData variable for a flagship
 * service tile. Instances come from the static inflate methods, which route through
 * ViewDataBinding.inflateInternal with the flagship_service_item_view layout. A concrete subclass
 * must implement setServiceData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

/**
 * Binding for one flagship service tile: icon, service name and category name, bound to a
 * ServiceData row.
 */
public abstract class FlagshipServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView catNameText;

  @NonNull
  public final AppCompatImageView serviceIcon;

  @NonNull
  public final RelativeLayout serviceItemLayout;

  @NonNull
  public final AppCompatTextView serviceNameText;

  /**
   * Null until setServiceData is called.
   */
  @Bindable
  public ServiceData serviceData;

  /**
   * Each view goes to the field of the same name. The parameter order (name text, icon, container,
   * category text) differs from the field order, so positional callers must follow this list.
   */
  public FlagshipServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView serviceNameText, AppCompatImageView serviceIcon,
      RelativeLayout serviceItemLayout, CustomTextView catNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catNameText = catNameText;
    this.serviceIcon = serviceIcon;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceNameText = serviceNameText;
  }

  public abstract void setServiceData(@Nullable ServiceData serviceData);

  /**
   * Inflates using the default DataBindingComponent.
   */
  @NonNull
  public static FlagshipServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null when nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates flagship_service_item_view. When attachToRoot is true, root must be non-null for the
   * view to be attached.
   */
  @NonNull
  @Deprecated
  public static FlagshipServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged. The binding returned is the one generated for
    // this layout, typed as this class.
    return ViewDataBinding.<FlagshipServiceItemBinding>inflateInternal(inflater, R.layout.flagship_service_item_view, root, attachToRoot, component);
  }
}
