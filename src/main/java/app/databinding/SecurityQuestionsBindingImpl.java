/*
 * Holds typed references to the views of a security-questions layout with two question blocks, but
 * binds no values to them. mapBindings fills 20 slots: the root scroll view in slot 0 and 19 views
 * found by id. The superclass constructor receives the 19 id'd views in its own argument order.
 * The view model is accepted under id 15 without changing any view, and no observable is tracked.
 * executeBindings therefore only clears the dirty bits that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsViewModel;

public class SecurityQuestionsBindingImpl extends SecurityQuestionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; slots 1 to 19 are all located through the ids below, and
        // slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header1, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.changeTxt1, 3);
        sViewsWithIds.put(R.id.chooseQues1, 4);
        sViewsWithIds.put(R.id.ques_lay1, 5);
        sViewsWithIds.put(R.id.choose_ques_txt1, 6);
        sViewsWithIds.put(R.id.ques_txt1, 7);
        sViewsWithIds.put(R.id.ans_edit1, 8);
        sViewsWithIds.put(R.id.ques2_heading, 9);
        sViewsWithIds.put(R.id.changeTxt2, 10);
        sViewsWithIds.put(R.id.chooseQues2, 11);
        sViewsWithIds.put(R.id.ques_lay2, 12);
        sViewsWithIds.put(R.id.security_ques_img, 13);
        sViewsWithIds.put(R.id.choose_ques_txt2, 14);
        sViewsWithIds.put(R.id.arrow_img, 15);
        sViewsWithIds.put(R.id.ques_txt2, 16);
        sViewsWithIds.put(R.id.ans_edit2, 17);
        sViewsWithIds.put(R.id.next_img, 18);
        sViewsWithIds.put(R.id.next_txt, 19);
    }

    public final ScrollView mboundView0;
    public long mDirtyFlags = -1L;

    public SecurityQuestionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the root plus the 19 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((SecurityQuestionsViewModel) variable);
            // True is returned only after id 15 has been handled; any other id yields false.
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SecurityQuestionsViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, a pass only clears the bits, so hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class sets; any nonzero value marks a pass as pending.
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (0 slots are passed up), so no field change asks for a
        // rebind.
        return false;
    }

    public SecurityQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The casts follow the superclass parameter order, not slot order: the first argument
            // is slot 8 (ans_edit1) and the second is slot 17 (ans_edit2).
            super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[8]
                , (AppCompatEditText) bindings[17]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[10]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[14]
                , (LinearLayoutCompat) bindings[1]
                , (AppCompatImageView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[9]
                , (LinearLayoutCompat) bindings[5]
                , (LinearLayoutCompat) bindings[12]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[16]
                , (AppCompatImageView) bindings[13]
                );
        // Slot 0 is always the root view, here a ScrollView.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
