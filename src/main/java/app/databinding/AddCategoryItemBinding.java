/*
 * Binding for one category row: it holds the row's root layout and three bindable variables, and
 * offers inflate helpers that build it from the add_category_item layout. Subclasses implement the
 * three setters that store the variables and schedule a rebind.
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

import app.ui.category.CategoryItemViewModel;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class AddCategoryItemBinding extends ViewDataBinding {

  /**
   * The view model, the category shown and the row position are set separately through the
   * abstract setters below; any of them may be null before it is assigned.
   */
  @Bindable
  public CategoryItemViewModel mViewModel;

  @Bindable
  public CategoryData mCategory;

  @Bindable
  public Integer mPosition;

  public final LinearLayoutCompat root;

  public AddCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setViewModel(@Nullable CategoryItemViewModel viewModel);

  public abstract void setCategory(@Nullable CategoryData category);

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Uses the app-wide default binding component, so callers that have no component of their own
   * can inflate a row with just an inflater and parent.
   */
  @NonNull
  public static AddCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // the row is added to it only when attachToRoot is true; a null root means no parent params.
    return ViewDataBinding.<AddCategoryItemBinding>inflateInternal(inflater, R.layout.add_category_item, root, attachToRoot, component);
  }
}
