/*
 * Binds one selectable document row (a container, a clickable RelativeLayout, a text view and a
 * right-arrow image) to a DocumentItemViewModel and a Document. The text shows the view model's
 * description field, which is registered under local id 0, so updates to it set bit 0x1 and
 * trigger a rebind. The document is never drawn; it is read only when the row is clicked, at which
 * point onItemClick hands it to the view model's onDocumentSelected. Setters and callbacks only
 * set bits in mDirtyFlags under the lock, and executeBindings consumes and clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.torvolin.docselect.DocumentItemViewModel;
import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document;
import in.gov.norbelix.negd.g2c.international.R;

public class DigiSelectDocItemBindingImpl extends DigiSelectDocItemBinding implements ClickListenerAdapter.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // right_arrow has an id but no expression, so it is stored in slot 3 and passed to the
        // superclass.
        viewIdMap.put(R.id.right_arrow, 3);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    public final android.widget.RelativeLayout clickContainer;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    // click listener
    public final android.view.View.OnClickListener clickListener;

    /**
     * Bit 0x4 is part of the 0xd text mask, so a new view model makes the next pass re-read and
     * re-register its description.
     */
    @Override
    public void setItemViewModel(DocumentItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is outside every mask in executeBindings: no view changes, and the new document only
     * matters for the next click.
     */
    @Override
    public void setDocument(Document document) {
        this.document = document;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    // observable field changes
    public final boolean onTextFieldChange(ObservableField<String> textField, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other field ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 takes a Document and id 15 a DocumentItemViewModel; a value of the wrong type for
        // either id throws ClassCastException, and any other id returns false.
        if (6 == variableId) {
            setDocument((Document) variable);
        }
        else if (15 == variableId) {
            setItemViewModel((DocumentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public DigiSelectDocItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public DigiSelectDocItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id (0, the description field); the right-arrow view from slot 3
        // goes to the superclass.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.clickContainer = (android.widget.RelativeLayout) bindings[1];
        this.clickContainer.setTag(null);
        this.valueText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerAdapter(this, 1);
        // Replaces the all-ones initial value with 0x8 only, so the first pass both attaches the
        // click listener and binds the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own flags decide whether work is
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextFieldChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackView) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // document
        in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document document = this.document;
        // viewModel
        DocumentItemViewModel viewModel = this.viewModel;

        // Fields are read at click time, not bind time: the document may be null and is passed as
        // is, a click with no view model is dropped, and sourceId is ignored since only one
        // listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onDocumentSelected(document);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        DocumentItemViewModel viewModel = this.viewModel;
        java.lang.String textFieldGet = null;
        // 0xd = 0x1 | 0x4 | 0x8: a description change, a new view model or a full invalidate.
        // Example: only setDocument was called, flags are 0x2, 0x2 & 0xd = 0, so neither the
        // registration nor the text update runs.
        long textDirtyFlags = dirtyFlags & 0xdL;
        if (textDirtyFlags != 0) {
            // viewModel.description
            ObservableField<java.lang.String> textField = null;
            if (viewModel != null) {
                textField = viewModel.description;
            }

            // Moves the listener to the current description field, or drops it when there is no
            // view model.
            updateRegistration(0, textField);

            if (textField != null) {
                // read viewModel.description.get()
                textFieldGet = textField.get();
            }
        }
        // Only a full invalidate attaches the listener; afterwards it stays in place because the
        // callback reads the current fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clickContainer.setOnClickListener(clickListener);
        }
        if (textDirtyFlags != 0) {
            // With no view model or no field, textFieldGet stays null and that null is passed to
            // the text setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, textFieldGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
