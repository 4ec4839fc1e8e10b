/*
 * Binding for one entry of the all services category list, inflated from the
 * all_service_category_item_view layout. It carries three bindable variables, each set through an
 * abstract setter: a selectable category, a favourite item view model and a boxed position. It has
 * no view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.allservices.adapter.FavouriteViewModel;
import app.dbt.model.SelectableItem;

import in.gov.norbelix.negd.g2c.international.R;

public abstract class ServiceCategoryItemBinding extends ViewDataBinding {
  @Bindable
  public SelectableItem mServiceCategory;

  @Bindable
  public FavouriteViewModel mServiceItem;

  /**
   * A boxed Integer, so the position can be null when none has been set.
   */
  @Bindable
  public Integer mPosition;

  public ServiceCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceCategory(@Nullable SelectableItem serviceCategory);

  public abstract void setServiceItem(@Nullable FavouriteViewModel serviceItem);

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static ServiceCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Used by both overloads: it inflates the item layout into root, attaching it only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<ServiceCategoryItemBinding>inflateInternal(inflater, R.layout.all_service_category_item_view, root, attachToRoot, component);
  }
}
