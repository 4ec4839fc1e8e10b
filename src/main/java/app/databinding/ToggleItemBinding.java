/*
 * Binds one settings row to a SettingItemViewModel: the selected flag drives the switch's checked
 * state and visibility, position supplies the icon resource, and subtitle and title fill two text
 * views and decide whether each is shown. Setters and field callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings copies and clears the bits under the lock,
 * re-registers the four observed fields under local ids 0 to 3, which onFieldChange maps back to
 * the matching callback, and then updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import ui.settings.adapter.SettingItemViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class ToggleItemBinding extends SettingItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x20, and it is
     * read and written only under synchronized(this).
     */
    public long mDirtyFlags = -1;

    public ToggleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views are mapped, at indexes 0 to 4 as cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    public ToggleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields registered in executeBindings, local ids 0 to 3.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (SwitchCompat) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.toggleSwitch.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings, so an invalidated binding
                // refreshes all views and listeners.
                mDirtyFlags = 0x20L;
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
        // 15 is the binding variable id of the item view model
        if (15 == variableId) {
            setSettingItem((SettingItemViewModel) variable);
        }
        else {
            // Ids other than 15 are refused so the caller knows this layout does not use them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingItem(@Nullable SettingItemViewModel settingItem) {
        // Bit 0x10 is in every field's mask, so a new item makes the next pass re-read all four
        // fields and move the listeners to it.
        this.settingItem = settingItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow updateRegistration in executeBindings: 0 selected, 1 position, 2
        // subtitle, 3 title.
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onIconResourceChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            default :
                return false;
        }
    }
    public final boolean onCheckedChanged(ObservableField<Boolean> ms, int mLocalFieldId) {

        // Only field id 0, the whole-value change ObservableField reports on set, marks the bit;
        // returning true makes the base class schedule a rebind.
        if (mLocalFieldId == 0) {
            synchronized(ToggleItemBinding.this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onIconResourceChanged(ObservableField<Integer> ms, int mLocalFieldId) {

        if (mLocalFieldId == 0) {
            synchronized(ToggleItemBinding.this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onSubtitleChanged(ObservableField<String> ms, int mLocalFieldId) {

        if (mLocalFieldId == 0) {
            synchronized(ToggleItemBinding.this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLabelChanged(ObservableField<String> ms, int mLocalFieldId) {

        if (mLocalFieldId == 0) {
            synchronized(ToggleItemBinding.this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive during the view updates set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingItemViewModel settingItem = this.settingItem;
        String settingItemLabelGetValue = null;
        String settingItemSubtitleGetValue = null;
        boolean settingItemCheckedGetValue = false;
        int settingItemIconResourceGetValue = 0;
        int toggleSwitchVisibility = 0;
        int subtitleViewVisibility = 0;
        int labelViewVisibility = 0;

        // 0x3f covers bits 0 to 5; the outcome bits 6 to 11 are only added to the local copy
        // below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Boolean> settingItemChecked = null;
                if (settingItem != null) {
                    settingItemChecked = settingItem.selected;
                }
                updateRegistration(0, settingItemChecked);
                // safeUnbox turns a missing item, missing field or null value into false, so the
                // switch is then unchecked and hidden.
                settingItemCheckedGetValue = ViewDataBinding.safeUnbox(settingItemChecked != null ? settingItemChecked.get() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (settingItemCheckedGetValue) {
                        // 0x800 or 0x400 records the checked outcome in the local copy only.
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // the switch is shown only while checked
                toggleSwitchVisibility = settingItemCheckedGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Integer> settingItemIconResource = null;
                if (settingItem != null) {
                    settingItemIconResource = settingItem.position;
                }
                updateRegistration(1, settingItemIconResource);
                // A missing item, field or value becomes 0, which is then passed to
                // setImageResource.
                settingItemIconResourceGetValue = ViewDataBinding.safeUnbox(settingItemIconResource != null ? settingItemIconResource.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> settingItemSubtitle = null;
                if (settingItem != null) {
                    settingItemSubtitle = settingItem.subtitle;
                }
                updateRegistration(2, settingItemSubtitle);
                if (settingItemSubtitle != null) {
                    settingItemSubtitleGetValue = settingItemSubtitle.get();
                }
                // Only a non-null empty subtitle hides the view; null counts as shown. Example: ""
                // gives GONE, while null gives VISIBLE with setText(null).
                boolean settingItemSubtitleShown = !(settingItemSubtitleGetValue != null ? settingItemSubtitleGetValue.isEmpty() : false);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (settingItemSubtitleShown) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                subtitleViewVisibility = settingItemSubtitleShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> settingItemLabel = null;
                if (settingItem != null) {
                    settingItemLabel = settingItem.title;
                }
                updateRegistration(3, settingItemLabel);
                if (settingItemLabel != null) {
                    settingItemLabelGetValue = settingItemLabel.get();
                }
                // The same rule applies to the title: only an empty string hides labelView.
                boolean settingItemLabelShown = !(settingItemLabelGetValue != null ? settingItemLabelGetValue.isEmpty() : false);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (settingItemLabelShown) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                labelViewVisibility = settingItemLabelShown ? View.VISIBLE : View.GONE;
            }
        }
        // Each view update uses the mask of its read step, so views are written only in passes
        // where their values were read and the defaults never overwrite them.
        if ((dirtyFlags & 0x32L) != 0) {
            this.iconView.setImageResource(settingItemIconResourceGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.toggleSwitch.setVisibility(toggleSwitchVisibility);
            // Visibility and checked state come from the same value, so a hidden switch is always
            // also set unchecked.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, settingItemCheckedGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.subtitleView.setVisibility(subtitleViewVisibility);
            this.subtitleView.setText(settingItemSubtitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.labelView.setVisibility(labelViewVisibility);
            this.labelView.setText(settingItemLabelGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): settingItem.checked
        flag 1 (0x2L): settingItem.iconResource
        flag 2 (0x4L): settingItem.subtitle
        flag 3 (0x8L): settingItem.label
        flag 4 (0x10L): settingItem
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): label hidden
        flag 7 (0x80L): label shown
        flag 8 (0x100L): subtitle hidden
        flag 9 (0x200L): subtitle shown
        flag 10 (0x400L): not checked
        flag 11 (0x800L): checked
    flag mapping end*/
}
