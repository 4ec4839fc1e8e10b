/*
 * Declares typed references to a settings row's icon, container, switch and two text views, plus
 * the bindable SettingItemViewModel. The static inflate methods build it from setting_item_view
 * through ViewDataBinding.inflateInternal. A concrete subclass must implement setSettingItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;
import ui.settings.adapter.SettingItemViewModel;

/**
 * Binding for one settings row: icon, label, action text and switch, bound to a
 * SettingItemViewModel.
 */
public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final CustomTextView subtitleView;

  @NonNull
  public final CustomTextView labelView;

  /**
   * Null until setSettingItem is called.
   */
  @Bindable
  public SettingItemViewModel settingItem;

  /**
   * Views are stored by position under new names: icon becomes iconView, rvSetting becomes
   * rootLayout, settingSwitch becomes toggleSwitch, tvAction becomes subtitleView and tvSettings
   * becomes labelView.
   */
  public SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, RelativeLayout rvSetting, SwitchCompat settingSwitch,
      CustomTextView tvAction, CustomTextView tvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = icon;
    this.rootLayout = rvSetting;
    this.toggleSwitch = settingSwitch;
    this.subtitleView = tvAction;
    this.labelView = tvSettings;
  }

  public abstract void setSettingItem(
      @Nullable SettingItemViewModel settingItem);

  /**
   * Inflates using the default DataBindingComponent.
   */
  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates setting_item_view. When attachToRoot is true, root must be non-null for the view to
   * be attached.
   */
  @NonNull
  @Deprecated
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding generated for setting_item_view, cast to this class, with the component
    // passed through unchanged.
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item_view, root, attachToRoot, component);
  }
}
