/*
 * Connects the inflated general-info profile layout to its views and keeps the dirty-flag state
 * the data binding framework checks. The static id map and the short constructor build an array of
 * views, and the long constructor hands each slot to the superclass as a typed field. The view
 * model can be passed in through setVariable, but no expression reads it, so executeBindings only
 * clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_general_info.ProfileGeneralInfoViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class ProfileGeneralInfoBinding extends ProfileGeneralInfoBindingBase {

    /**
     * No layout is included in this one, so mapBindings gets null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slots 1 to 30 are filled this
     * way, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.imUser, 3);
        sViewsWithIds.put(R.id.llGenderLay, 4);
        sViewsWithIds.put(R.id.txtGenderTitle, 5);
        sViewsWithIds.put(R.id.etGender, 6);
        sViewsWithIds.put(R.id.imgGender, 7);
        sViewsWithIds.put(R.id.llDobLay, 8);
        sViewsWithIds.put(R.id.txtDobTitle, 9);
        sViewsWithIds.put(R.id.etDOB, 10);
        sViewsWithIds.put(R.id.imgDob, 11);
        sViewsWithIds.put(R.id.llQualLay, 12);
        sViewsWithIds.put(R.id.txtQualTitle, 13);
        sViewsWithIds.put(R.id.etQualification, 14);
        sViewsWithIds.put(R.id.imgQual, 15);
        sViewsWithIds.put(R.id.ll_occ_lay, 16);
        sViewsWithIds.put(R.id.txtOccuTitle, 17);
        sViewsWithIds.put(R.id.etOccupation, 18);
        sViewsWithIds.put(R.id.imgOccu, 19);
        sViewsWithIds.put(R.id.llStateLay, 20);
        sViewsWithIds.put(R.id.txtStateTitle, 21);
        sViewsWithIds.put(R.id.etState, 22);
        sViewsWithIds.put(R.id.imgState, 23);
        sViewsWithIds.put(R.id.llDistrctLay, 24);
        sViewsWithIds.put(R.id.txtDistrcitTitle, 25);
        sViewsWithIds.put(R.id.etDistrict, 26);
        sViewsWithIds.put(R.id.imgDistrict, 27);
        sViewsWithIds.put(R.id.location, 28);
        sViewsWithIds.put(R.id.etAddress, 29);
        sViewsWithIds.put(R.id.imLoc, 30);
    }

    public final ScrollView scrollRoot;
    public long mDirtyFlags = -1L;

    public ProfileGeneralInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 31 slots: the root at index 0 plus the 30 ids above, so the highest index used,
        // 30, stays in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public ProfileGeneralInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, not slot order. For example, the
        // first argument is slot 29 (etAddress) and the second is slot 10 (etDOB); swapping two of
        // them would either throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0,
                (CustomEditTextView) bindings[29],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[26],
                (CustomTextView) bindings[6],
                (CustomEditTextView) bindings[2],
                (CustomTextView) bindings[18],
                (CustomTextView) bindings[14],
                (CustomTextView) bindings[22],
                (AppCompatImageView) bindings[30],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[27],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[23],
                (LinearLayoutCompat) bindings[1],
                (RelativeLayout) bindings[24],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[16],
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[20],
                (LinearLayoutCompat) bindings[28],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[21]);
        // Slot 0 is the root ScrollView, which has no entry in sViewsWithIds.
        this.scrollRoot = (ScrollView) bindings[0];
        // Clears the root's tag once the views are mapped.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single invalidate bit, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class sets; there is no per-variable bit because nothing
            // is bound from the view model.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the -1 held before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is taken; any other id returns false so the caller knows it was not
        // consumed.
        if (15 == variableId) {
            setViewModel((ProfileGeneralInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProfileGeneralInfoViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags under the lock, which makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
