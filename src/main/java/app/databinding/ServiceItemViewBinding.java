/*
 * Abstract binding for the service_item_view layout. It keeps an icon image, a second image, a
 * card, a rating bar and a title text as final fields filled by the constructor. It also holds the
 * bound ServiceData, which a subclass applies through setServiceData. Static inflate methods build
 * the binding from the layout through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class ServiceItemViewBinding extends ViewDataBinding {
  public ServiceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatImageView badgeImage, CardView cardView,
      AppCompatRatingBar ratingBar, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    // The badgeImage parameter is stored under the name serviceImage, which is how callers reach
    // it.
    this.serviceImage = badgeImage;
    this.cardView = cardView;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
  }

  public final AppCompatImageView iconImage;

  public final AppCompatImageView serviceImage;

  public final CardView cardView;

  public final AppCompatRatingBar ratingBar;

  public final AppCompatTextView titleText;

  @Bindable
  public ServiceData mServiceData;

  public abstract void setServiceData(@Nullable ServiceData serviceData);

  public static @NonNull ServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull ServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime returning this type for service_item_view.
    return (ServiceItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_item_view, root, attachToRoot, component);
  }
}
