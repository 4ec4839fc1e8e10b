/*
 * Holds the single recycler list of an other-services screen and the bindable view model, which is
 * set through an abstract setter that a concrete subclass implements. The constructor passes the
 * root and local field count to ViewDataBinding and keeps the list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OtherServicesBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView servicesList;
  // variables
  @Bindable
  public in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.other_services.OtherServicesViewModel mViewModel;

  public OtherServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView servicesList
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.servicesList = servicesList;
  }
  public abstract void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.other_services.OtherServicesViewModel ViewModel);
}
