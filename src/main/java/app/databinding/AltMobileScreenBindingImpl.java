/*
 * Gives typed access to the views of the alternate-mobile entry screen: a root ScrollView plus
 * five views located by id. The constructor maps six slots, captures them, tags the root and marks
 * everything dirty. Binding passes only clear the dirty flags and write nothing to the views, so
 * callers use the fields directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen.AltMobileViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

public class AltMobileScreenBindingImpl extends AltMobileScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is taken by the root ScrollView, so the id-only views use slots 1 to 5.
        sViewsWithIds.put(R.id.header1, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.etMobile, 4);
        sViewsWithIds.put(R.id.btnChangeMpin, 5);
    }

    @NonNull
    public final ScrollView scrollContainer;
    public long dirtyFlags = -1L;

    public AltMobileScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indexes 0 through 5, covering the root and the five views in the
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    public AltMobileScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatButton) bindings[5]
                , (CustomEditTextView) bindings[4]
                , (LinearLayoutCompat) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.scrollContainer = (ScrollView) bindings[0];
        // The root was found by its binding tag, which is cleared once the view is captured.
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // invalidate all binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 marks the layout dirty; hasPendingBindings then returns true until
            // executeBindings resets the flags to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the id of the view model variable; any other id leaves variableSet false, telling
        // the caller this layout does not declare it.
        if (15 == variableId) {
            setAltMobileViewModel((AltMobileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAltMobileViewModel(@Nullable AltMobileViewModel altMobileViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No model values are read here; clearing the flags only ends the pending state
            // reported by hasPendingBindings.
            this.dirtyFlags = 0;
        }
    }
}
