/*
 * Binds the forgot-MPIN security question screen, a layout of ten view slots: the root plus nine
 * id-mapped views such as the back button, the question chooser, the answer field and the next
 * controls. The binding hands these views to its base class. The view model that setVariable
 * accepts under id 15 is passed to setViewModel, and no view is written during a binding pass.
 * invalidateAll sets dirty bit 2 and requests a rebind, and executeBindings clears the flags,
 * after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions.ForgotMpinQuestionsViewModel;

public class ForgotMpinQuestionsBindingImpl extends ForgotMpinQuestionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings finds views only through the id map below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.changeTxt1, 2);
        sViewsWithIds.put(R.id.chooseQues1, 3);
        sViewsWithIds.put(R.id.ques_lay1, 4);
        sViewsWithIds.put(R.id.choose_ques_txt1, 5);
        sViewsWithIds.put(R.id.ques_txt1, 6);
        sViewsWithIds.put(R.id.ans_edit1, 7);
        sViewsWithIds.put(R.id.next_img, 8);
        sViewsWithIds.put(R.id.next_txt, 9);
    }

    public long mDirtyFlags = -1L;

    public ForgotMpinQuestionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 for the root and 1 to 9 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ForgotMpinQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange returns false for every
        // call.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.secondContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 15 returns false, so the caller knows the variable was not taken.
        if (15 == variableId) {
            setViewModel((ForgotMpinQuestionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setViewModel(ForgotMpinQuestionsViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state that invalidateAll set; no copy is needed
            // because no view reads them.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
