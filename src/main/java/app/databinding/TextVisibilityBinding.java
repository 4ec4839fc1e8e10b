/*
 * Binds one item's title text and a visibility indicator to two observable fields of a
 * ServiceItemViewModel. The selected field decides whether visibilityView is shown or gone, and
 * the name field fills titleText. Field callbacks, setViewModel and invalidateAll set bits in
 * mDirtyFlags, and executeBindings takes and clears those bits under the lock. It then updates
 * only the view whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.servicedirectory.adapter.ServiceItemViewModel;

public class TextVisibilityBinding extends ServiceDirectoryHeaderBinding
{

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * With no id-only views, mapBindings fills just the three bound slots: root, titleText and
   * visibilityView.
   */
  public static final SparseIntArray sViewsWithIds = null;
  public final LinearLayoutCompat layoutRoot;
  /**
   * Bit 0 tracks the selected field, bit 1 the name field, bit 2 the view model and bit 3 a full
   * rebind; the mask starts as all ones until invalidateAll narrows it.
   */
  public long mDirtyFlags = -1L;
  public final AppCompatTextView titleText;
  public final View visibilityView;

  public TextVisibilityBinding(DataBindingComponent databindingcomponent, View view)
  {
    this(databindingcomponent, view, mapBindings(databindingcomponent, view, 3, includedLayouts, sViewsWithIds));
  }

  public TextVisibilityBinding(DataBindingComponent databindingcomponent, View view, Object[] bindings)
  {
    // 2 is the number of observable fields watched, in registration slots 0 and 1.
    super(databindingcomponent, view, 2);
    this.layoutRoot = (LinearLayoutCompat) bindings[0];
    this.layoutRoot.setTag(null);
    this.titleText = (AppCompatTextView) bindings[1];
    this.titleText.setTag(null);
    this.visibilityView = (View) bindings[2];
    this.visibilityView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  public final boolean onChangeItemVisibleField(ObservableField<Boolean> paramObservable, int paramInt)
  {
    // Only a whole-field change (property id 0) marks the field dirty.
    if (paramInt != 0)
      return false;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
      return true;
    }
  }

  public final boolean onChangeItemTextField(ObservableField<String> paramObservable, int paramInt)
  {
    if (paramInt != 0)
      return false;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
      return true;
    }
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
      // Sets only the full-rebind bit, which both masks in executeBindings include.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Slot 0 is the selected field registered in executeBindings and slot 1 the name field.
    switch(paramInt1){
      case 0:
        return onChangeItemVisibleField((ObservableField)paramObject, paramInt2);
      case 1:
        return onChangeItemTextField((ObservableField)paramObject, paramInt2);
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // 15 is the id setViewModel passes to notifyPropertyChanged; any other id is not part of this
    // layout.
    if (15 == paramInt)
    {
      setViewModel((ServiceItemViewModel)paramObject);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(ServiceItemViewModel paramServiceItemViewModel)
  {
    this.mViewModel = paramServiceItemViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ServiceItemViewModel localServiceItemViewModel = this.mViewModel;
    int visibility = 0;
    String text = null;
    if ((0xFL & l) != 0L)
    {
      // 0xD is bits 0, 2 and 3, so visibility is recomputed when the selected field changes, the
      // view model is replaced, or a full rebind is due.
      long visibleDirty = l & 0xDL;
      if (visibleDirty != 0L)
      {
        ObservableField<Boolean> selectedField;
        if (localServiceItemViewModel != null)
          selectedField = localServiceItemViewModel.selected;
        else
          selectedField = null;
        updateRegistration(0, selectedField);
        // safeUnbox turns a null field or a null value into false, so a missing view model hides
        // visibilityView.
        boolean bool = ViewDataBinding.safeUnbox(selectedField != null ? selectedField.get() : null);
        if (visibleDirty != 0L)
          l |= bool ? 32L : 16L;
        // Example: selected true leaves visibility at 0 (VISIBLE); false or null gives 8 (GONE).
        if (!bool)
          visibility = 8;
      }
      // 0xE is bits 1, 2 and 3, so the text is re-read when the name field changes, the view model
      // is replaced, or a full rebind is due.
      if ((0xEL & l) != 0L)
      {
        ObservableField<String> nameField;
        if (localServiceItemViewModel != null)
          nameField = localServiceItemViewModel.name;
        else
          nameField = null;
        updateRegistration(1, nameField);
        if (nameField != null)
          text = nameField.get();
      }
    }
    if ((0xEL & l) != 0L)
      TextViewBindingAdapter.setText(this.titleText, text);
    if ((l & 0xDL) != 0L)
      this.visibilityView.setVisibility(visibility);
  }


}
