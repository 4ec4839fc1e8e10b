/*
 * Binds the document crop screen: a root linear layout, an included app bar layout, the cropped
 * image and three buttons, found by mapBindings across six view slots. The constructor wires the
 * views, then invalidateAll marks everything dirty and asks for a rebind. executeBindings later
 * clears the flags and passes the binding pass on to the included toolbar binding. Toolbar changes
 * come back through onFieldChange as local field 0, and hasPendingBindings and setLifecycleOwner
 * both consult or forward to the toolbar so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_view_screen.DocumentCropViewModel;

public class DocumentCropBindingImpl extends DocumentCropBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included app bar and slots 2 to 5 the id-mapped views
        // below, which gives the count of 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_with_right_drawble"},
            new int[] {1},
            new int[] {R.layout.appbar_with_right_drawble});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCropped, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.btnSaveAsPdf, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public DocumentCropBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DocumentCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving one observed field for the included app bar
        // that onFieldChange handles as id 0. Each cast takes a slot filled from sViewsWithIds;
        // for example, slot 5 is btnCancel.
        super(bindingComponent, root, 1
            , (AppbarWithRightDrawbleBinding) bindings[1]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (AppCompatImageView) bindings[2]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings read, now that the view is stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind; assigning it rather than OR-ing it drops any
                // narrower bits already set, since a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        cropToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included toolbar also counts, so a caller waiting on this
        // binding sees the toolbar's state too.
        if (cropToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((DocumentCropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentCropViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cropToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppbarWithRightDrawbleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(AppbarWithRightDrawbleBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Toolbar field 0 sets bit 0x1, which keeps hasPendingBindings true until
                        // the next executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view of this layout reads the flags, so they are only cleared before the included
            // toolbar is rebound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cropToolbar);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
