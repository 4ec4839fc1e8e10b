/*
 * Abstract base that holds the bindable HomeViewModel reference, passes the binding component,
 * root view and observable slot count to ViewDataBinding, and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeWeatherViewBinding extends ViewDataBinding {
  // variables
  @Bindable
  public in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel mViewModel;

  public HomeWeatherViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView imageView
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView textView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel ViewModel);
}
