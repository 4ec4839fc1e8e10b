/*
 * Declares the binding for one global-search result row: it exposes the row's RelativeLayout and
 * its icon image and holds the bound ServiceItemViewModel. Instances come from inflate, which
 * inflates global_search_item through ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.globalsearch.adapter.ServiceItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class GlobalSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @Bindable
  public ServiceItemViewModel globalSearchItem;

  /**
   * The image comes before the layout in the parameters, the reverse of the field order:
   * itemLayout receives globalSearchItemLayout and iconView receives itemSuggestionImage.
   */
  public GlobalSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemSuggestionImage, RelativeLayout globalSearchItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = globalSearchItemLayout;
    this.iconView = itemSuggestionImage;
  }

  public abstract void setGlobalSearchItem(@Nullable ServiceItemViewModel globalSearchItem);

  @NonNull
  public static GlobalSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged to inflateInternal.
    return ViewDataBinding.<GlobalSearchItemBinding>inflateInternal(inflater, R.layout.global_search_item, root, attachToRoot, component);
  }
}
