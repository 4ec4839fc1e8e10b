/*
 * Holds typed references to a scan FloatingActionButton, a RecyclerView and an included toolbar
 * binding, plus a bindable ScannedDocumentsViewModel for binding code to read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.ScannedDocumentsViewModel;

public abstract class ScannedDocumentsBinding extends ViewDataBinding
{
  public final FloatingActionButton scanButton;
  public final RecyclerView documentsRecyclerView;
  public final AppbarWithRightDrawbleBinding includedToolbar;
  @Bindable
  public ScannedDocumentsViewModel viewModel;

  public ScannedDocumentsBinding(Object paramObject, View paramView, int paramInt, AppbarWithRightDrawbleBinding appbarbinding3, FloatingActionButton floatingactionbutton, RecyclerView recyclerview){
    super(paramObject, paramView, paramInt);
    this.includedToolbar = appbarbinding3;
    // Registering the included toolbar as a contained binding makes it execute and receive
    // lifecycle changes together with this binding.
    setContainedBinding(this.includedToolbar);
    this.scanButton = floatingactionbutton;
    this.documentsRecyclerView = recyclerview;
  }
}
