/*
 * Binds a scanned-document list row to a ScannedDocItemViewModel, putting its name, date and size
 * strings into three text views and its type string into an image loader. Changes are tracked as
 * bits in dirtyFlags: setViewModel, invalidateAll and the four field-change callbacks only set
 * bits and ask for a rebind. executeBindings later reads and clears those bits in one locked step
 * and refreshes only the views whose bits were set. Each pass also re-registers observers on
 * whichever ObservableField objects the current view model holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.scan.model.ScannedDocItemViewModel;
import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.international.R;

public class MenuItemBinding extends ScanDocumentGridItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view id to a slot in the bindings array; here R.id.menuDoc lands in slot 5, which the
     * second constructor passes to the superclass.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayoutCompat rootLayout;
    public final AppCompatImageView docImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView sizeText;
    /**
     * Bits: 1 name field, 2 type field, 4 date field, 8 size field, 16 view model replaced, 32
     * full invalidate. Starting at -1 keeps every bit set until the constructor's invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.menuDoc, 5);
    }

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // Finds the layout's views and places them in a 6-slot array; slots 0–4 are the tagged
        // views and slot 5 is the menuDoc view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
            includedLayouts, viewIdMap));
    }

    public MenuItemBinding(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[5]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears each tagged view's tag once the view has been captured into a field.
        this.rootLayout.setTag(null);
        this.docImage = (AppCompatImageView) bindings[1];
        this.docImage.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.sizeText = (AppCompatTextView) bindings[4];
        this.sizeText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 rather than OR-ing replaces any pending bits, and 32 falls inside every
            // mask in executeBindings, so the next pass refreshes all four views.
            dirtyFlags = 32;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (15 == variableId) {
            setViewModel((ScannedDocItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ScannedDocItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in masks 0x31, 0x32, 0x34 and 0x38, so swapping the view model refreshes
            // every view and moves all four registrations to the new model's fields.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 name, 1 type, 2 date, 3 size.
        // Unknown slots return false, so no rebind is triggered.
        switch (localFieldId) {
            case 0: {
                return onTitleChanged((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onValueChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> observableField, int dataBindingId) {
        // Only dataBindingId 0 marks the name bit (1); any other id is ignored and false is
        // returned.
        if (dataBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(ObservableField<String> observableField, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onDescriptionChanged(ObservableField<String> observableField, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onValueChanged(ObservableField<String> observableField, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String nameViewModelTypeGet = null;
        // Taking and zeroing the flags under the same lock means a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String nameViewModelDateGet = null;
        ScannedDocItemViewModel viewModel = this.viewModel;
        java.lang.String nameViewModelNameGet = null;
        ObservableField<java.lang.String> nameViewModelType = null;
        java.lang.String sizeText = null;
        ObservableField<java.lang.String> nameViewModelSize = null;
        ObservableField<java.lang.String> nameViewModelName = null;
        ObservableField<java.lang.String> nameViewModelDate = null;

        // 0x3f covers all six bits, so a pass with nothing dirty reads no fields. Example: a
        // date-only change leaves flags at 4, which matches only 0x34, so only dateText is read
        // and updated.
        long bitmask_0x003f = dirtyFlags & 0x3f;
        if (bitmask_0x003f != 0) {
            long bitmask_0x0031 = dirtyFlags & 0x31;
            if (bitmask_0x0031 != 0) {
                // With a null view model the field stays null, so updateRegistration drops the old
                // observer and the value passed on becomes null.
                if (viewModel != null) {
                    // read viewModel.name
                    nameViewModelName = viewModel.name;
                }
                // Moves observation slot 0 to the current name field, so later set() calls reach
                // onFieldChange as slot 0.
                updateRegistration(0, nameViewModelName);

                nameViewModelNameGet = (nameViewModelName != null) ? nameViewModelName.get() : null;
            }
            long bitmask_0x0032 = dirtyFlags & 0x32;
            if (bitmask_0x0032 != 0) {
                if (viewModel != null) {
                    // read viewModel.type
                    nameViewModelType = viewModel.type;
                }
                updateRegistration(1, nameViewModelType);

                nameViewModelTypeGet = (nameViewModelType != null) ? nameViewModelType.get() : null;
            }
            long bitmask_0x0034 = dirtyFlags & 0x34;
            if (bitmask_0x0034 != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    nameViewModelDate = viewModel.date;
                }
                updateRegistration(2, nameViewModelDate);

                nameViewModelDateGet = (nameViewModelDate != null) ? nameViewModelDate.get() : null;
            }
            long bitmask_0x0038 = dirtyFlags & 0x38;
            if (bitmask_0x0038 != 0) {
                if (viewModel != null) {
                    // read viewModel.size
                    nameViewModelSize = viewModel.size;
                }
                updateRegistration(3, nameViewModelSize);

                sizeText = (nameViewModelSize != null) ? nameViewModelSize.get() : null;
            }
        }
        // The masks are checked again outside the read block so each view is written only when its
        // own bit, bit 16 or bit 32 was set. Type changes therefore reload only the image.
        long bitmask_0x0032 = dirtyFlags & 0x32;
        if ((bitmask_0x0032) != 0) {
            BindingAdapters.loadScanDocImage(this.docImage, nameViewModelTypeGet);
        }
        long bitmask_0x0031 = dirtyFlags & 0x31;
        if ((bitmask_0x0031) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameViewModelNameGet);
        }
        long bitmask_0x0034 = dirtyFlags & 0x34;
        if ((bitmask_0x0034) != 0) {
            TextViewBindingAdapter.setText(this.dateText, nameViewModelDateGet);
        }
        long bitmask_0x0038 = dirtyFlags & 0x38;
        // Size changes (bit 8) reach only sizeText, which receives null when the view model or its
        // size field is null.
        if ((bitmask_0x0038) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, sizeText);
        }
    }

}
