/*
 * Connects the category screen layout to a CategoryActivityViewModel. Three observable
 * CategoryData lists from the view model go into three RecyclerViews through BindingAdapters, and
 * the submit button's clicks call saveUpdateCategories. Setting the view model, or a change in one
 * of the lists, sets a bit in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the lists whose bits, or the view model or
 * full-invalidate bit, are set. The included app bar binding is invalidated, given the lifecycle
 * owner and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivityViewModel;

public class CategoryScreenBinding extends CategoryActivityBinding implements ClickListenerAdapter.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIndices;

  static {
    // Nine slots, matching the array size given to mapBindings. The appbar_torvolin_view include
    // under the root (slot 0) goes to slot 5.
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    includedLayouts.setIncludes(0, 
        new String[] {"appbar_torvolin_view"},
        new int[] {5},
        new int[] {R.layout.appbar_torvolin_view});
    // Views that have an id but no binding expression are found by id into slots 6 to 8; the root
    // (slot 0) and the tagged lists and button (slots 1 to 4) are found by their binding tags.
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.layMain, 6);
    viewIndices.put(R.id.tvEmptyListTop, 7);
    viewIndices.put(R.id.tvEmptyListBottom, 8);
  }

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @Nullable
  public final View.OnClickListener saveClickListener;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x20; the bits follow the flag mapping at the end of the class.
   */
  public long dirtyFlags = -1L;

  public CategoryScreenBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndices));
  }

  public CategoryScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observed local fields: ids 0 to 2 are the three lists and 3 is the app
    // bar, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (AppBarBinding) bindings[5]
        , (AppCompatButton) bindings[4]
        , (NestedScrollView) bindings[6]
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    // The binding tags were only needed by mapBindings to find these views, so they are cleared,
    // and setRootTag then marks the root with this binding.
    this.submitButton.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.categoryList.setTag(null);
    this.subList.setTag(null);
    this.bannerList.setTag(null);
    setRootTag(root);
    // The adapter gets this binding as its ClickCallback with id 1, so clicks land in onItemClick;
    // executeBindings attaches it to the button only when bit 0x20 is set.
    saveClickListener = new ClickListenerAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x20 alone is inside every mask in executeBindings, so the next
      // pass re-reads all three lists and re-attaches the click listener.
      dirtyFlags = 0x20L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included app bar counts too, since executeBindings runs it through
    // executeBindingsOn.
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 15 is handled; any other id returns false, so the caller knows it was not
    // set here.
    if (15 == variableId) {
      setViewModel((CategoryActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CategoryActivityViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model makes the next pass
      // read and re-register all three lists.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAddedListChanged((ObservableList<CategoryData>) object, fieldId);
      case 1 :
        return onExcludedListChanged((ObservableList<CategoryData>) object, fieldId);
      case 2 :
        return onAllListChanged((ObservableList<CategoryData>) object, fieldId);
      case 3 :
        return onAppBarChanged((AppBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets bit 0x1 and reports the change as handled; any other id returns false and
   * leaves the flags alone. The two list handlers below follow the same rule.
   */
  public final boolean onAddedListChanged(ObservableList<CategoryData> ViewModel$mAddedDataObservableList, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onExcludedListChanged(ObservableList<CategoryData> ViewModel$mExcludedDataObservableList, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onAllListChanged(ObservableList<CategoryData> ViewModel$mAllDataObservableList, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x8 is in none of executeBindings' masks, so an app bar change only leads to the included
   * binding being executed.
   */
  public final boolean onAppBarChanged(AppBarBinding AppBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives while views are being
      // updated sets fresh bits for the following pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CategoryActivityViewModel viewModel = this.viewModel;
    ObservableList<CategoryData> viewModelMAddedDataObservableList = null;
    ObservableList<CategoryData> viewModelMExcludedDataObservableList = null;
    ObservableList<CategoryData> viewModelMAllDataObservableList = null;

    // 0x37 is the union of the three list masks below. Each mask combines a list's own bit with
    // 0x10 (view model) and 0x20 (full invalidate). For example, flags 0x2 after the excluded list
    // changes match only 0x32, so only that list is re-read.
    if ((dirtyFlags & 0x37L) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        viewModelMAddedDataObservableList = (viewModel != null) ? viewModel.mAddedDataObservableList : null;
        // Registration id 0 ties this list's changes to onAddedListChanged; with no view model
        // null is passed, leaving no list observed under that id.
        updateRegistration(0, viewModelMAddedDataObservableList);
      }
      if ((dirtyFlags & 0x32L) != 0) {
        viewModelMExcludedDataObservableList = (viewModel != null) ? viewModel.mExcludedDataObservableList : null;
        updateRegistration(1, viewModelMExcludedDataObservableList);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        viewModelMAllDataObservableList = (viewModel != null) ? viewModel.mAllDataObservableList : null;
        updateRegistration(2, viewModelMAllDataObservableList);
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
        this.submitButton.setOnClickListener(saveClickListener);
    }
    // The whole-category list goes to categoryList and the excluded list to bannerList, both
    // through setExcludedCategoryItems, while the added list goes to subList. A list left null in
    // this pass never reaches its adapter, since the same mask guards both the read and the call.
    if ((dirtyFlags & 0x34L) != 0) {
        BindingAdapters.setExcludedCategoryItems(this.categoryList, viewModelMAllDataObservableList);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        BindingAdapters.setAddedCategoryItems(this.subList, viewModelMAddedDataObservableList);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        BindingAdapters.setExcludedCategoryItems(this.bannerList, viewModelMExcludedDataObservableList);
    }
    // The included app bar binding is executed last, on every pass, whatever the flags.
    executeBindingsOn(contentBinding);
  }

  @Override
  public final void onItemClick(int position, View inner) {
    // localize variables for thread safety
    boolean viewModelJavaLangObjectNull = false;
    CategoryActivityViewModel viewModel = this.viewModel;

    // Reading the field once into a local means a setViewModel on another thread cannot turn it
    // null between the check and the call; with no view model the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.saveUpdateCategories();
    }
  }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): viewModel.mAddedDataObservableList
        flag 1 (0x2L): viewModel.mExcludedDataObservableList
        flag 2 (0x4L): viewModel.mAllDataObservableList
        flag 3 (0x8L): app bar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
      flag mapping end*/
}
