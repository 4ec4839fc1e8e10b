/*
 * Binds one language row to a LanguageItemViewModel. The row is a checkbox, an image and two text
 * views. Four ObservableFields on the item are observed through registration slots 0 to 3, and
 * each slot has a dirty bit. executeBindings re-reads only the fields whose bits, or the item or
 * full-rebind bits, are set, then updates the matching views. setItem, setVariable and
 * invalidateAll only set bits and request a rebind; the actual view work always happens in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.language.adapter.LanguageItemViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class FilterOptionBinding extends LanguageItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 selected, 0x2 displayName, 0x4 name, 0x8 languageId, 0x10 item, 0x20 full rebind;
     * -1 means everything is dirty until the constructor replaces it.
     */
    public long mDirtyFlags = -1L;

    public FilterOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 5 views; their array order is fixed by the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable LanguageItemViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // 0x10 is part of every read mask, so a new item re-registers all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Slot 0 (selected); only field id 0 sets 0x1 and counts as handled.
     */
    public final boolean onCheckedChanged(ObservableField<Boolean> mViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (displayName), which drives secondaryText through bit 0x2.
     */
    public final boolean onSubtitleChanged(ObservableField<String> mViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (name), which drives primaryText through bit 0x4.
     */
    public final boolean onTitleChanged(ObservableField<String> mViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so changes made during binding
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LanguageItemViewModel viewModel = mItem;
        String viewModelDisplayNameGet;
        int viewModelLanguageIdGet;
        String viewModelNameGet;
        boolean viewModelSelectedGet;

        // 0x3f is the union of all bits; each inner check pairs one field bit with 0x30, the item
        // and full-rebind bits.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<Boolean> viewModelSelected;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                } else {
                    viewModelSelected = null;
                }
                updateRegistration(0, viewModelSelected);
                // A missing item, field or value reads as unchecked.
                viewModelSelectedGet = ViewDataBinding.safeUnbox(
                        viewModelSelected != null ? viewModelSelected.get() : null);
            } else {
                viewModelSelectedGet = false;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<String> viewModelDisplayName;
                if (viewModel != null) {
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.displayName;
                } else {
                    viewModelDisplayName = null;
                }
                updateRegistration(1, viewModelDisplayName);
                if (viewModelDisplayName != null) {
                    viewModelDisplayNameGet = viewModelDisplayName.get();
                } else {
                    viewModelDisplayNameGet = null;
                }
            } else {
                viewModelDisplayNameGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<String> viewModelName;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                updateRegistration(2, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
            } else {
                viewModelNameGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<Integer> viewModelLanguageId;
                if (viewModel != null) {
                    // read viewModel.languageId
                    viewModelLanguageId = viewModel.languageId;
                } else {
                    viewModelLanguageId = null;
                }
                updateRegistration(3, viewModelLanguageId);
                // A null item, field or value becomes 0, and that 0 is passed to setImageResource
                // as is.
                viewModelLanguageIdGet = ViewDataBinding.safeUnbox(
                        viewModelLanguageId != null ? viewModelLanguageId.get() : null);
            } else {
                viewModelLanguageIdGet = 0;
            }
        } else {
            viewModelLanguageIdGet = 0;
            viewModelDisplayNameGet = null;
            viewModelSelectedGet = false;
            viewModelNameGet = null;
        }
        // Update blocks reuse the read masks, so the placeholders above never reach a view.
        // Example: with dirtyFlags 0x4, only primaryText is updated.
        if ((dirtyFlags & 0x31L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.imageView.setImageResource(viewModelLanguageIdGet);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.primaryText.setText(viewModelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.secondaryText.setText(viewModelDisplayNameGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is part of every mask, so this forces every field to be read and every view
                // to be updated.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the numbers passed to updateRegistration in executeBindings; other slots
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onIconChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the id setItem notifies with, is accepted; other ids return false.
        if (4 == variableId) {
            setItem((LanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public FilterOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            // The count 4 matches the four registration slots; the container is view 0, the
            // checkbox 1, the image 2 and the texts 3 and 4.
            super(bindingComponent, root, 4,
            (AppCompatCheckBox) bindings[1],
            (AppCompatImageView) bindings[2],
            (RelativeLayout) bindings[0],
            (CustomTextView) bindings[3],
            (CustomTextView) bindings[4]);
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
            // The first pass then binds every view from the current item.
            invalidateAll();
    }

    /**
     * Slot 3 (languageId); bit 0x8 triggers a new setImageResource call.
     */
    public final boolean onIconChanged(ObservableField<Integer> mViewModelLanguageId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
