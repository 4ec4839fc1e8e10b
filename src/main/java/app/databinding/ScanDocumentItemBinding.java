/*
 * Binding for one scanned document item view. It exposes the thumbnail and check icon and holds a
 * bindable item view model. Its static inflate helpers create the binding from the
 * scan_document_item layout.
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

import app.scan.model.ScannedDocItemViewModel;

import in.gov.norbelix.negd.g2c.international.R;

public abstract class ScanDocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatImageView checkIcon;

  @Bindable
  public ScannedDocItemViewModel scannedDocument;

  public ScanDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView docImage, AppCompatImageView checkIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = docImage;
    this.checkIcon = checkIv;
  }

  public abstract void setScannedDocument(@Nullable ScannedDocItemViewModel scannedDocument);

  @NonNull
  public static ScanDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the layout's binding cast to this type.
    return ViewDataBinding.<ScanDocumentItemBinding>inflateInternal(inflater, R.layout.scan_document_item, root, attachToRoot, component);
  }
}
