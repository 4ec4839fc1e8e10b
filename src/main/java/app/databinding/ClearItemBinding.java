/*
 * Binds a header row to a HeaderViewModel: the title field fills titleText, and the visible flag
 * shows or hides the whole root layout. The view model setter and the two observable fields each
 * raise a bit in mDirtyFlags and request a rebind: 1 for visible, 2 for title, 4 for the view
 * model and 8 for a full invalidation. executeBindings then reads back only the parts whose bits
 * are set. The txvClear view is located by id and handed to the parent, but it receives no bound
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.summary.model.HeaderViewModel;
import in.gov.norbelix.negd.g2c.international.R;

public class ClearItemBinding extends NotificationHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // txvClear has no binding expression, so mapBindings finds it by id and stores it in slot
        // 2.
        sViewsWithIds.put(R.id.txvClear, 2);
    }

    public ClearItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root layout 0, title text 1, txvClear 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ClearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves listener slots 0 (visible) and 1 (title); slot 1 becomes titleText and slot 2
        // the parent's other text view.
        super(bindingComponent, root, 2, (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.setViewModel((HeaderViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeaderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new view model re-reads both fields.
            this.mDirtyFlags |= 4L;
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

        HeaderViewModel viewModel = this.viewModel;
        int visibilityGone = 0;
        String titleViewModelTitle = null;
        // 15 = 8 + 4 + 2 + 1, which is any tracked change.
        if ((dirtyFlags & 15L) != 0L) {
            // 13 = 8 + 4 + 1: visibility is recomputed on invalidation, on a new view model, or on
            // a change of the visible field.
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField<Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.visible;
                }

                this.updateRegistration(0, viewModelVisible);
                Boolean visibilityVisible = null;
                if (viewModelVisible != null) {
                    visibilityVisible = viewModelVisible.get();
                }

                // A null view model or a null flag unboxes to false, so the row stays hidden until
                // visible is set to true.
                boolean visibilityVisibleCached = ViewDataBinding.safeUnbox(visibilityVisible);
                if ((dirtyFlags & 13L) != 0L) {
                    dirtyFlags |= visibilityVisibleCached ? 32L : 16L;
                }

                // 0 is View.VISIBLE and 8 is View.GONE; for example, visible false gives 8 and the
                // whole row is removed from layout.
                visibilityGone = visibilityVisibleCached ? 0 : 8;
            }

            // 14 = 8 + 4 + 2 selects the title field, which is listened to in slot 1.
            if ((dirtyFlags & 14L) != 0L) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }

                this.updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    titleViewModelTitle = viewModelTitle.get();
                }
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.rootLayout.setVisibility(visibilityGone);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleViewModelTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies both masks, so one bind refreshes both the visibility and the
            // title.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The cases match the updateRegistration slots (0 visible, 1 title); returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0:
                return this.onVisibilityChanged((ObservableField) object, fieldId);
            case 1:
                return this.onTitleChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        // Only field id 0, reported by ObservableField.set, sets bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onVisibilityChanged(ObservableField<Boolean> object, int fieldId) {
        // Sets bit 1, which only the visibility mask 13 and the outer mask 15 contain.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }
}
