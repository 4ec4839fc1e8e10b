/*
 * Holds typed references to the five views of one service row and declares the bindable service
 * view model, with inflate helpers that build the row from the all_service_item_view layout.
 * Callers inflate a row and then pass a view model and service data through the abstract setters,
 * whose bodies a concrete subclass supplies. The constructor hands the root view and local field
 * count to ViewDataBinding and stores each view argument in its final field.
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

import in.gov.norbelix.negd.g2c.international.R;

public abstract class AllServiceItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView descriptionText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
  // variables
  @Bindable
  public app.allservices.adapter.ServiceViewModel viewModel;

  /**
   * Arguments come in the order description, icon, arrow, rating bar, name, which differs from the
   * field order above. Callers pass them by position, so they must follow this parameter list and
   * not the declarations.
   */
  public AllServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView descriptionText
      , androidx.appcompat.widget.AppCompatImageView iconView
      , androidx.appcompat.widget.AppCompatImageView arrowView
      , androidx.appcompat.widget.AppCompatRatingBar ratingBar
      , androidx.appcompat.widget.AppCompatTextView nameText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
  }
  public abstract void setViewModel(@Nullable app.allservices.adapter.ServiceViewModel ViewModel);

  //region Inflate methods
  @NonNull
  public static AllServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so this gives the same result as calling
    // the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AllServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // The cast throws ClassCastException unless inflateInternal returns a binding of this type
      // for all_service_item_view.
      return (AllServiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.all_service_item_view, root, attachToRoot, bindingComponent);
  }
  //endregion
  public abstract void setServiceData(@Nullable in.gov.norbelix.negd.g2c.data.model.db.ServiceData serviceData);
}
