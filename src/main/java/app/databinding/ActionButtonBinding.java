/*
 * Abstract data binding for an action row that keeps references to its button and icon views and
 * carries an ItemState as its bindable model, leaving the binding logic to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.bill.model.ItemState;

public abstract class ActionButtonBinding extends ViewDataBinding
{
  public final AppCompatButton actionButton;
  public final AppCompatImageView iconView;
  @Bindable
  public ItemState viewModel;

  public ActionButtonBinding(Object paramObject, View paramView, int paramInt, LinearLayoutCompat paramLinearLayoutCompat, AppCompatButton paramAppCompatButton, AppCompatImageView paramAppCompatImageView)
  {
    super(paramObject, paramView, paramInt);
    this.actionButton = paramAppCompatButton;
    this.iconView = paramAppCompatImageView;
  }
}
