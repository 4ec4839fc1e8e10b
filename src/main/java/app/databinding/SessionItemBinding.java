/*
 * Abstract binding for the session list item layout. It holds the icon and label views and the
 * bindable session view model, while a concrete subclass implements setSession and the binding
 * logic. The static inflate methods create it from R.layout.session_item_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.session.nav.SessionItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class SessionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Bindable field that setSession implementations are expected to fill; it stays null until then.
   */
  @Bindable
  public SessionItemViewModel mSession;

  public SessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setSession(@Nullable SessionItemViewModel session);

  @NonNull
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers without their own component go through the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<SessionItemBinding>inflateInternal(inflater, R.layout.session_item_view, root, attachToRoot, component);
  }
}
