/*
 * Abstract binding for one item in the document selection list. It carries a nullable item view
 * model and a document as bindable fields, which generated subclasses fill through the two
 * abstract setters. The static inflate methods create it from the digi_select_doc_item layout,
 * either with the library's default component or with one that is passed in.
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

import app.torvolin.docselect.DocumentItemViewModel;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document;
import in.gov.norbelix.negd.g2c.international.R;

/**
 * Base class for digi select doc item view
 */
public abstract class DigiSelectDocItemBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    public DocumentItemViewModel viewModel;
    @Nullable
    @Bindable
    public Document document;

    public DigiSelectDocItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemViewModel(@Nullable DocumentItemViewModel ItemViewModel);

    public abstract void setDocument(@Nullable Document Document);

    @NonNull
    public static DigiSelectDocItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DigiSelectDocItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, and the cast succeeds only
        // when that layout's generated binding extends this class.
        return (DigiSelectDocItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.digi_select_doc_item, root, attachToRoot, component);
    }


}
