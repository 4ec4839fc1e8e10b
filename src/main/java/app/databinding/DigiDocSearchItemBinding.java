/*
 * Declares the binding for one issuer row in a document search list. It keeps no view references,
 * only two bindable variables, the issuer data and an item view model, each with an abstract
 * setter. The inflate helpers build the row from digi_doc_search_item, by default with the shared
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.torvolin.docsearch.IssuerItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class DigiDocSearchItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  public in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData mIssuerData;
  @Bindable
  public IssuerItemViewModel mViewModel;

  /**
   * With no view fields, the constructor only forwards the root and local field count to
   * ViewDataBinding.
   */
  public DigiDocSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setIssuerData(@Nullable in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData IssuerData);
  public abstract void setViewModel(@Nullable IssuerItemViewModel ViewModel);

  //region Inflate methods
  @NonNull
  public static DigiDocSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DigiDocSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // The cast throws ClassCastException if the inflated layout does not yield a binding of this
      // type.
      return (DigiDocSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.digi_doc_search_item, root, attachToRoot, bindingComponent);
  }
  //endregion
}
