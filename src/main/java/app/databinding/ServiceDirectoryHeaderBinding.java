/*
 * Binds the service directory header layout to one service item view model. No child views are
 * stored, so callers work through the view model setter and the inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import ui.servicedirectory.adapter.ServiceItemViewModel;

public abstract class ServiceDirectoryHeaderBinding extends ViewDataBinding {
  @Bindable
  public ServiceItemViewModel mViewModel;

  public ServiceDirectoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ServiceItemViewModel viewModel);

  /**
   * Delegates with DataBindingUtil's default component, so callers need not supply one.
   */
  public static ServiceDirectoryHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDirectoryHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the header item layout and returns its binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<ServiceDirectoryHeaderBinding>inflateInternal(inflater, R.layout.service_directory_header_item, root, attachToRoot, component);
  }
}
