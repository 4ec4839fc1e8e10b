/*
 * Holds the views of an issued documents screen: a container, a filter icon, two floating action
 * buttons and a document list. They sit in final fields set once by the constructor. There is also
 * a bindable view model slot, whose setter a concrete subclass must supply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.issued_docs.IssuedDocsViewModel;

public abstract class IssuedDocsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FloatingActionButton scanButton;

  @NonNull
  public final RecyclerView docsList;

  @Bindable
  public IssuedDocsViewModel viewModel;

  public IssuedDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, AppCompatImageView filterIcon, FloatingActionButton addButton,
      FloatingActionButton scanButton, RecyclerView docsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.filterIcon = filterIcon;
    this.addButton = addButton;
    this.scanButton = scanButton;
    this.docsList = docsList;
  }

  public abstract void setViewModel(@Nullable IssuedDocsViewModel viewModel);
}
