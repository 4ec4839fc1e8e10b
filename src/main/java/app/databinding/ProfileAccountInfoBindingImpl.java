/*
 * Binds a scrolling profile account section to a view model with three observable Boolean flags:
 * isTwitterAdded, isGoogleAdded and isFbAdded. Each flag is registered under its own local id and
 * sets its own dirty bit when it changes. A new view model or a full invalidation marks all three.
 * For each flag, executeBindings turns the Boolean into a pair of opposite visibilities. An "add"
 * icon is shown while the flag is false, and an "added" icon plus a label are shown while it is
 * true. Views mapped by id are passed to the superclass but are not touched by these bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;

/**
 * Binds the profile account section. The superclass receives most of the views and the viewModel
 * field, while the three labels are kept as fields here.
 */
@SuppressWarnings("unchecked")
public class ProfileAccountInfoBindingImpl extends AbstractProfileAccountInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 27 are found by view id. Slots 0 to 9 are found by binding tags, and those
        // are the only views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.etEmailAddres, 11);
        sViewsWithIds.put(R.id.txtVerify, 12);
        sViewsWithIds.put(R.id.txtVerified, 13);
        sViewsWithIds.put(R.id.imgError, 14);
        sViewsWithIds.put(R.id.txtAddAltEmail, 15);
        sViewsWithIds.put(R.id.altMobLay, 16);
        sViewsWithIds.put(R.id.etAltMobileNumber, 17);
        sViewsWithIds.put(R.id.txtmobVerify, 18);
        sViewsWithIds.put(R.id.txtmobVerified, 19);
        sViewsWithIds.put(R.id.imgCall, 20);
        sViewsWithIds.put(R.id.txtAddAltMobile, 21);
        sViewsWithIds.put(R.id.imgFbImg, 22);
        sViewsWithIds.put(R.id.txtFbName, 23);
        sViewsWithIds.put(R.id.imgGoogle, 24);
        sViewsWithIds.put(R.id.txtGoogleName, 25);
        sViewsWithIds.put(R.id.imgTwitter, 26);
        sViewsWithIds.put(R.id.txtTwitterName, 27);
    }
    @NonNull
    public final android.widget.ScrollView rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelThird;

    public ProfileAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 28 slots, indices 0 to 27, which covers every slot used by the
        // superclass call and by the label fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ProfileAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable registrations, for isTwitterAdded, isGoogleAdded and
        // isFbAdded under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[17]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Clears the binding tags on the views that were found by tag, at slots 0 to 9.
        this.addFbIcon.setTag(null);
        this.fbAddedIcon.setTag(null);
        this.addGoogleIcon.setTag(null);
        this.googleAddedIcon.setTag(null);
        this.addTwitterIcon.setTag(null);
        this.twitterAddedIcon.setTag(null);
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        this.labelFirst = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.labelFirst.setTag(null);
        this.labelSecond = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.labelSecond.setTag(null);
        this.labelThird = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.labelThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-rebind bit 0x10, which is in all three masks, so every icon
                // and label is updated on the next pass.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 15 and returns false for any other id.
        if (15 == variableId) {
            setViewModel((in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_acnt_info.ProfileAccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_acnt_info.ProfileAccountInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model refreshes all three
            // account rows and moves all three observers over to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is isTwitterAdded and sets bit 0x1, id 1 is isGoogleAdded and sets 0x2, and
        // id 2 is isFbAdded and sets 0x4. These ids must match the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIsTwitterAdded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsGoogleAdded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsFbAdded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsTwitterAdded(androidx.databinding.ObservableField<java.lang.Boolean> IsTwitterAdded, int fieldId) {
        // Only fieldId 0 marks the flag dirty. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsGoogleAdded(androidx.databinding.ObservableField<java.lang.Boolean> IsGoogleAdded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsFbAdded(androidx.databinding.ObservableField<java.lang.Boolean> IsFbAdded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a flag change that arrives
            // mid-bind schedules another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> IsFbAdded = null;
        androidx.databinding.ObservableField<java.lang.Boolean> IsGoogleAdded = null;
        in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_acnt_info.ProfileAccountInfoViewModel viewModel = this.viewModel;
        boolean isTwitterAddedJavaLangBooleanViewModelIsTwitterAddedGet = false;
        int InvertIsFbAddedandroidViewVi = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> IsTwitterAdded = null;
        int IsGoogleAddedandroidViewVi = 0;
        int InvertIsTwitterAddedandroidViewVi = 0;
        boolean IsFbAddedViewModelIsFbAddedGetB = false;
        java.lang.Boolean IsFbAddedViewModelIsFbAddedGet = null;
        int IsFbAddedandroidViewVi = 0;
        boolean IsGoogleAddedViewModelIsGoogleAddedGetB = false;
        int InvertIsGoogleAddedandroidViewVi = 0;
        int IsTwitterAddedandroidViewVi = 0;
        java.lang.Boolean IsGoogleAddedViewModelIsGoogleAddedGet = null;
        java.lang.Boolean IsTwitterAddedViewModelIsTwitterAddedGet = null;

        // Mask 0x1f covers the five bits. If none are set, no flag is read and no view is changed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the Twitter bit 0x1 plus the view model bit 0x8 plus the full bit 0x10. For
            // example, an isGoogleAdded change sets only 0x2, 0x2 & 0x19 is 0, and the Twitter row
            // is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    IsTwitterAdded = ((viewModel) != null) ? viewModel.isTwitterAdded : null;
                    updateRegistration(0, IsTwitterAdded);

                    if (IsTwitterAdded != null) {
                    IsTwitterAddedViewModelIsTwitterAddedGet = IsTwitterAdded.get();
                    }
                // A null view model, null field or null value leaves the primitive at false. The
                // row is then shown as not added: the add icon is VISIBLE, and the added icon and
                // label are GONE.
                if (IsTwitterAddedViewModelIsTwitterAddedGet != null) {
                    isTwitterAddedJavaLangBooleanViewModelIsTwitterAddedGet = IsTwitterAddedViewModelIsTwitterAddedGet;
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(isTwitterAddedJavaLangBooleanViewModelIsTwitterAddedGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read ViewModel.isTwitterAdded.get() == true ? View.GONE : View.VISIBLE
                IsTwitterAddedandroidViewVi = isTwitterAddedJavaLangBooleanViewModelIsTwitterAddedGet ? android.view.View.GONE : android.view.View.VISIBLE;
                // read ViewModel.isTwitterAdded.get() == true ? View.VISIBLE : View.GONE
                InvertIsTwitterAddedandroidViewVi = isTwitterAddedJavaLangBooleanViewModelIsTwitterAddedGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a is the Google bit 0x2 plus 0x8 and 0x10. The row's two visibilities are
            // computed from the unboxed flag in the same way as Twitter's.
            if ((dirtyFlags & 0x1aL) != 0) {
                    IsGoogleAdded = ((viewModel) != null) ? viewModel.isGoogleAdded : null;
                    updateRegistration(1, IsGoogleAdded);

                    if (IsGoogleAdded != null) {
                    IsGoogleAddedViewModelIsGoogleAddedGet = IsGoogleAdded.get();
                    }
                // Unboxing happens only when the value is non-null, so a null Boolean reads as
                // false instead of throwing.
                if (IsGoogleAddedViewModelIsGoogleAddedGet != null) {
                    IsGoogleAddedViewModelIsGoogleAddedGetB = IsGoogleAddedViewModelIsGoogleAddedGet;
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(IsGoogleAddedViewModelIsGoogleAddedGetB) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read ViewModel.isGoogleAdded.get() == true ? View.VISIBLE : View.GONE
                InvertIsGoogleAddedandroidViewVi = (IsGoogleAddedViewModelIsGoogleAddedGetB) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ViewModel.isGoogleAdded.get() == true ? View.GONE : View.VISIBLE
                IsGoogleAddedandroidViewVi = (IsGoogleAddedViewModelIsGoogleAddedGetB) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x1c is the Facebook bit 0x4 plus 0x8 and 0x10. When isFbAdded is true, this gives
            // GONE for the add icon and VISIBLE for the added icon and labelFirst.
            if ((dirtyFlags & 0x1cL) != 0) {
                    IsFbAdded = ((viewModel) != null) ? viewModel.isFbAdded : null;
                    updateRegistration(2, IsFbAdded);

                    if (IsFbAdded != null) {
                    IsFbAddedViewModelIsFbAddedGet = IsFbAdded.get();
                    }
                // A null Boolean again counts as false here.
                if (IsFbAddedViewModelIsFbAddedGet != null) {
                    IsFbAddedViewModelIsFbAddedGetB = IsFbAddedViewModelIsFbAddedGet;
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(IsFbAddedViewModelIsFbAddedGetB) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read ViewModel.isFbAdded.get() == true ? View.VISIBLE : View.GONE
                InvertIsFbAddedandroidViewVi = (IsFbAddedViewModelIsFbAddedGetB) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ViewModel.isFbAdded.get() == true ? View.GONE : View.VISIBLE
                IsFbAddedandroidViewVi = (IsFbAddedViewModelIsFbAddedGetB) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Each row takes the opposite visibility for its add icon, and the same visibility for its
        // added icon and label. The two states are never shown together.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.addFbIcon.setVisibility(IsFbAddedandroidViewVi);
            this.fbAddedIcon.setVisibility(InvertIsFbAddedandroidViewVi);
            this.labelFirst.setVisibility(InvertIsFbAddedandroidViewVi);
        }
        // The Google row uses labelSecond and mask 0x1a, matching the values computed above.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.addGoogleIcon.setVisibility(IsGoogleAddedandroidViewVi);
            this.googleAddedIcon.setVisibility(InvertIsGoogleAddedandroidViewVi);
            this.labelSecond.setVisibility(InvertIsGoogleAddedandroidViewVi);
        }
        // The Twitter row uses labelThird and mask 0x19.
        if ((dirtyFlags & 0x19L) != 0) {
            this.addTwitterIcon.setVisibility(IsTwitterAddedandroidViewVi);
            this.twitterAddedIcon.setVisibility(InvertIsTwitterAddedandroidViewVi);
            this.labelThird.setVisibility(InvertIsTwitterAddedandroidViewVi);
        }
    }
    // dirty flags: 0x1 isTwitterAdded, 0x2 isGoogleAdded, 0x4 isFbAdded, 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
