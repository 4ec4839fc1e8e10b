/*
 * Base binding that holds an included app bar binding and a RecyclerView for the document list;
 * setViewModel is left to the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderViewModel;

public abstract class DigiFolderDocsBinding extends ViewDataBinding {

    // variables
    @Bindable
    public DigiFolderViewModel mViewModel;
    @NonNull
    public final AppBarBinding contentBinding;
    @NonNull
    public final RecyclerView docsList;

    public DigiFolderDocsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding includedBinding
        , RecyclerView docsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = includedBinding;
        // Registers the included app bar binding as contained in this one, so the data binding
        // library rebinds it together with this parent.
        setContainedBinding(this.contentBinding);
        this.docsList = docsList;
    }
    public abstract void setViewModel(@Nullable DigiFolderViewModel ViewModel);
}
