/*
 * Abstract binding for one filter department list item. It holds three bindable values: a filter
 * item view model, the item position and the category item. Each value has an abstract setter that
 * a subclass implements. Static inflate methods create the binding from the filter_department_item
 * layout through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.filterservicecategory.FilterServiceCategoryItem;
import app.ui.bottomsheet.filter.FilterItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class FilterDepartmentItemBinding extends ViewDataBinding {
  public FilterDepartmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout indicator) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  public FilterItemViewModel mViewModel;

  /**
   * A boxed Integer, so the position can be null while unset.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public FilterServiceCategoryItem mFilterItem;

  public abstract void setViewModel(@Nullable FilterItemViewModel filterItem);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setFilterItem(@Nullable FilterServiceCategoryItem department);

  public static @NonNull FilterDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull FilterDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and returns the binding class registered for it; the cast
    // assumes that class extends this one.
    return (FilterDepartmentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_department_item, root, attachToRoot, component);
  }
}
