/*
 * Binds a notification summary row: an icon and three text views are filled from four
 * ObservableField<String>s on a NotificationItemViewModel. The dirty bits are 0x1 for title, 0x2
 * for message, 0x4 for date, 0x8 for image, 0x10 for a new item and 0x20 for a full refresh. Each
 * field is observed as local field 0 to 3 through updateRegistration, so a change to it reaches
 * onFieldChange and sets its own bit. executeBindings redoes a view when its field bit, the item
 * bit or the full bit is set, so one changed field updates only its own view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.summary.model.NotificationItemViewModel;
import app.util.BindingAdapters;

public class ItemSummaryBinding extends NotificationItemBinding {

    /**
     * Both tables are null: none of the five views is an include or found by id, and mapBindings
     * locates them all by their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public long mDirtyFlags = -1L;

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 slots hold the root layout (0), the icon (1), and the title, subtitle and value
        // text views (2 to 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves one observable local field for each of the title, message, date
        // and image fields.
        super(bindingComponent, root, 4, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0]);
        this.icon.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.valueText = (AppCompatTextView) bindings[4];
        this.valueText.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32L is 0x20, the full-refresh bit; every mask in executeBindings includes it, so
                // all four views are redone.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          if (15 == variableId) {
            setItem((NotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NotificationItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x10 also appears in every mask, so a new item makes all four fields be read
            // again and registered against the new item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the registrations made in executeBindings for title, message, date
        // and image; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 marks this field's bit and returns true to ask for a rebind; other ids leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelLabelGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelLabel = null;
        java.lang.String viewModelValueGet = null;
        ObservableField<String> viewModelValue = null;
        java.lang.String viewModelImageGet = null;
        NotificationItemViewModel viewModel = this.item;
        ObservableField<String> viewModelImage = null;

        // 0x3f covers all six bits, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 is the full, item and title bits. For example, if only the title changed,
            // the flags are 0x1: 0x1 & 0x31 is nonzero, while 0x1 & 0x32, 0x1 & 0x34 and 0x1 &
            // 0x38 are zero, so only titleText is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Registering the current title field replaces whatever local field 0
                        // observed before; when the item or its title is null, null is registered
                        // and the old observation is dropped.
                        updateRegistration(0, viewModelTitle);


                        // A null field leaves viewModelTitleGet null, and that null is passed on
                        // to the text view.
                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.label
                            viewModelLabel = viewModel.message;
                        }
                        updateRegistration(1, viewModelLabel);


                        if (viewModelLabel != null) {
                            // read viewModel.label.get()
                            viewModelLabelGet = viewModelLabel.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.value
                            viewModelValue = viewModel.date;
                        }
                        updateRegistration(2, viewModelValue);


                        if (viewModelValue != null) {
                            // read viewModel.value.get()
                            viewModelValueGet = viewModelValue.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.image
                            viewModelImage = viewModel.image;
                        }
                        // Local field 3 observes the image field; its string is the URL given to
                        // the icon below.
                        updateRegistration(3, viewModelImage);


                        if (viewModelImage != null) {
                            // read viewModel.image.get()
                            viewModelImageGet = viewModelImage.get();
                        }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The icon is reloaded only when the full, item or image bit is set (mask 0x38), using
            // the string read above, which may be null.
            BindingAdapters.loadImageUrl(this.icon, viewModelImageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Mask 0x32 is the full, item and message bits, so subtitleText is set only when one
            // of those is dirty.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelValueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.label
        flag 2 (0x4L): item.value
        flag 3 (0x8L): item.image
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
