/*
 * Binds a row layout whose image and two text views are found by id and handed to the base class
 * as plain Views. No expression reads the document or the item view model, so executeBindings only
 * clears the flags. setVariable still reports ids 6 and 15 as handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.torvolin.docs.DocumentViewModel;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;

public class DocumentItemViewBindingImpl extends DocumentServiceItemBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 holds the root FrameLayout, and the three ids fill slots 1 to 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.img_service, 1);
        viewIds.put(R.id.txt_doc_name, 2);
        viewIds.put(R.id.txt_service_name, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    // Instantiate using the supplied DataBindingComponent and the views mapped from the root.
    public DocumentItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public DocumentItemViewBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The base class here is DocumentServiceItemBinding, and its three views are passed as
        // View. The 0 means no observable field is tracked.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all variables
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no binding expressions, a pass only clears the flags.
            pendingFlags = 0;
        }
    }

    // dirty flag
    public long pendingFlags = -1;

    /**
     * pendingFlags begins at -1, and the constructor's invalidateAll sets it to 0x4. Either way,
     * this reports true until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {

            // Id 6 goes to setDocument and id 15 goes to setItemViewModel. The casts throw if the
            // object has a different type, and any other id returns false.
            case 6 : {
                setDocument((DocumentData) variable);
                break;
            }
            case 15 : {
                setItemViewModel((DocumentViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
            return variableSet;
    }

    public void setDocument(@Nullable DocumentData Document) {
    }
    public void setItemViewModel(@Nullable DocumentViewModel ItemViewModel) {
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit; requestRebind schedules the pass that clears it.
            pendingFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to dispatch, so every notification is
        // reported as unhandled.
        return false;
    }
}
