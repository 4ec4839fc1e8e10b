/*
 * Base binding for a document row. It declares the document and item view model variables, keeps
 * the icon, fill-progress layout and two text views, and provides inflate helpers for the
 * document_item_view layout. The variable setters are left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.torvolin.docs.DocumentViewModel;
import com.devzone.fillprogresslayout.FillProgressLayout;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class DocumentItemViewBinding extends ViewDataBinding {

    // variables
    @Bindable
    public DocumentData document;
    @Bindable
    public DocumentViewModel mItemViewModel;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final FillProgressLayout progressLayout;
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final AppCompatTextView serviceText;

    public DocumentItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , FillProgressLayout progressLayout
        , CustomTextView nameText
        , AppCompatTextView serviceText
    ) {
        // The views arrive already looked up by the subclass; this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progressLayout = progressLayout;
        this.nameText = nameText;
        this.serviceText = serviceText;
    }
    public abstract void setDocument(@Nullable DocumentData Document);

    public abstract void setItemViewModel(@Nullable DocumentViewModel ItemViewModel);

    @NonNull
    public static DocumentItemViewBinding inflate(@NonNull LayoutInflater inflater, 
       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DocumentItemViewBinding inflate(@NonNull LayoutInflater inflater, 
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates document_item_view and casts the result. The cast throws if that layout's
        // binding is not this type.
        return (DocumentItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.document_item_view, root, attachToRoot, component);
    }
}
