/*
 * Abstract binding for the cat_item_directory layout. It exposes a bindable item view model and
 * inflates the layout through the data binding runtime, while a subclass provides setItem.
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

import app.ui.servicedirectory.detail.nav.StringItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class CatItemDirectoryBinding extends ViewDataBinding {
  public CatItemDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  public StringItemViewModel mItem;

  public abstract void setItem(@Nullable StringItemViewModel item);

  public static @NonNull CatItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull CatItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime returning a subclass of this type for cat_item_directory.
    return (CatItemDirectoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cat_item_directory, root, attachToRoot, component);
  }
}
