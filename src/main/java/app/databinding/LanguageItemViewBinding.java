/*
 * Holds the views of one language list row (a check box, an image, two text views and their
 * RelativeLayout container) together with the row's LanguageItemViewModel. The static inflate
 * methods build a row from R.layout.language_item_view. A concrete subclass implements setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.language.adapter.LanguageItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class LanguageItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomTextView primaryText;

  @NonNull
  public final CustomTextView secondaryText;

  @Bindable
  public LanguageItemViewModel mItem;

  public LanguageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatImageView imageView, RelativeLayout container,
      CustomTextView primaryText, CustomTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setItem(@Nullable LanguageItemViewModel item);

  @NonNull
  public static LanguageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the row is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<LanguageItemViewBinding>inflateInternal(inflater, R.layout.language_item_view, root, attachToRoot, component);
  }
}
