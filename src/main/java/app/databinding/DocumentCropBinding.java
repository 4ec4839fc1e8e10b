/*
 * Declares the abstract binding for the document crop screen, holding an included toolbar binding,
 * three buttons and the image being cropped. The constructor stores each view and registers the
 * toolbar as a child binding; a subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentCropBinding extends ViewDataBinding {

    public final AppbarWithRightDrawbleBinding cropToolbar;

    public final androidx.appcompat.widget.AppCompatButton cancelButton;

    public final androidx.appcompat.widget.AppCompatButton saveButton;

    public final androidx.appcompat.widget.AppCompatButton rotateButton;

    public final androidx.appcompat.widget.AppCompatImageView cropImage;

    public DocumentCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppbarWithRightDrawbleBinding cropToolbar
        , androidx.appcompat.widget.AppCompatButton cancelButton
        , androidx.appcompat.widget.AppCompatButton saveButton
        , androidx.appcompat.widget.AppCompatButton rotateButton
        , androidx.appcompat.widget.AppCompatImageView cropImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropToolbar = cropToolbar;
        // setContainedBinding registers the included toolbar binding as a child of this one, so
        // ViewDataBinding manages it together with the parent, for example when the lifecycle
        // owner is set.
        setContainedBinding(this.cropToolbar);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.rotateButton = rotateButton;
        this.cropImage = cropImage;
    }
    public abstract void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_view_screen.DocumentCropViewModel viewModel);

}
