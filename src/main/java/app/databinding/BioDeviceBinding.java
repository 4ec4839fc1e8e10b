/*
 * Binds one device list item. Three observable fields of a DeviceItemViewModel feed an image and
 * two text views, and a click on the item layout goes back to that view model with the item's
 * position and DeviceData. Field callbacks, the variable setters and invalidateAll record what
 * changed as bits in mDirtyFlags. executeBindings then updates only the views whose bits are set.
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

import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceData;
import in.gov.norbelix.negd.g2c.international.R;
import ui.jeevan.pramaan.device.select.di.DeviceItemViewModel;

public class BioDeviceBinding extends DeviceItemBinding
  implements ClickListenerAdapter.ClickCallback
{

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  public static final SparseIntArray sViewsWithIds;
  public final LinearLayoutCompat bioDeviceLayout;
  // Bits 0-2: observable fields, bits 3-5: variables, bit 6: full rebind.
  public long mDirtyFlags = -1L;
  /**
   * One ClickListenerAdapter with id 1 that calls back into onItemClick; it is created once and
   * attached only on a full rebind.
   */
  public final View.OnClickListener onClickListener;

  static 
  {
    SparseIntArray sparseintarray = new SparseIntArray();
    sViewsWithIds = sparseintarray;
    // R.id.bioDeviceLay has an id but no binding expression, so mapBindings places it at slot 4,
    // after the root (0) and the three bound views (1 to 3).
    sparseintarray.put(R.id.bioDeviceLay, 4);
  }

  public BioDeviceBinding(DataBindingComponent databindingcomponent, View view)
  {
    this(databindingcomponent, view, mapBindings(databindingcomponent, view, 5, includedLayouts, sViewsWithIds));
  }

  public BioDeviceBinding(DataBindingComponent databindingcomponent, View view, Object[] bindings)
  {
    // 3 is the number of observable fields this binding watches, matching registration slots 0 to
    // 2; bindings[1] is the image, [4] the id-mapped layout, and [3] and [2] the text views.
    super(databindingcomponent, view, 3, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[4],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    this.icon.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.bioDeviceLayout = (LinearLayoutCompat) bindings[0];
    this.bioDeviceLayout.setTag(null);
    setRootTag(view);
    this.onClickListener = new ClickListenerAdapter(this, 1);
    // Replaces the initial all-ones mask with only the full-rebind bit and schedules the first
    // binding.
    invalidateAll();
  }

  public final boolean onChangeDeviceIdField(ObservableField<String> paramObservable, int paramInt)
  {
    // Only a whole-field change (property id 0) marks the field dirty; any other id is reported as
    // unhandled.
    if (paramInt != 0)
      return false;
    synchronized (this)
    {
      // Sets bit 2, which executeBindings reads for nameField and the subtitle.
      this.mDirtyFlags |= 4L;
      return true;
    }
  }

  public final boolean onChangeDeviceNameField(ObservableField<String> paramObservable, int paramInt)
  {
    if (paramInt != 0)
      return false;
    synchronized (this)
    {
      // Bit 1 drives makeField and the title.
      this.mDirtyFlags |= 2L;
      return true;
    }
  }

  public final boolean onChangeDeviceStatusField(ObservableField<String> paramObservable, int paramInt)
  {
    if (paramInt != 0)
      return false;
    synchronized (this)
    {
      // Bit 0 drives imageField and the icon.
      this.mDirtyFlags |= 1L;
      return true;
    }
  }

  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // Flags are copied and cleared under the lock, so a change that arrives during binding sets
      // fresh bits for another pass and is not lost.
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    DeviceItemViewModel deviceitemviewmodel = this.viewModel;
    String str1 = null;
    String str2 = null;
    String str3 = null;
    ObservableField<String> observablefield2;
    // 0x67 covers bits 0-2 plus the view-model and full-rebind bits; bits 3 and 4 (deviceData,
    // position) update no view here.
    if ((l1 & 0x67L) != 0L)
    {
      // Example: after setViewModel the flags are 32, and 32 & 0x61 is non-zero, so imageField is
      // re-read from the new view model and slot 0 is re-registered to it.
      if ((l1 & 0x61L) != 0L)
      {
        if (deviceitemviewmodel != null)
          observablefield2 = deviceitemviewmodel.imageField;
        else
          observablefield2 = null;
        // Points slot 0 at the current view model's field so its later changes come back through
        // onFieldChange with id 0.
        updateRegistration(0, observablefield2);
        if (observablefield2 != null)
          str2 = observablefield2.get();
      }
      if ((l1 & 0x62L) != 0L)
      {
        if (deviceitemviewmodel != null)
          observablefield2 = deviceitemviewmodel.makeField;
        else
          observablefield2 = null;
        updateRegistration(1, observablefield2);
        if (observablefield2 != null)
          str1 = observablefield2.get();
      }
      if ((l1 & 0x64L) != 0L)
      {
        if (deviceitemviewmodel != null)
          observablefield2 = deviceitemviewmodel.nameField;
        else
          observablefield2 = null;
        updateRegistration(2, observablefield2);
        if (observablefield2 != null)
          str3 = observablefield2.get();
      }
    }
    // With no view model the strings stay null, and the views are still updated with null.
    if ((0x61L & l1) != 0L)
      BindingAdapters.loadImageUrl(this.icon, str2);
    if ((0x62L & l1) != 0L)
      TextViewBindingAdapter.setText(this.title, str1);
    if ((l1 & 0x64L) != 0L)
      TextViewBindingAdapter.setText(this.subtitle, str3);
    // Bit 6 is set only by invalidateAll, so the listener is attached on the first binding and
    // after each invalidateAll.
    if ((l1 & 0x40L) != 0L)
      this.bioDeviceLayout.setOnClickListener(this.onClickListener);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, because the full-rebind bit already covers every other update.
      this.mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Slot 0 sets value 1, slot 1 value 2 and slot 2 value 4, matching the order in which
    // executeBindings registers the fields; unknown slots return false.
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1)
      {
        if (paramInt1 != 2)
          return false;
        return onChangeDeviceIdField((ObservableField)paramObject, paramInt2);
      }
      return onChangeDeviceNameField((ObservableField)paramObject, paramInt2);
    }
    return onChangeDeviceStatusField((ObservableField)paramObject, paramInt2);
  }

  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    // All three values are read at click time, so the ones set last are passed on; with no view
    // model the click does nothing.
    Integer integer = this.position;
    DeviceItemViewModel deviceitemviewmodel = this.viewModel;
    DeviceData devicedata = this.deviceData;
    boolean bool;
    if (deviceitemviewmodel != null)
      bool = true;
    else
      bool = false;
    if (bool)
      deviceitemviewmodel.onItemClick(integer, devicedata);
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Ids 5, 11 and 15 are the ids the setters pass to notifyPropertyChanged; any other id returns
    // false, telling the caller the variable is not part of this layout.
    if (5 == paramInt)
      setDeviceData((DeviceData)paramObject);
    else if (11 == paramInt)
      setPosition((Integer)paramObject);
    else {
      if (15 != paramInt)
        return false;
      setViewModel((DeviceItemViewModel)paramObject);
    }
    return true;
  }

  @Override
  public void setDeviceData(DeviceData paramDeviceData) {
    this.deviceData = paramDeviceData;
    synchronized (this)
    {
      // Bits 3 and 4 only mark the binding as pending; the new value reaches the view model on the
      // next click.
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setPosition(Integer paramInteger) {
    this.position = paramInteger;
    synchronized (this) {
      this.mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setViewModel(DeviceItemViewModel paramDeviceItemViewModel) {
    this.viewModel = paramDeviceItemViewModel;
    synchronized (this) {
      // Bit 5 is in every mask of executeBindings, so a new view model re-reads and re-registers
      // all three fields.
      this.mDirtyFlags |= 32L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  
}
