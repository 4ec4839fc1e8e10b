/*
 * Binds a see-all list item whose only exposed view is its root linear layout. Two static inflate
 * methods build it from see_all_item. The three-argument one passes DataBindingUtil's default
 * component to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;

@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public abstract class SeeAllItemBinding extends ViewDataBinding {
  // No bindable variables are declared, so this view is the only handle the binding gives to the
  // item.
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  public SeeAllItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayoutCompat layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static SeeAllItemBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated for direct callers, but the three-argument form delegates here. The component may
  // be null.
  @NonNull
  @Deprecated
  public static SeeAllItemBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The layout id must be the layout this class was built for, or the cast inside
    // inflateInternal fails.
    return ViewDataBinding.<SeeAllItemBinding>inflateInternal(inflater, R.layout.see_all_item, root, attachToRoot, component);
  }
}
