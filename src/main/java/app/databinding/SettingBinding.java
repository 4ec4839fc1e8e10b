/*
 * Holds a settings screen's included toolbar binding, its settings list and a bindable view model.
 * The constructor stores the views and registers the toolbar as a contained binding, so the
 * toolbar's rebinds go through this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.settings.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding toolbarBinding;

  @NonNull
  public final RecyclerView settingsList;

  @Bindable
  public SettingViewModel mViewModel;

  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding toolbarBinding, RecyclerView settingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(this.toolbarBinding);
    this.settingsList = settingsList;
  }
}
