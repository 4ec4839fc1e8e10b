/*
 * Binds one search-result row to a ServiceItemViewModel by copying the text of seven
 * ObservableField<String> fields into an icon and six text views, tracking what changed as bits in
 * mDirtyFlags. setGlobalSearchItem, invalidateAll and the field callbacks only OR bits in and ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-registers listeners on the fields and writes only the views whose bits are set. The local ids
 * 0 to 6 passed to updateRegistration must match the cases in onFieldChange, so the two have to
 * change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.globalsearch.adapter.ServiceItemViewModel;
import app.util.BindingAdapters;

/**
 * Adds six text views to the icon and container held by GlobalSearchItemBinding: labelView shows
 * serviceName, valueView departmentName, descriptionView description, priceView rating, statusView
 * state and codeView category.
 */
public class ServiceDetailBinding extends GlobalSearchItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set and is replaced by 0x100 when the constructor calls invalidateAll;
     * it is read and written only under synchronized(this), and any nonzero value makes
     * hasPendingBindings report true.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView statusView;
    @NonNull
    public final AppCompatTextView codeView;

    public ServiceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 bound views of the inflated layout into an array whose
        // indexes match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    public ServiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can register, local ids 0 to 6;
        // bindings[0] is the row container and bindings[1] the icon.
        super(bindingComponent, root, 7
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // The tags the layout uses to locate bound views are cleared once each view is held in a
        // field.
        this.iconView.setTag(null);
        this.itemLayout.setTag(null);
        this.labelView = (AppCompatTextView) bindings[2];
        this.labelView.setTag(null);
        this.valueView = (AppCompatTextView) bindings[3];
        this.valueView.setTag(null);
        this.descriptionView = (AppCompatTextView) bindings[4];
        this.descriptionView.setTag(null);
        this.priceView = (AppCompatTextView) bindings[5];
        this.priceView.setTag(null);
        this.statusView = (AppCompatTextView) bindings[6];
        this.statusView.setTag(null);
        this.codeView = (AppCompatTextView) bindings[7];
        this.codeView.setTag(null);
        setRootTag(root);
        // Runs last because the rebind it requests writes to every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs; 0x100 is part of every mask in executeBindings, so one
        // pending pass refreshes all views and all registrations.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits are cleared only in executeBindings, so this stays true until a pass has run.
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
            setGlobalSearchItem((ServiceItemViewModel) variable);
        }
        else {
            // Any other id is refused so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlobalSearchItem(@Nullable ServiceItemViewModel globalSearchItem) {
        // The item is stored before bit 0x80 is set, so the pass that follows reads the new item;
        // 0x80 is in every field's mask, so all seven fields are re-read and their listeners moved
        // to it.
        this.globalSearchItem = globalSearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners on this binding that variable 15 changed before the rebind is
        // queued.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration in executeBindings: 0 description, 1
        // image, 2 serviceName, 3 category, 4 rating, 5 departmentName, 6 state.
        switch (localFieldId) {
            case 0 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onIconChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onCodeChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onPriceChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onStatusChanged((ObservableField<String>) object, fieldId);
            default :
                return false;
        }
    }
    public final boolean onTitleChanged(ObservableField<String> ms, int mLocalFieldId) {

        // Only a change reported with field id 0, the whole-value change ObservableField.set
        // sends, marks the bit; a true result makes the base class request a rebind, a false one
        // drops the event.
        if (mLocalFieldId == 0) {
            synchronized(ServiceDetailBinding.this) {
                // Bit 0x4 drives both the labelView text and the valueView visibility test.
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onSubtitleChanged(ObservableField<String> ms, int mLocalFieldId) {

        if (mLocalFieldId == 0) {
            synchronized(ServiceDetailBinding.this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLabelChanged(ObservableField<String> ms, int mLocalFieldId) {

        if (mLocalFieldId == 0) {
            synchronized(ServiceDetailBinding.this) {
                // Bit 0x20 refreshes the valueView text and, through mask 0x1a4, recomputes its
                // visibility too.
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    public final boolean onCodeChanged(ObservableField<String> ms, int mLocalFieldId) {

        if (mLocalFieldId == 0) {
            synchronized(ServiceDetailBinding.this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onPriceChanged(ObservableField<String> ms, int mLocalFieldId) {

        if (mLocalFieldId == 0) {
            synchronized(ServiceDetailBinding.this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    public final boolean onStatusChanged(ObservableField<String> ms, int mLocalFieldId) {

        if (mLocalFieldId == 0) {
            synchronized(ServiceDetailBinding.this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    public final boolean onIconChanged(ObservableField<String> ms, int mLocalFieldId) {

        if (mLocalFieldId == 0) {
            synchronized(ServiceDetailBinding.this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the shared bits in one locked step means a change arriving during
        // the view updates sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step of this pass uses the same item even if setGlobalSearchItem runs
        // meanwhile.
        ServiceItemViewModel globalSearchItem = this.globalSearchItem;
        String globalSearchItemSubtitleGetValue = null;
        String globalSearchItemLabelGetValue = null;
        int valueViewVisibility = 0;
        String globalSearchItemCodeGetValue = null;
        String globalSearchItemPriceGetValue = null;
        String globalSearchItemStatusGetValue = null;
        String globalSearchItemTitleGetValue = null;
        String globalSearchItemIconGetValue = null;

        // 0x1ff covers bits 0 to 8, every reason to re-read a field; bits 9 and 10 are only added
        // further down.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 means the description changed, the item changed or invalidateAll ran; each
            // field below uses this pattern of its own bit plus 0x80 and 0x100.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> globalSearchItemSubtitle = null;
                if (globalSearchItem != null) {
                    globalSearchItemSubtitle = globalSearchItem.description;
                }
                // Registering null when there is no item removes the listener from the previous
                // item's field, so an old item can no longer mark this row dirty.
                updateRegistration(0, globalSearchItemSubtitle);
                if (globalSearchItemSubtitle != null) {
                    globalSearchItemSubtitleGetValue = globalSearchItemSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> globalSearchItemIcon = null;
                if (globalSearchItem != null) {
                    globalSearchItemIcon = globalSearchItem.image;
                }
                updateRegistration(1, globalSearchItemIcon);
                if (globalSearchItemIcon != null) {
                    globalSearchItemIconGetValue = globalSearchItemIcon.get();
                }
            }
            // Title and label share one block because the valueView visibility depends on both, so
            // the block runs when either changes.
            if ((dirtyFlags & 0x1a4L) != 0) {
                ObservableField<String> globalSearchItemTitle = null;
                ObservableField<String> globalSearchItemLabel = null;
                if (globalSearchItem != null) {
                    globalSearchItemTitle = globalSearchItem.serviceName;
                    globalSearchItemLabel = globalSearchItem.departmentName;
                }
                updateRegistration(2, globalSearchItemTitle);
                updateRegistration(5, globalSearchItemLabel);
                if (globalSearchItemTitle != null) {
                    globalSearchItemTitleGetValue = globalSearchItemTitle.get();
                }
                if (globalSearchItemLabel != null) {
                    globalSearchItemLabelGetValue = globalSearchItemLabel.get();
                }
                boolean globalSearchItemTitleEqualsIgnoreCaseLabel = false;
                // A null title leaves the result false, so valueView stays visible; a null label
                // with a non-null title also gives false. Example: title "Passport" and label
                // "PASSPORT" compare equal, so valueView becomes GONE.
                if (globalSearchItemTitleGetValue != null) {
                    globalSearchItemTitleEqualsIgnoreCaseLabel = globalSearchItemTitleGetValue.equalsIgnoreCase(globalSearchItemLabelGetValue);
                }
                // Records the outcome as bit 0x400 or 0x200 in the local copy only; mDirtyFlags is
                // not touched.
                if ((dirtyFlags & 0x1a4L) != 0) {
                    if (globalSearchItemTitleEqualsIgnoreCaseLabel) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // the value view is hidden when it repeats the title
                valueViewVisibility = globalSearchItemTitleEqualsIgnoreCaseLabel ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> globalSearchItemCode = null;
                if (globalSearchItem != null) {
                    globalSearchItemCode = globalSearchItem.category;
                }
                updateRegistration(3, globalSearchItemCode);
                if (globalSearchItemCode != null) {
                    globalSearchItemCodeGetValue = globalSearchItemCode.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> globalSearchItemPrice = null;
                if (globalSearchItem != null) {
                    globalSearchItemPrice = globalSearchItem.rating;
                }
                updateRegistration(4, globalSearchItemPrice);
                if (globalSearchItemPrice != null) {
                    globalSearchItemPriceGetValue = globalSearchItemPrice.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> globalSearchItemStatus = null;
                if (globalSearchItem != null) {
                    globalSearchItemStatus = globalSearchItem.state;
                }
                updateRegistration(6, globalSearchItemStatus);
                if (globalSearchItemStatus != null) {
                    globalSearchItemStatusGetValue = globalSearchItemStatus.get();
                }
            }
        }
        // Each view update reuses the mask of its read step, so a view is written only in a pass
        // where its value was read and the null defaults never blank it.
        if ((dirtyFlags & 0x182L) != 0) {
            // The image field's text, which may be null, is handed to the app's BindingAdapters
            // helper.
            BindingAdapters.loadImageUrl(this.iconView, globalSearchItemIconGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // labelView takes the serviceName value and is refreshed by 0x184, not by a
            // departmentName change.
            TextViewBindingAdapter.setText(this.labelView, globalSearchItemTitleGetValue);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            // Visibility is applied before the text; both a title and a label change reach it
            // through 0x1a4.
            this.valueView.setVisibility(valueViewVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, globalSearchItemLabelGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, globalSearchItemSubtitleGetValue);
        }
        // priceView gets the rating text and, below, statusView the state text and codeView the
        // category text.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, globalSearchItemPriceGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, globalSearchItemStatusGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.codeView, globalSearchItemCodeGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): globalSearchItem.subtitle
        flag 1 (0x2L): globalSearchItem.icon
        flag 2 (0x4L): globalSearchItem.title
        flag 3 (0x8L): globalSearchItem.code
        flag 4 (0x10L): globalSearchItem.price
        flag 5 (0x20L): globalSearchItem.label
        flag 6 (0x40L): globalSearchItem.status
        flag 7 (0x80L): globalSearchItem
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): title does not equal label
        flag 10 (0x400L): title equals label
    flag mapping end*/
}
