/*
 * Binds the account recovery screen to an AccountRecoveryViewModel. It shows the question and
 * message texts, the alternate mobile number and the e-mail address, and it switches views between
 * visible and gone depending on whether an alternate mobile or e-mail is set and whether the
 * account is verified. Each observed field has a local id from 0 to 8, with 6 being the included
 * app bar, and a dirty bit of 1 << id; bit 512 marks a new view model and bit 1024 a full refresh.
 * onFieldChange turns a field's change into its bit. executeBindings takes and clears the bits
 * under the lock, re-reads only the fields whose bit, 512 or 1024 is set, moves their listeners
 * and updates only the views tied to them.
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
import androidx.lifecycle.LifecycleOwner;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryViewModel;

public class AccountRecoveryBindingImpl extends AccountRecoveryBinding {

    /**
     * The root at index 0 includes the app bar, whose binding lands in slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * These views are found by id and take slots 12 to 20.
     */
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(0
            , new String[]{"appbar_torvolin_view"}
            , new int[]{11}
            , new int[]{R.layout.appbar_torvolin_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.chngeMobileLay, 12);
        viewIdMap.put(R.id.imgChangeM, 13);
        viewIdMap.put(R.id.txvTitleChangeM, 14);
        viewIdMap.put(R.id.emailLay, 15);
        viewIdMap.put(R.id.imgChangeE, 16);
        viewIdMap.put(R.id.txvTitleChangeE, 17);
        viewIdMap.put(R.id.chngeMobileLay3, 18);
        viewIdMap.put(R.id.imgChangeS, 19);
        viewIdMap.put(R.id.txvTitleChangeS, 20);
    }

    public final LinearLayoutCompat rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1024.
     */
    public long dirtyFlags = -1L;

    public AccountRecoveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: 0 is the root layout, 1 to 10 the views written here, 11 the app bar and 12 to
        // 20 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21,
            includedLayouts, viewIdMap));
    }

    public AccountRecoveryBindingImpl(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // 9 is the count of observed local fields, ids 0 to 8, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (AppBarBinding) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[15]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[19]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[9]
        );
        // Clears the tags on each view this binding writes to and on the root layout.
        this.backImage.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        this.bodyText.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        this.linkText.setTag(null);
        this.messageText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 on its own is enough, because every section's mask includes it, so the next
            // pass re-reads all fields.
            dirtyFlags = 1024;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 selects the view model; any other id is ignored and returns false.
        if (15 == variableId) {
            setViewModel((AccountRecoveryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AccountRecoveryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 512 is in every section's mask, so a new view model re-reads all of its fields
            // and moves the listeners from the old model's fields to the new ones.
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id given to updateRegistration in executeBindings,
        // and its handler sets bit 1 << id: id 0 sets 1, id 3 sets 8, id 8 sets 256.
        switch (localFieldId) {
            case 0: {
                return onQuestionChanged((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onAltMobileSetChanged((ObservableField<Boolean>) object, fieldId);
            }
            case 2: {
                return onEmailSetChanged((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onAltMobileTextChanged((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onNotVerifiedChanged((ObservableField<Boolean>) object, fieldId);
            }
            case 5: {
                return onQuestionMessageChanged((ObservableField<String>) object, fieldId);
            }
            case 6: {
                // Local id 6 is the included app bar. Its bit 64 falls outside mask 0x7bf, so a
                // change there alone skips reading the view model and only runs the app bar's
                // bindings.
                return onAppBarChanged((AppBarBinding) object, fieldId);
            }
            case 7: {
                return onEmailAddressChanged((ObservableField<String>) object, fieldId);
            }
            case 8: {
                return onVerifiedChanged((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onQuestionChanged(ObservableField<String> observableField, int dataBindingId) {
        // ObservableField reports a new value with field id 0. Other ids leave the flags unchanged
        // and return false; true lets the binding schedule a rebind.
        if (dataBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onAltMobileSetChanged(ObservableField<Boolean> observableField, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onEmailSetChanged(ObservableField<Boolean> observableField, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onAltMobileTextChanged(ObservableField<String> observableField, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onNotVerifiedChanged(ObservableField<Boolean> observableField, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onQuestionMessageChanged(ObservableField<String> observableField, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onAppBarChanged(AppBarBinding AppBar, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onEmailAddressChanged(ObservableField<String> observableField, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * 256 is the highest field bit. Together with 512 and 1024 it forms mask 0x700, used by the
     * isVerified section.
     */
    public final boolean onVerifiedChanged(ObservableField<Boolean> observableField, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // These defaults stay in place when the view model or a field is null: texts are then set
        // to null, and each flag counts as false.
        long dirtyFlags = 0;
        ObservableField<java.lang.String> viewModelQusnTxt = null;
        java.lang.String viewModelQusnTxtGet = null;
        ObservableField<java.lang.Boolean> viewModelIsAltMobileSet = null;
        boolean viewModelIsAltMobileSetGet = false;
        int viewModelIsAltMobileSetViewVISIBLEViewGONE = 0;
        int viewModelIsAltMobileSetViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.Boolean> viewModelIsEmailSet = null;
        boolean viewModelIsEmailSetGet = false;
        int viewModelIsEmailSetViewVISIBLEViewGONE = 0;
        int viewModelIsEmailSetViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelAltMobileTxt = null;
        java.lang.String viewModelAltMobileTxtGet = null;
        ObservableField<java.lang.Boolean> viewModelIsNotVerified = null;
        boolean viewModelIsNotVerifiedGet = false;
        int viewModelIsNotVerifiedViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> viewModelQusnMsgTxt = null;
        java.lang.String viewModelQusnMsgTxtGet = null;
        ObservableField<java.lang.String> viewModelEmailAddess = null;
        java.lang.String viewModelEmailAddessGet = null;
        ObservableField<java.lang.Boolean> viewModelIsVerified = null;
        boolean viewModelIsVerifiedGet = false;
        int viewModelIsVerifiedViewVISIBLEViewGONE = 0;

        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change reported during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so all sections in this pass use the same instance.
        AccountRecoveryViewModel viewModel = this.viewModel;

        // 0x7bf is every bit except 64, the app bar. Any change to a field, the view model or a
        // full refresh needs the view model to be read.
        long bitmask_0x07bf = dirtyFlags & 0x7bf;
        if (bitmask_0x07bf != 0) {
            long bitmask_0x0601 = dirtyFlags & 0x601;
            // Each section's mask is its own field bit plus 512 and 1024; for example, 0x601 = 1 +
            // 512 + 1024 covers qusnTxt.
            if (bitmask_0x0601 != 0) {
                if (viewModel != null) {
                    // read viewModel.qusnTxt
                    viewModelQusnTxt = viewModel.qusnTxt;
                }
                // Registers a listener on this field under local id 0 and drops one on a field it
                // replaces; a null field leaves none.
                updateRegistration(0, viewModelQusnTxt);


                if (viewModelQusnTxt != null) {
                    // read viewModel.qusnTxt.get()
                    viewModelQusnTxtGet = viewModelQusnTxt.get();
                }
            }
            long bitmask_0x0602 = dirtyFlags & 0x602;
            // Example: isAltMobileSet changes to true, so onAltMobileSetChanged sets dirtyFlags to
            // 2. 2 & 0x7bf and 2 & 0x602 are both non-zero, the field reads true, and only
            // backImage (VISIBLE) and bodyText (GONE) are updated, since every other view's mask
            // gives zero against 2.
            if (bitmask_0x0602 != 0) {
                if (viewModel != null) {
                    // read viewModel.isAltMobileSet
                    viewModelIsAltMobileSet = viewModel.isAltMobileSet;
                }
                updateRegistration(1, viewModelIsAltMobileSet);


                // safeUnbox turns a null Boolean into false, so a flag with no value hides the
                // views that are visible when it is true.
                if (viewModelIsAltMobileSet != null) {
                    // read viewModel.isAltMobileSet.get()
                    viewModelIsAltMobileSetGet = ViewDataBinding.safeUnbox(viewModelIsAltMobileSet.get());
                }


                if ((bitmask_0x0602) != 0) {
                    if (viewModelIsAltMobileSetGet) {
                        dirtyFlags = dirtyFlags | 4096 | 16384;
                    } else {
                        dirtyFlags = dirtyFlags | 2048 | 8192;
                    }
                }
                // read viewModel.isAltMobileSet.get() ? View.VISIBLE : View.GONE
                viewModelIsAltMobileSetViewVISIBLEViewGONE = viewModelIsAltMobileSetGet ? View.VISIBLE : View.GONE;
                // read viewModel.isAltMobileSet.get() ? View.GONE : View.VISIBLE
                viewModelIsAltMobileSetViewGONEViewVISIBLE = viewModelIsAltMobileSetGet ? View.GONE : View.VISIBLE;
            }
            long bitmask_0x0604 = dirtyFlags & 0x604;
            // Works like the alternate-mobile section: logoImage shows when an e-mail is set,
            // actionText when none is.
            if (bitmask_0x0604 != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmailSet
                    viewModelIsEmailSet = viewModel.isEmailSet;
                }
                updateRegistration(2, viewModelIsEmailSet);


                if (viewModelIsEmailSet != null) {
                    // read viewModel.isEmailSet.get()
                    viewModelIsEmailSetGet = ViewDataBinding.safeUnbox(viewModelIsEmailSet.get());
                }


                if ((bitmask_0x0604) != 0) {
                    if (viewModelIsEmailSetGet) {
                        dirtyFlags = dirtyFlags | 262144 | 1048576;
                    } else {
                        dirtyFlags = dirtyFlags | 131072 | 0x80000;
                    }
                }
                // read viewModel.isEmailSet.get() ? View.VISIBLE : View.GONE
                viewModelIsEmailSetViewVISIBLEViewGONE = viewModelIsEmailSetGet ? View.VISIBLE : View.GONE;
                // read viewModel.isEmailSet.get() ? View.GONE : View.VISIBLE
                viewModelIsEmailSetViewGONEViewVISIBLE = viewModelIsEmailSetGet ? View.GONE : View.VISIBLE;
            }
            long bitmask_0x0608 = dirtyFlags & 0x608;
            if (bitmask_0x0608 != 0) {
                if (viewModel != null) {
                    // read viewModel.altMobileTxt
                    viewModelAltMobileTxt = viewModel.altMobileTxt;
                }
                updateRegistration(3, viewModelAltMobileTxt);


                if (viewModelAltMobileTxt != null) {
                    // read viewModel.altMobileTxt.get()
                    viewModelAltMobileTxtGet = viewModelAltMobileTxt.get();
                }
            }
            long bitmask_0x0610 = dirtyFlags & 0x610;
            // isNotVerified is a separate observed flag and drives only footerText.
            if (bitmask_0x0610 != 0) {
                if (viewModel != null) {
                    // read viewModel.isNotVerified
                    viewModelIsNotVerified = viewModel.isNotVerified;
                }
                updateRegistration(4, viewModelIsNotVerified);


                if (viewModelIsNotVerified != null) {
                    // read viewModel.isNotVerified.get()
                    viewModelIsNotVerifiedGet = ViewDataBinding.safeUnbox(viewModelIsNotVerified.get());
                }


                if ((bitmask_0x0610) != 0) {
                    if (viewModelIsNotVerifiedGet) {
                        dirtyFlags = dirtyFlags | 65536;
                    } else {
                        dirtyFlags = dirtyFlags | 32768;
                    }
                }
                // read viewModel.isNotVerified.get() ? View.VISIBLE : View.GONE
                viewModelIsNotVerifiedViewVISIBLEViewGONE = viewModelIsNotVerifiedGet ? View.VISIBLE : View.GONE;
            }
            long bitmask_0x0620 = dirtyFlags & 0x620;
            if (bitmask_0x0620 != 0) {
                if (viewModel != null) {
                    // read viewModel.qusnMsgTxt
                    viewModelQusnMsgTxt = viewModel.qusnMsgTxt;
                }
                updateRegistration(5, viewModelQusnMsgTxt);


                if (viewModelQusnMsgTxt != null) {
                    // read viewModel.qusnMsgTxt.get()
                    viewModelQusnMsgTxtGet = viewModelQusnMsgTxt.get();
                }
            }
            long bitmask_0x0680 = dirtyFlags & 0x680;
            if (bitmask_0x0680 != 0) {
                if (viewModel != null) {
                    // read viewModel.emailAddess
                    viewModelEmailAddess = viewModel.emailAddess;
                }
                updateRegistration(7, viewModelEmailAddess);


                if (viewModelEmailAddess != null) {
                    // read viewModel.emailAddess.get()
                    viewModelEmailAddessGet = viewModelEmailAddess.get();
                }
            }
            long bitmask_0x0700 = dirtyFlags & 0x700;
            // isVerified drives only hintText. It is not derived from isNotVerified, so the two
            // views are shown or hidden independently.
            if (bitmask_0x0700 != 0) {
                if (viewModel != null) {
                    // read viewModel.isVerified
                    viewModelIsVerified = viewModel.isVerified;
                }
                updateRegistration(8, viewModelIsVerified);


                if (viewModelIsVerified != null) {
                    // read viewModel.isVerified.get()
                    viewModelIsVerifiedGet = ViewDataBinding.safeUnbox(viewModelIsVerified.get());
                }


                if ((bitmask_0x0700) != 0) {
                    if (viewModelIsVerifiedGet) {
                        dirtyFlags = dirtyFlags | 0x400000;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000;
                    }
                }
                // read viewModel.isVerified.get() ? View.VISIBLE : View.GONE
                viewModelIsVerifiedViewVISIBLEViewGONE = viewModelIsVerifiedGet ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only when their section's mask matches, using the values worked out
        // above; all reads finish before any view changes.
        if ((dirtyFlags & 0x602) != 0) {
            // backImage shows when an alternate mobile is set and bodyText when it is not, so
            // exactly one of the two is visible.
            this.backImage.setVisibility(viewModelIsAltMobileSetViewVISIBLEViewGONE);
            this.bodyText.setVisibility(viewModelIsAltMobileSetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604) != 0) {
            // The e-mail pair follows the same rule: logoImage when an e-mail is set, actionText
            // otherwise.
            this.logoImage.setVisibility(viewModelIsEmailSetViewVISIBLEViewGONE);
            this.actionText.setVisibility(viewModelIsEmailSetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            TextViewBindingAdapter.setText(this.headerText, viewModelQusnTxtGet);
        }
        if ((dirtyFlags & 0x700) != 0) {
            this.hintText.setVisibility(viewModelIsVerifiedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610) != 0) {
            this.footerText.setVisibility(viewModelIsNotVerifiedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680) != 0) {
            TextViewBindingAdapter.setText(this.linkText, viewModelEmailAddessGet);
        }
        if ((dirtyFlags & 0x608) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelAltMobileTxtGet);
        }
        if ((dirtyFlags & 0x620) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelQusnMsgTxtGet);
        }
        // The app bar's bindings run on every pass, including one started only by bit 64.
        executeBindingsOn(appBar);
    }

}
