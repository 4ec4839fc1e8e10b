/*
 * Wires three views of a form screen to DaldeNorViewModel. The back button, the submit button and
 * the content layout each get a ClickListenerAdapter, with ids 1, 2 and 3. onItemClick maps those
 * ids to the view model's back, next and contact-customer methods. Nothing is bound from data:
 * there are no observable slots, so executeBindings only attaches listeners, and only when bit 0x2
 * is set. Setting the view model marks bit 0x1 and requests a rebind, but the model is only read
 * when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;

public class DaldeNorBindingImpl extends DaldeNorBinding implements ClickListenerAdapter.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Seven views are located by id into slots 4 to 10. Slots 0 to 3 are tagged views whose tags the
   * constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.header1, 4);
      sViewsWithIds.put(R.id.tabLayout, 5);
      sViewsWithIds.put(R.id.labelInternational, 6);
      sViewsWithIds.put(R.id.etInternationalNumber, 7);
      sViewsWithIds.put(R.id.txt_custom_edit_error_new, 8);
      sViewsWithIds.put(R.id.etEmailAddres, 9);
      sViewsWithIds.put(R.id.etMobile, 10);
  }
  // views
  public final android.widget.LinearLayout mboundView0;
  // listeners
  public final View.OnClickListener mCallback104;
  /**
   * mCallback104 reports id 2 (submit), mCallback105 id 3 (content layout) and mCallback103 id 1
   * (back).
   */
  public final View.OnClickListener mCallback105;
  public final View.OnClickListener mCallback103;

  /**
   * mapBindings fills an eleven-slot array, indexes 0 to 10.
   */
  public DaldeNorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public DaldeNorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable slots. The remaining arguments hand slots 1, 2, 10, 7, 9, 4, 6, 3,
    // 5 and 8 to the base type, in its parameter order.
    super(bindingComponent, root, 0
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView) bindings[1]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[2]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[10]
        , (com.lamudi.phonefield.PhoneEditText) bindings[7]
        , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.backButton.setTag(null);
    this.submitButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback104 = new ClickListenerAdapter(this, 2);
    mCallback105 = new ClickListenerAdapter(this, 3);
    mCallback103 = new ClickListenerAdapter(this, 1);
    invalidateAll();
  }

  /**
   * Sets only 0x2, the one bit executeBindings acts on, so the next pass attaches all three
   * listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Reports true while any bit is waiting for executeBindings. The read uses the same lock as the
   * writers.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  /**
   * Only id 15 is accepted. Passing an object of another type for it makes the cast throw
   * ClassCastException; null passes through.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (15 == variableId) {
          setViewModel((in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  /**
   * Stores the model for onItemClick to read later. executeBindings does not test 0x1, so the
   * rebind requested here writes no views.
   */
  public void setViewModel(in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorViewModel ViewModel) {
      this.daldeNorViewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
  }

  /**
   * No observables are registered, so no slot ever reports a change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set during the pass are kept for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: a pass after only setViewModel has flags 0x1, and 0x1 & 0x2 == 0, so the listeners
    // are not reattached. They stay from the earlier full pass.
    if ((dirtyFlags & 0x2L) != 0) {
        this.backButton.setOnClickListener(mCallback103);
        this.submitButton.setOnClickListener(mCallback104);
        this.contentLayout.setOnClickListener(mCallback105);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int position, android.view.View view) {
    // position is the id given to the adapter, not a list index: 2 submit, 3 content layout, 1
    // back. Each case reads the field into a local. The flag named
    // daldeNorViewModelJavaLangObjectNull is true when that local is non-null, so a missing model
    // makes the click do nothing.
    switch(position) {
        case 2: {
            in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorViewModel daldeNorViewModel = this.daldeNorViewModel;
            // daldeNorViewModel != null
            boolean daldeNorViewModelJavaLangObjectNull = false;



            daldeNorViewModelJavaLangObjectNull = (daldeNorViewModel) != (null);
            if (daldeNorViewModelJavaLangObjectNull) {


                daldeNorViewModel.onNextButtonCLick();
            }
            break;
        }
        case 3: {
            in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorViewModel daldeNorViewModel = this.daldeNorViewModel;
            // daldeNorViewModel != null
            boolean daldeNorViewModelJavaLangObjectNull = false;



            daldeNorViewModelJavaLangObjectNull = (daldeNorViewModel) != (null);
            if (daldeNorViewModelJavaLangObjectNull) {


                // Reached by tapping the content layout, whose adapter carries id 3.
                daldeNorViewModel.onContactCustomerClick();
            }
            break;
        }
        case 1: {
            in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorViewModel daldeNorViewModel = this.daldeNorViewModel;
            // daldeNorViewModel != null
            boolean daldeNorViewModelJavaLangObjectNull = false;



            daldeNorViewModelJavaLangObjectNull = (daldeNorViewModel) != (null);
            if (daldeNorViewModelJavaLangObjectNull) {


                daldeNorViewModel.onBackButtonClick();
            }
            break;
        }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/

}
