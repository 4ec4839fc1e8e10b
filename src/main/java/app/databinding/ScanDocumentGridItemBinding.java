/*
 * Wraps the single image view of a scanned-document grid cell and exposes a view model field set
 * through the abstract setViewModel. The three-argument inflate hands the default component to the
 * four-argument one. That overload inflates scan_document_grid_item through
 * ViewDataBinding.inflateInternal and returns the typed binding. How the view model reaches the
 * image is left to the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.scan.model.ScannedDocItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;

/**
 * Grid cell showing one scanned document image.
 */
public abstract class ScanDocumentGridItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    /**
     * Starts null and nothing in this class assigns it, so its value is whatever the subclass's
     * setViewModel stores.
     */
    @Bindable
    public ScannedDocItemViewModel viewModel;

    public ScanDocumentGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ScanDocumentGridItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so plain callers skip the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanDocumentGridItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates scan_document_grid_item. The layout's root must bind to this type or the cast
        // fails.
        return androidx.databinding.ViewDataBinding.<ScanDocumentGridItemBinding>inflateInternal(inflater, R.layout.scan_document_grid_item, root, attachToRoot, component);
    }

    /**
     * Abstract, so every concrete subclass must define how the view model is stored and applied to
     * the image.
     */
    public abstract void setViewModel(@Nullable ScannedDocItemViewModel viewModel);

}
