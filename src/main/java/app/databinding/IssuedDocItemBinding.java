/*
 * Binds one issued-document row that exposes a single image view and two bindable inputs, the
 * row's DocumentData and a DocumentViewModel. Two static inflate methods create it from the
 * issued_doc_item layout. The shorter one fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.torvolin.docs.DocumentViewModel;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;

@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public abstract class IssuedDocItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageDocument;

  // The two bindable fields are independent. Each setter accepts null, so a row can carry one of
  // them without the other.
  @Bindable
  public DocumentData documentData;

  @Bindable
  public DocumentViewModel documentItem;

  public IssuedDocItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView imageDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDocument = imageDocument;
  }

  public abstract void setDocumentData(@Nullable final DocumentData documentData);

  public abstract void setDocumentItem(@Nullable final DocumentViewModel documentItem);

  // Uses the default binding component. Pass attachToRoot false when the parent, such as a
  // RecyclerView, attaches the view itself.
  @NonNull
  public static IssuedDocItemBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Variant taking a binding component. The layout id here fixes which XML this binding class
  // inflates.
  @NonNull
  @Deprecated
  public static IssuedDocItemBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding runtime
    // created for it, typed as this class.
    return ViewDataBinding.<IssuedDocItemBinding>inflateInternal(inflater, R.layout.issued_doc_item, root, attachToRoot, component);
  }
}
