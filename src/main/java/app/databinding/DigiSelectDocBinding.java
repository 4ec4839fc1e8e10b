/*
 * Declares the document-selection screen's view model, included app bar, document list and header
 * text. The constructor stores the views and links the app bar binding as a child so it is bound
 * together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocViewModel;

public abstract class DigiSelectDocBinding extends ViewDataBinding {

  @Bindable
  public DigiSelectDocViewModel mViewModel;

  public final AppBarBinding appBar;
  public final RecyclerView recyclerView;
  public final AppCompatTextView headerText;

  public DigiSelectDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, RecyclerView recyclerView, AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Making the app bar a contained binding ties its lifecycle and rebinding to this parent;
    // DigiSelectDocBindingImpl relies on that when it forwards invalidation and lifecycle calls.
    setContainedBinding(this.appBar);
    this.recyclerView = recyclerView;
    this.headerText = headerText;
  }

  public abstract void setViewModel(@Nullable DigiSelectDocViewModel viewModel);
}
