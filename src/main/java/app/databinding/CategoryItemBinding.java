/*
 * Binds one category row to a CategoryItemViewModel: the row's icon, title and chevron visibility
 * follow three observable fields of the view model, and taps on the row or on the chevron go back
 * to it together with the bound category and position. The setters and field-change callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes those bits under the
 * instance lock and updates only the views whose inputs changed. The constructor must end with
 * invalidateAll so that the first pass attaches the click listeners and reads every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.category.CategoryItemViewModel;
import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

public class CategoryItemBinding extends AddCategoryItemBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Attached to the row root in executeBindings; it carries id 1, so a tap reaches case 1 of
     * onItemClick and calls onAddToHome.
     */
    public final View.OnClickListener firstClickListener;

    /**
     * Attached to the chevron; it carries id 2, so a tap reaches case 2 of onItemClick and calls
     * onRemoveFromHome.
     */
    public final View.OnClickListener secondClickListener;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    /**
     * Bits of pending work: 1, 2 and 4 mark changes inside the view model's categoryId,
     * categoryName and addedToHome fields; 8, 16 and 32 mark a new category, position or view
     * model; 64 marks a full refresh. The constructor's invalidateAll replaces the starting -1
     * with 64.
     */
    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;

    public final AppCompatImageView iconView;

    public final AppCompatImageView chevronView;

    public final AppCompatTextView titleView;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five view slots are collected from the layout, and the constructor below reads them by
        // index 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the superclass as its container view, and 3 is the count of observable
        // fields this binding can watch, matching registration slots 0 to 2 in executeBindings.
        super(bindingComponent, root, 3, (LinearLayoutCompat) bindings[1]);
        this.root.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        iconView = (AppCompatImageView) bindings[2];
        iconView.setTag(null);
        chevronView = (AppCompatImageView) bindings[3];
        chevronView.setTag(null);
        titleView = (AppCompatTextView) bindings[4];
        titleView.setTag(null);
        setRootTag(root);
        firstClickListener = new ClickListenerAdapter(this, 1);
        secondClickListener = new ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void setCategory(CategoryData category) {
        this.mCategory = category;
        synchronized (this) {
            // Bit 8 is outside every mask that executeBindings tests, so a new category changes no
            // view; the category is read only when a click is handled.
            dirtyFlags = dirtyFlags | 8;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 16 is likewise outside every view mask; the position is only read in
            // onItemClick.
            dirtyFlags = dirtyFlags | 16;
        }

        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CategoryItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 is part of all three field masks, so a new view model re-reads categoryId,
            // categoryName and addedToHome and moves each watch to the new model's fields.
            dirtyFlags = dirtyFlags | 32;
        }

        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared in one locked step, so a change flagged while this
            // pass runs stays pending for the next pass and is not lost.
            this.dirtyFlags = 0;
        }

        String categoryNameViewModelCategoryNameGet = null;
        String categoryIdViewModelCategoryIdGet = null;
        CategoryItemViewModel viewModel = this.mViewModel;
        int viewVisibility = 0;

        // 103 is 64|32|4|2|1, so this block runs on any refresh, a new view model or a field
        // change. Example: if only categoryName changed, the flags are 2, only the 98 block below
        // matches, and only the title is set.
        if ((dirtyFlags & 103) != 0) {

            if ((dirtyFlags & 97) != 0) {
                ObservableField<String> viewModelCategoryId = null;

                if (viewModel != null) {
                    // read viewModel.categoryId
                    viewModelCategoryId = viewModel.categoryId;
                }

                // Registering under slot 0 replaces whatever field was watched there, so a later
                // change to this field calls onFieldChange with local id 0.
                updateRegistration(0, viewModelCategoryId);
                if (viewModelCategoryId != null) {
                    categoryIdViewModelCategoryIdGet = viewModelCategoryId.get();
                }
            }

            if ((dirtyFlags & 98) != 0) {
                ObservableField<String> viewModelCategoryName = null;

                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.categoryName;
                }

                updateRegistration(1, viewModelCategoryName);
                if (viewModelCategoryName != null) {
                    categoryNameViewModelCategoryNameGet = viewModelCategoryName.get();
                }
            }

            if ((dirtyFlags & 100) != 0) {
                ObservableField<Boolean> viewModelAddedToHome = null;

                if (viewModel != null) {
                    // read viewModel.addedToHome
                    viewModelAddedToHome = viewModel.addedToHome;
                }

                updateRegistration(2, viewModelAddedToHome);
                // safeUnbox turns a missing field or a null value into false, which hides the
                // chevron.
                boolean addedToHomeViewModelAddedToHomeGetGet = ViewDataBinding.safeUnbox(viewModelAddedToHome != null ? viewModelAddedToHome.get() : null);

                if ((dirtyFlags & 100) != 0) {
                    if (addedToHomeViewModelAddedToHomeGetGet) {
                        dirtyFlags = dirtyFlags | 256;
                    } else {
                        dirtyFlags = dirtyFlags | 128;
                    }
                }

                viewVisibility = addedToHomeViewModelAddedToHomeGetGet ? View.VISIBLE : View.GONE;
            }
        }

        // Only a full refresh reattaches the listeners. They read the view model, category and
        // position at tap time, so later setter calls do not need to reattach them.
        if ((dirtyFlags & 64) != 0) {

            this.root.setOnClickListener(this.firstClickListener);
            this.chevronView.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 97) != 0) {

            BindingAdapters.loadCategoryImage(this.iconView, categoryIdViewModelCategoryIdGet);
        }
        if ((dirtyFlags & 100) != 0) {

            this.chevronView.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 98) != 0) {

            TextViewBindingAdapter.setText(this.titleView, categoryNameViewModelCategoryNameGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed, and the other bits it drops are not needed: 64 is
            // part of every mask that executeBindings tests.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 is categoryId, 1 is categoryName and 2
        // is addedToHome. A true result asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onVisibilityChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller learns that this layout has no such variable.
        if (3 == variableId) {
            setCategory((CategoryData) variable);
        } else if (11 == variableId) {
            setPosition((Integer) variable);
        } else if (15 == variableId) {
            setViewModel((CategoryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        // Only fieldId 0 marks bit 1; any other id returns false and leads to no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibilityChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int contentItemsIndex, View contentItemsClickCallbackLambda0) {
        // The view model, position and category are read at tap time. A null view model makes the
        // tap do nothing.
        CategoryItemViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        Integer position = this.mPosition;
        CategoryData category = this.mCategory;

        switch (contentItemsIndex) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddToHome(category, position.intValue());
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRemoveFromHome(category, position);
                }
                break;
            }
        }
    }
}
