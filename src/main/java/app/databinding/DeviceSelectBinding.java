/*
 * Connects the device selection layout to a JPDeviceSelectViewModel, handing its observable
 * DeviceData list to deviceList through BindingAdapters.setDeviceSelectItems. Setting the view
 * model, a list change or a full invalidate sets a bit in dirtyFlags and requests a rebind.
 * executeBindings takes the bits under the lock and re-reads and re-registers the list when any of
 * those bits is set. It then always runs the included app bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_select_screen.JPDeviceSelectViewModel;

public class DeviceSelectBinding extends JpDeviceSelectBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIndices;

  static {
    // Three slots: the root at 0, the tagged deviceList at 1 and the appbar_torvolin_view include
    // at 2; there are no id-only views, so viewIndices stays null.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0, 
        new String[] {"appbar_torvolin_view"},
        new int[] {2},
        new int[] {R.layout.appbar_torvolin_view});
    viewIndices = null;
  }

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Starts with all bits set, so the binding reads as pending until invalidateAll replaces it with
   * 0x8.
   */
  public long dirtyFlags = -1L;

  public DeviceSelectBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndices));
  }

  public DeviceSelectBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field 0 is the app bar and 1 is the device list, matching onFieldChange and the
    // updateRegistration(1, ...) call in executeBindings.
    super(bindingComponent, root, 2
        , (AppBarBinding) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.deviceList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies inside the 0xe mask, so a full invalidate re-reads the list on the next pass.
      dirtyFlags = 0x8L;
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
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setViewModel((JPDeviceSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable JPDeviceSelectViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 also lies in 0xe, so a new view model makes the next pass fetch its list and move
      // the registration to it.
      dirtyFlags |= 0x4L;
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
        return onAppBarChanged((AppBarBinding) object, fieldId);
      case 1 :
        return onDeviceListChanged((ObservableList<DeviceData>) object, fieldId);
    }
    return false;
  }
  public final boolean onAppBarChanged(AppBarBinding AppBar, int fieldId) {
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
  /**
   * Only field id 0 sets bit 0x2; other ids return false without touching the flags.
   */
  public final boolean onDeviceListChanged(ObservableList<DeviceData> ViewModel$mObservableArrayList, int fieldId) {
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

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    JPDeviceSelectViewModel viewModel = this.viewModel;
    ObservableList<DeviceData> viewModelMObservableArrayList = null;

    // 0xe is 0x2 | 0x4 | 0x8. The app bar bit 0x1 is left out, so flags of 0x1 alone skip the list
    // and only reach executeBindingsOn below.
    if ((dirtyFlags & 0xeL) != 0) {
        // The list comes from getObservableArrayList(); with no view model, null is both
        // registered and handed to the adapter.
        viewModelMObservableArrayList = (viewModel != null) ? viewModel.getObservableArrayList() : null;
        updateRegistration(1, viewModelMObservableArrayList);

        BindingAdapters.setDeviceSelectItems(this.deviceList, viewModelMObservableArrayList);
    }
    executeBindingsOn(contentBinding);
  }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): app bar
        flag 1 (0x2L): viewModel.getObservableArrayList()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
      flag mapping end*/
}
