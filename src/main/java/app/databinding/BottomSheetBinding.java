/*
 * Abstract binding for a bottom sheet list that exposes its RecyclerView and holds a bindable
 * BottomSheetViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetViewModel;

public abstract class BottomSheetBinding extends ViewDataBinding
{
  public final RecyclerView recyclerView;
  @Bindable
  public BottomSheetViewModel mViewModel;

  /**
   * paramInt goes to ViewDataBinding as the number of observable slots a subclass may register.
   */
  public BottomSheetBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView){
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
  }

  public abstract void setViewModel(BottomSheetViewModel paramBottomSheetViewModel);
}
