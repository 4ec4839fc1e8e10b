/*
 * Abstract binding for a service directory list item that keeps the RelativeLayout, holds a
 * bindable ServiceLogoViewModel, and offers static inflate helpers that build the generated
 * subclass from the service_directory_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import ui.servicedirectory.adapter.ServiceLogoViewModel;

public abstract class ServiceDirectoryItemBinding extends ViewDataBinding
{
  @Bindable
  public ServiceLogoViewModel mItem;
  public final RelativeLayout rootLayout;

  /**
   * paramInt goes to ViewDataBinding as the number of observable slots the subclass may register.
   */
  public ServiceDirectoryItemBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, RelativeLayout paramRelativeLayout){
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramRelativeLayout;
  }

  /**
   * Uses the default DataBindingComponent. paramBoolean decides whether the root is attached to
   * paramViewGroup.
   */
  public static ServiceDirectoryItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Passes the default component, which is null unless the app registered one through
    // DataBindingUtil.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDirectoryItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // The cast depends on service_directory_item generating a subclass of this binding. Otherwise
    // it throws ClassCastException.
    return (ServiceDirectoryItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.service_directory_item, paramViewGroup, paramBoolean, paramObject);
  }

  /**
   * Abstract here, so the implementing class decides how the item reaches mItem and whether a
   * rebind follows.
   */
  public abstract void setItem(ServiceLogoViewModel paramServiceLogoViewModel);
}
