/*
 * Binds a form screen: an included app bar binding, a check box, a container and a button whose
 * click calls fetchDocument on the bound view model. Pending work is tracked as bits in
 * mDirtyFlags, guarded by synchronized(this). Setters, invalidateAll and field-change callbacks
 * set bits, and executeBindings takes them and clears them. Only bit 0x4, set by invalidateAll,
 * makes executeBindings attach the button listener. The included app bar binding is invalidated,
 * given the lifecycle owner and rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;

public class DigiDocFormBindingImpl extends DigiDocFormBinding implements ClickListenerAdapter.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots in all; the app bar layout is included under the root (index 0) and
    // stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"appbar_torvolin_view"},
        new int[] {2},
        new int[] {R.layout.appbar_torvolin_view});
    sViewsWithIds = new SparseIntArray();
    // Views that only need lookup by id get slots 3 and 4, matching the casts passed to the super
    // constructor.
    sViewsWithIds.put(R.id.form_container, 3);
    sViewsWithIds.put(R.id.form_check, 4);
  }

  // views
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public final androidx.appcompat.widget.AppCompatButton mboundView1;

  // listeners
  public final View.OnClickListener mCallback117;

  public DigiDocFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DigiDocFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; field 0 is the app bar binding, handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (AppBarBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback117 = new ClickListenerAdapter(this, 1);
    // Sets bit 0x4, so the first executeBindings attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by the full-setup bit.
        mDirtyFlags = 0x4L;
    }
    containedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included app bar binding also counts as pending here.
    if (containedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 15 is the view model's variable id; any other id leaves state unchanged and returns false.
      if (15 == variableId) {
          setViewModel((in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormViewModel ViewModel) {
      this.digiDocFormViewModel = ViewModel;
      synchronized(this) {
          // executeBindings never reads 0x2, so a new view model does not re-attach the listener;
          // the click handler reads the field at click time instead.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
            return onChangeAppbarViewModel((AppBarBinding) object, fieldId);
      }
      return false;
  }
  public final boolean onChangeAppbarViewModel(AppBarBinding AppbarViewModel, int fieldId) {
      // Only field id 0 marks bit 0x1; other ids report no change.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      containedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so bits set during execution stay for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView1.setOnClickListener(mCallback117);
    }
    executeBindingsOn(containedBinding);
  }
  // callback impls
  @Override
  public final void onItemClick(int position, android.view.View view) {
    // Reads the field once into a local, so the null check and the call use the same object; a
    // click before any view model is set does nothing.
    in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormViewModel digiDocFormViewModel = this.digiDocFormViewModel;
    // digiDocFormViewModel != null
    boolean digiDocFormViewModelJavaLangObjectNull = false;



    digiDocFormViewModelJavaLangObjectNull = (digiDocFormViewModel) != (null);
    if (digiDocFormViewModelJavaLangObjectNull) {


        digiDocFormViewModel.fetchDocument();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appbarTorvolin
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/

}
