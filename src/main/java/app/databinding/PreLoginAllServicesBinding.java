/*
 * Exposes the views of a pre-login all-services screen: an included app bar binding, a services
 * recycler list, a card, a container and text views. A bindable view model is set through an
 * abstract setter. The constructor forwards the root and local field count to ViewDataBinding,
 * registers the app bar as a contained binding and assigns each view to its final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PreLoginAllServicesBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AppBarBinding appbar;
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView servicesList;
  @NonNull
  public final android.view.View emptyView;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headerText;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerText;
  // variables
  @Bindable
  public in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services.PreLoginAllServicesViewModel viewModel;

  public PreLoginAllServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarBinding appbar
      , android.view.View divider
      , android.widget.ImageView imageView
      , androidx.recyclerview.widget.RecyclerView servicesList
      , android.view.View view
      , androidx.appcompat.widget.LinearLayoutCompat containerLayout
      , androidx.cardview.widget.CardView cardView
      , androidx.appcompat.widget.AppCompatTextView headerText
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView titleText
      , androidx.appcompat.widget.AppCompatTextView footerText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Makes this binding the container of the app bar binding, so the app bar is rebound along
    // with this screen.
    setContainedBinding(this.appbar);
    this.divider = divider;
    this.imageView = imageView;
    this.servicesList = servicesList;
    // The argument named view is stored as emptyView. Every other argument keeps its own name, so
    // this is the one place where parameter and field differ.
    this.emptyView = view;
    this.containerLayout = containerLayout;
    this.cardView = cardView;
    this.headerText = headerText;
    this.titleText = titleText;
    this.footerText = footerText;
  }
  public abstract void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services.PreLoginAllServicesViewModel ViewModel);
}
