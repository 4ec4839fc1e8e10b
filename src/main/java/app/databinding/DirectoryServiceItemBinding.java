/*
 * Binds the directory service list item layout to Java code by holding direct references to its
 * icon, rating bar, name and description views plus a bindable SubServiceInfo model. Callers
 * inflate it through the static inflate methods, then supply the model with setSubServiceInfo.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;
import in.gov.norbelix.negd.g2c.international.R;

@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public abstract class DirectoryServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textDescription;

  // Bound model for the row, assigned through the abstract setSubServiceInfo that a concrete
  // subclass implements; it may be null.
  @Bindable
  public SubServiceInfo subServiceInfo;

  public DirectoryServiceItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RelativeLayout root, final AppCompatImageView imageIcon,
      final RelativeLayout layoutContent, final AppCompatRatingBar ratingBar,
      final AppCompatTextView textName, final AppCompatTextView textDescription) {
    // The binding component, root view and local field count go to ViewDataBinding before the
    // child view references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.imageIcon = imageIcon;
    this.ratingBar = ratingBar;
    this.textName = textName;
    this.textDescription = textDescription;
  }

  public abstract void setSubServiceInfo(@Nullable final SubServiceInfo subServiceInfo);

  @NonNull
  public static DirectoryServiceItemBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectoryServiceItemBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Inflates directory_service_item against root; attachToRoot decides whether the new view is
    // added to root or only uses it for layout parameters.
    return ViewDataBinding.<DirectoryServiceItemBinding>inflateInternal(inflater, R.layout.directory_service_item, root, attachToRoot, component);
  }
}
