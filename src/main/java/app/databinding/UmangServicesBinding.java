/*
 * Abstract binding base for the services list screen that stores a RecyclerView and a title view
 * in public final fields and leaves setting mViewModel to the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.umang_services.UmangServicesViewModel;

/**
 * Binding for the services list screen, with a recycler and a title. Subclasses supply the view
 * model setter.
 */
public abstract class UmangServicesBinding extends ViewDataBinding {
  public UmangServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView titleText) {
    // Both views are stored exactly as passed, with no null check, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  /**
   * The field is public and bindable, so writing it directly bypasses setViewModel.
   */
  @Bindable
  public UmangServicesViewModel mViewModel;

  public abstract void setViewModel(@Nullable UmangServicesViewModel viewModel);
}
