/*
 * Abstract data binding with no view fields or variables; its constructor passes only the
 * component, root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding
{
  public PlaceholderBinding2(Object paramObject, View paramView, int paramInt1, View paramView1, View paramView2, View paramView3)
  {
    super(paramObject, paramView, paramInt1);
  }
}
