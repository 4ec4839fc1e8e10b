/*
 * Binds the account-recovery OTP screen layout to an AltMobileOtpViewModel. The constructor maps
 * the inflated tree into seven typed view slots, passes them to the superclass and marks the whole
 * layout dirty. The only binding work is in executeBindings: it attaches one click listener to the
 * timer view, and that listener calls back into onItemClick, which forwards to the view model's
 * onRetryButton. The view model is read at click time, so replacing it through setViewModel needs
 * no re-binding of the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText;

public class AltMobileOtpBindingImpl extends AltMobileOtpBinding
  implements ClickListenerAdapter.ClickCallback
{

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  public final View.OnClickListener onClickListener;

  static 
  {
    SparseIntArray sparseintarray = new SparseIntArray();
    sViewsWithIds = sparseintarray;
    // Indexes 2 to 6 are slots in the mapped bindings array; slot 0 is the root and slot 1 the
    // timer, which are found by their layout tags instead of by id.
    sparseintarray.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.ll, 3);
    sViewsWithIds.put(R.id.txtDesc, 4);
    sViewsWithIds.put(R.id.etOtp, 5);
    sViewsWithIds.put(R.id.btnVerify, 6);
  }

  public AltMobileOtpBindingImpl(DataBindingComponent databindingcomponent, View view)
  {
    // 7 is the slot count, indexes 0 through 6, matching the highest index used in the table
    // above.
    this(databindingcomponent, view, mapBindings(databindingcomponent, view, 7, includedLayouts, sViewsWithIds));
  }

  public AltMobileOtpBindingImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings)
  {
    super(databindingcomponent, view, 0, (CustomBackButtonView) bindings[2], (CustomButtonView) bindings[6],
        (OtpEditText) bindings[5], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[4],
        (CustomTimerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root and timer were found through their binding tags, so the tags are cleared once the
    // views are captured.
    this.rootLayout.setTag(null);
    this.timer.setTag(null);
    setRootTag(view);
    // The id 1 comes back as the first argument of onItemClick; with a single listener this class
    // does not branch on it.
    this.onClickListener = new ClickListenerAdapter(this, 1);
    // Sets bit 0x2, so the first executeBindings attaches the timer listener.
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Flags are copied and cleared under the lock, so a change made while binding runs sets
      // fresh bits for the next pass instead of being lost.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after any
    // later invalidateAll, not when the view model changes.
    if ((l & 2L) != 0L){
      this.timer.setOnClickListener(this.onClickListener);}
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    // Copied into a local once so a concurrent setViewModel cannot change it between the null
    // check and the call; with no view model the click does nothing.
    AltMobileOtpViewModel localAltMobileOtpViewModel = this.viewModel;
    if (localAltMobileOtpViewModel != null)
    {
      localAltMobileOtpViewModel.onRetryButton();
    }
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // 15 is the id of the viewModel variable; any other id returns false to tell the caller the
    // variable is not in this layout.
    if (15 == paramInt)
    {
      setViewModel((AltMobileOtpViewModel)paramObject);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(AltMobileOtpViewModel paramAltMobileOtpViewModel)
  {
    this.viewModel = paramAltMobileOtpViewModel;
    synchronized (this)
    {
      // Bit 0x1 makes hasPendingBindings return true until the next executeBindings clears the
      // flags.
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
}
