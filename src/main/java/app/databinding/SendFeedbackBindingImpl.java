/*
 * Binds a three-section feedback screen to its SendFeedbackViewModel. The constructor unpacks the
 * 29 view slots that mapBindings collects, creates one click adapter for each clickable view with
 * ids 1 to 8, and calls invalidateAll. The first executeBindings after that attaches the eight
 * listeners and then passes binding work on to the included app bar. Clicks come back through
 * onItemClick, which reads the current view model when the click arrives, so changing the view
 * model needs no listener rebinding. A single dirtyFlags word, guarded by synchronized(this),
 * records what changed between passes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackViewModel;

/**
 * This binding is itself the click callback: each adapter built in the constructor receives this
 * object, and onItemClick decides which view model method to call.
 */
public class SendFeedbackBindingImpl extends SendFeedbackBinding implements app.ui.listeners.ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for all 29 binding slots. Only slot 0, the root, declares an
        // include, and it places the app bar layout in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0,
                new String[] {"appbar_with_right_drawble"},
                new int[] {9},
                new int[] {R.layout.appbar_with_right_drawble});
        // Each id maps to a fixed slot from 10 to 28 in the array that mapBindings fills, and the
        // constructor reads the views back by these same indices, so an entry here and its cast
        // there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoLay, 10);
        sViewsWithIds.put(R.id.txvInfo, 11);
        sViewsWithIds.put(R.id.imgSendFeedBack, 12);
        sViewsWithIds.put(R.id.txvSendFeedback, 13);
        sViewsWithIds.put(R.id.llSend, 14);
        sViewsWithIds.put(R.id.txvMessage, 15);
        sViewsWithIds.put(R.id.etSendFeed, 16);
        sViewsWithIds.put(R.id.imgSendFeedBackDept, 17);
        sViewsWithIds.put(R.id.txvSendFeedbackDept, 18);
        sViewsWithIds.put(R.id.llDept, 19);
        sViewsWithIds.put(R.id.txvMessageChooseDept, 20);
        sViewsWithIds.put(R.id.viewService, 21);
        sViewsWithIds.put(R.id.txvMessageDept, 22);
        sViewsWithIds.put(R.id.etSendFeedDept, 23);
        sViewsWithIds.put(R.id.imgSendFeedOther, 24);
        sViewsWithIds.put(R.id.txvSendFeedbackOther, 25);
        sViewsWithIds.put(R.id.llSendOther, 26);
        sViewsWithIds.put(R.id.txvMessageOther, 27);
        sViewsWithIds.put(R.id.etSendFeedOther, 28);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener submitFeedbackListener;
    @Nullable
    public final android.view.View.OnClickListener sendOtherListener;
    @Nullable
    public final android.view.View.OnClickListener serviceClickListener;
    @Nullable
    public final android.view.View.OnClickListener sendDepartmentListener;
    @Nullable
    public final android.view.View.OnClickListener sendFeedbackListener;
    @Nullable
    public final android.view.View.OnClickListener submitOtherListener;
    @Nullable
    public final android.view.View.OnClickListener submitDepartmentListener;
    /**
     * This listener goes on txvAreaName rather than on a layout, and its id 4 routes clicks to
     * onDropDown.
     */
    @Nullable
    public final android.view.View.OnClickListener dropDownListener;

    /**
     * mapBindings walks the inflated root and returns the 29-slot array that the second
     * constructor unpacks into typed fields.
     */
    public SendFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed local fields. Here that is only the included app bar, which
     * onFieldChange handles as local field 0.
     */
    public SendFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.databinding.AppbarWithRightDrawbleBinding) bindings[9]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[6]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[2]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[21]
            );
        // These are the views that later receive listeners. Their tags are cleared now that the
        // views have been collected into slots.
        this.submitDepartmentButton.setTag(null);
        this.submitFeedbackButton.setTag(null);
        this.submitOtherButton.setTag(null);
        // The root is kept in this class rather than passed to the base constructor. It is slot 0.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.sendDepartmentLayout.setTag(null);
        this.sendFeedbackLayout.setTag(null);
        this.sendOtherLayout.setTag(null);
        this.serviceClickLayout.setTag(null);
        this.txvAreaName.setTag(null);
        setRootTag(root);
        // listeners
        this.submitFeedbackListener = new app.ui.listeners.ClickListenerAdapter(this, 2);
        // The ids 1 to 8 given to the adapters are exactly the cases that onItemClick switches on.
        // Changing an id here needs the matching case changed there.
        this.sendOtherListener = new app.ui.listeners.ClickListenerAdapter(this, 7);
        this.serviceClickListener = new app.ui.listeners.ClickListenerAdapter(this, 5);
        this.sendDepartmentListener = new app.ui.listeners.ClickListenerAdapter(this, 3);
        this.sendFeedbackListener = new app.ui.listeners.ClickListenerAdapter(this, 1);
        this.submitOtherListener = new app.ui.listeners.ClickListenerAdapter(this, 8);
        this.submitDepartmentListener = new app.ui.listeners.ClickListenerAdapter(this, 6);
        this.dropDownListener = new app.ui.listeners.ClickListenerAdapter(this, 4);
        // This runs after the field initializers, so it replaces the all-ones starting value of
        // dirtyFlags with only the full-rebind bit 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped. executeBindings
        // acts only on 0x4 and binds the app bar on every pass, so nothing those bits would
        // trigger is lost.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately to redraw
        // with this screen.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included app bar counts as pending for this screen, even when
        // this binding's own flags are zero.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. For any other id nothing is stored, and false tells the
        // caller the variable was not consumed.
        if (15 == variableId) {
            setViewModel((SendFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This stores the view model and marks bit 0x2, but executeBindings tests no bit except 0x4,
     * so the pass it requests only rebinds the app bar. Clicks still reach the new view model
     * because onItemClick reads mViewModel each time.
     */
    public void setViewModel(@Nullable SendFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included binding as well, so both bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included app bar, is the only observed field. Any other id returns
        // false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((app.databinding.AppbarWithRightDrawbleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with fieldId 0 marks bit 0x1 and returns true, so a rebind is requested.
     * Other field ids are ignored and return false.
     */
    public final boolean onChangeAppbar(app.databinding.AppbarWithRightDrawbleBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while bindings
        // run then sets fresh bits for another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. For example, after setViewModel alone the
        // flags are 0x2, 0x2 & 0x4 is 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitDepartmentButton.setOnClickListener(submitDepartmentListener);
            this.submitFeedbackButton.setOnClickListener(submitFeedbackListener);
            this.submitOtherButton.setOnClickListener(submitOtherListener);
            this.sendDepartmentLayout.setOnClickListener(sendDepartmentListener);
            this.sendFeedbackLayout.setOnClickListener(sendFeedbackListener);
            this.sendOtherLayout.setOnClickListener(sendOtherListener);
            this.serviceClickLayout.setOnClickListener(serviceClickListener);
            this.txvAreaName.setOnClickListener(dropDownListener);
        }
        // The app bar is bound on every pass, whichever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        SendFeedbackViewModel sendFeedbackViewModel;
        // viewModel != null
        boolean sendFeedbackViewModelJavaLangObjectNull;
        // The ids match those given to the adapters that executeBindings attaches: 1
        // sendFeedbackLayout, 2 submitFeedbackButton, 3 sendDepartmentLayout, 4 txvAreaName, 5
        // serviceClickLayout, 6 submitDepartmentButton, 7 sendOtherLayout and 8 submitOtherButton.
        // Each case reads mViewModel once and does nothing when it is null, so clicks before
        // setViewModel have no effect.
        switch (sourceId) {
            case 1: {
                sendFeedbackViewModel = this.mViewModel;
                sendFeedbackViewModelJavaLangObjectNull = (sendFeedbackViewModel) != (null);
                if (sendFeedbackViewModelJavaLangObjectNull) {
                    sendFeedbackViewModel.sendFeedbackClicked();
                }
                break;
            }
            case 2: {
                sendFeedbackViewModel = this.mViewModel;
                sendFeedbackViewModelJavaLangObjectNull = (sendFeedbackViewModel) != (null);
                if (sendFeedbackViewModelJavaLangObjectNull) {
                    sendFeedbackViewModel.submitSendFeedback();
                }
                break;
            }
            case 3: {
                sendFeedbackViewModel = this.mViewModel;
                sendFeedbackViewModelJavaLangObjectNull = (sendFeedbackViewModel) != (null);
                if (sendFeedbackViewModelJavaLangObjectNull) {
                    sendFeedbackViewModel.sendFeedbackDepartment();
                }
                break;
            }
            case 4: {
                sendFeedbackViewModel = this.mViewModel;
                sendFeedbackViewModelJavaLangObjectNull = (sendFeedbackViewModel) != (null);
                if (sendFeedbackViewModelJavaLangObjectNull) {
                    sendFeedbackViewModel.onDropDown();
                }
                break;
            }
            case 5: {
                sendFeedbackViewModel = this.mViewModel;
                sendFeedbackViewModelJavaLangObjectNull = (sendFeedbackViewModel) != (null);
                if (sendFeedbackViewModelJavaLangObjectNull) {
                    sendFeedbackViewModel.onServiceClick();
                }
                break;
            }
            case 6: {
                sendFeedbackViewModel = this.mViewModel;
                sendFeedbackViewModelJavaLangObjectNull = (sendFeedbackViewModel) != (null);
                if (sendFeedbackViewModelJavaLangObjectNull) {
                    sendFeedbackViewModel.submitFeedbackDepartment();
                }
                break;
            }
            case 7: {
                sendFeedbackViewModel = this.mViewModel;
                sendFeedbackViewModelJavaLangObjectNull = (sendFeedbackViewModel) != (null);
                if (sendFeedbackViewModelJavaLangObjectNull) {
                    sendFeedbackViewModel.sendFeedbackOther();
                }
                break;
            }
            case 8: {
                sendFeedbackViewModel = this.mViewModel;
                sendFeedbackViewModelJavaLangObjectNull = (sendFeedbackViewModel) != (null);
                if (sendFeedbackViewModelJavaLangObjectNull) {
                    sendFeedbackViewModel.submitFeedbackOther();
                }
                break;
            }
            // Any id outside 1 to 8 falls through with no effect.
            default:
                break;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
