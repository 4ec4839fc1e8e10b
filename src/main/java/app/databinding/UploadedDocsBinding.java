/*
 * Gives typed access to an uploaded documents screen's add and upload FloatingActionButtons and
 * its documents RecyclerView, plus a bindable UploadedDocsViewModel field. Setting the view model
 * is left abstract, so the subclass decides how it reaches the views. The constructor only
 * forwards the binding component, root and observed-field count to ViewDataBinding and stores the
 * three views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UploadedDocsBinding extends ViewDataBinding {

    @Bindable
    public in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel viewModel;
    public abstract void setViewModel(in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel viewModel);

    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton uploadButton;
    public final androidx.recyclerview.widget.RecyclerView docsList;

    public UploadedDocsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton addButton, com.google.android.material.floatingactionbutton.FloatingActionButton uploadButton, androidx.recyclerview.widget.RecyclerView docsList) {
        super(_bindingComponent, _root, _localFieldCount);

        this.addButton = addButton;

        this.uploadButton = uploadButton;

        this.docsList = docsList;

    }
}
