/*
 * Binds a bottom sheet filter dialog to its view model. The title text follows an ObservableField,
 * the filter list follows an ObservableList, and the close button calls closeSheet. Setting the
 * model, or a change reported by either observable, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.filterservicecategory.FilterServiceCategoryItem;
import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;

public class DialogBottomSheetBinding extends BottomSheetFilterBinding implements ClickListenerAdapter.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Forwards close-button clicks to onItemClick with source id 1.
   */
  public final View.OnClickListener mCallback1;
  /**
   * Bits: 0x1 title changed, 0x2 items changed, 0x4 view model replaced, 0x8 full invalidation.
   * All bits are set at first, then the constructor sets 8.
   */
  public long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageDialog, 4);
    sViewsWithIds.put(R.id.flContainer, 5);
    sViewsWithIds.put(R.id.llDepartment, 6);
    sViewsWithIds.put(R.id.search, 7);
  }
  @NonNull
  public final LinearLayoutCompat rootLayout2;
  @NonNull
  public final AppCompatImageView closeButton;
  public DialogBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public DialogBottomSheetBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Count 2 reserves registration slots 0 (title) and 1 (item list) for updateRegistration.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (LinearLayoutCompat) bindings[6]
        , (RecyclerView) bindings[3]
        , (SearchView) bindings[7]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout2 = (LinearLayoutCompat) bindings[0];
    this.rootLayout2.setTag(null);
    this.closeButton = (AppCompatImageView) bindings[2];
    this.closeButton.setTag(null);
    this.filterList.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickListenerAdapter(this, 1);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 lies in every mask executeBindings tests (0xf, 0xd, 0xe, 0x8), so a full pass rereads
      // title and items and reattaches the listener.
      mDirtyFlags = 8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (15 == variableId) {
      setViewModel((DialogBottomSheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setViewModel(@Nullable DialogBottomSheetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Makes the next pass reread title and items from the new model and move both registrations
      // onto its observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeItems((ObservableList<FilterServiceCategoryItem>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitle(ObservableField<String> Title,
      int fieldId) {
    switch (fieldId) {
      // Only fieldId 0, the catch-all change id, marks the title dirty; returning true makes the
      // library request a rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeItems(
      ObservableList<FilterServiceCategoryItem> Items,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing under the lock means a change arriving mid-pass sets fresh bits for the
    // next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DialogBottomSheetViewModel viewModel = mViewModel;
    String viewModelTitleGet = null;
    ObservableList<FilterServiceCategoryItem> viewModelItems = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd = 0x1|0x4|0x8. Example: after setViewModel only 0x4 is set, and 0x4 & 0xd = 4, so the
      // title is reread. An items-only change (0x2) skips this block.
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableField<String> viewModelTitle = null;
        if (viewModel != null) {
          viewModelTitle = viewModel.title;
        }
        // A null here drops any earlier registration on slot 0, so an old title field stops
        // triggering rebinds.
        updateRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          viewModelItems = viewModel.getObservableArrayList();
        }
        updateRegistration(1, viewModelItems);
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on full invalidation, since the listener object never changes.
      this.closeButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      BindingAdapters
          .setFilterDepartmentItems(this.filterList, viewModelItems);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Null when either the view model or its title field is null.
      TextViewBindingAdapter
          .setText(this.titleText, viewModelTitleGet);
    }
  }
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // The model is read at click time; with no model, the click does nothing.
    DialogBottomSheetViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.closeSheet();
    }
  }
}
