/*
 * Abstract binding for a form screen that combines an included app bar binding, a form container
 * layout and a bindable form view model. The constructor stores the included binding, registers it
 * as contained, then stores the layout. Subclasses must supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormViewModel;

public abstract class DigiDocFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding containedBinding;

  @NonNull
  public final LinearLayoutCompat formLayout;

  @Bindable
  public DigiDocFormViewModel digiDocFormViewModel;

  public DigiDocFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding containedBinding, AppCompatCheckBox adhaarCheckBox,
      LinearLayoutCompat formLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containedBinding = containedBinding;
    // Links the included app bar binding to this one, so its rebind requests are scheduled through
    // this parent binding rather than on their own.
    setContainedBinding(this.containedBinding);
    this.formLayout = formLayout;
  }

  /**
   * Each subclass decides how the model is stored and whether a rebind is requested.
   */
  public abstract void setViewModel(@Nullable DigiDocFormViewModel viewModel);
}
