/*
 * Binding for the keyword_item layout. It exposes the icon image and a bindable
 * AliasItemViewModel, and its static factories inflate the layout and return this typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.globalsearch.adapter.AliasItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class KeywordItemBinding extends ViewDataBinding
{
  public final AppCompatImageView iconImage;
  @Bindable
  public AliasItemViewModel mItem;

  public KeywordItemBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView){
    super(paramObject, paramView, paramInt);
    this.iconImage = paramAppCompatImageView;
  }

  public static KeywordItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeywordItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // When the boolean is true the inflated view is attached to the given parent; the cast holds
    // only if keyword_item's binding is a subclass of this class.
    return (KeywordItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.keyword_item, paramViewGroup, paramBoolean, paramObject);
  }

  public abstract void setItem(AliasItemViewModel paramAliasItemViewModel);
}
