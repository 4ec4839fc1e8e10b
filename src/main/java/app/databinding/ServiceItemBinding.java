/*
 * Binds a service row to a NameValueViewModel and shows its value field in titleText; the image
 * view is found by id but gets no value. Setting the view model sets bit 2, a change of the value
 * field sets bit 1, and invalidateAll uses bit 4; each one requests a rebind. All three bits lead
 * to the same work: executeBindings re-registers the value field in listener slot 0 and writes its
 * current string to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue.NameValueViewModel;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class ServiceItemBinding extends ActionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public ServiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, title text 1, img_service 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves listener slot 0, which is used for the value field.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (RelativeLayout) bindings[0], (CustomTextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 15 is the only accepted variable; any other id returns false.
        if (15 == variableId) {
            this.setViewModel((NameValueViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NameValueViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is inside mask 7, so the next bind reads the new model's value and listens to
            // it.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NameValueViewModel viewModel = this.viewModel;
        String titleViewModelValue = null;
        // 7 = 4 + 2 + 1, so any pending change re-reads the value; with a null view model the
        // listener is dropped and null is passed to setText.
        if ((dirtyFlags & 7L) != 0L) {
            ObservableField<String> viewModelValue = null;
            if (viewModel != null) {
                viewModelValue = viewModel.value;
            }

            this.updateRegistration(0, viewModelValue);
            if (viewModelValue != null) {
                titleViewModelValue = viewModelValue.get();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.titleText.setText(titleViewModelValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 holds the value field registered in executeBindings; any other slot returns
        // false.
        return localFieldId != 0 ? false : this.onNameChanged((ObservableField) object, fieldId);
    }

    public final boolean onNameChanged(ObservableField<String> object, int fieldId) {
        // Only field id 0, which ObservableField.set reports, sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    static {
        // img_service has no expression, so it is mapped by id to slot 2.
        sViewsWithIds.put(R.id.img_service, 2);
    }
}
