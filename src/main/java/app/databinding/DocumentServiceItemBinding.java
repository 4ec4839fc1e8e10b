package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the document_item_shimmer binding (DocumentItemViewBindingImpl): a placeholder card of
 * the home documents row while the documents load. The image, document name and service name
 * placeholders are found by id but not kept, so this binding exposes only its root.
 */
public abstract class DocumentServiceItemBinding extends ViewDataBinding {

  public DocumentServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgService, View txtDocName, View txtServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
