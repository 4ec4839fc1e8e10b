/*
 * Base binding for the action item layout. Both static inflate methods end in
 * ViewDataBinding.inflateInternal with R.layout.action_item_view and return the binding. The
 * constructor keeps the container and name views as public final fields. A NameValueViewModel is
 * held in the bindable viewModel field, and the abstract setViewModel is where a concrete subclass
 * takes it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue.NameValueViewModel;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class ActionItemBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final CustomTextView titleText;

  @Bindable
  public NameValueViewModel viewModel;

  /**
   * actionContainer becomes rootLayout and actionName becomes titleText.
   */
  public ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionImage, RelativeLayout actionContainer, CustomTextView actionName) {
    // _localFieldCount is passed through so ViewDataBinding can size the observer slots for fields
    // the layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = actionContainer;
    this.titleText = actionName;
  }

  public abstract void setViewModel(NameValueViewModel viewModel);

  /**
   * Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
   */
  public static ActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the three-argument form still delegates here; the component supplies instance
   * binding adapters for the inflated views.
   */
  @Deprecated
  public static ActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.action_item_view. With attachToRoot false, the root only supplies layout
    // params.
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item_view, root, attachToRoot, component);
  }
}
