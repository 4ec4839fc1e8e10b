/*
 * Wires a support screen in which six tagged views each get a click listener that forwards to one
 * PhoneSupportViewModel method. An included app bar layout is kept as toolbarBinding. The
 * listeners are attached on the full-rebind bit, and onItemClick reads the view model only when a
 * click arrives, so setting the view model changes no view. Every invalidation, pending check,
 * lifecycle owner and binding pass is also forwarded to toolbarBinding, which keeps the two
 * bindings in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhoneSupportFragmentBindingImpl extends PhoneSupportBinding implements app.ui.listeners.ClickListenerAdapter.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots in all. Slot 0, the root, includes the app bar layout into slot 7,
        // which the super call casts to AppBarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_torvolin_view"},
            new int[] {7},
            new int[] {in.gov.norbelix.negd.g2c.international.R.layout.appbar_torvolin_view});
        // Slots 8 to 25 are found by view id. Slots 1 to 6 are the views whose tags are cleared in
        // the constructor, and those views carry the listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.header, 8);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.imgSendFeedBack, 9);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvSendFeedback, 10);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvSendFeedbackSub, 11);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.llSend, 12);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.imgSendFeedBackDept, 13);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvSendFeedbackDept, 14);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvSendFeedbackDeptSub, 15);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.llDept, 16);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvMessageChooseDept, 17);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.emailSupport, 18);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.imgSendFeedEmailBack, 19);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvSendEmailFeedback, 20);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvSendFeedEmailbackSub, 21);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.llEmailSend, 22);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.email_not_available_lay, 23);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.imageView7, 24);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.email_not_available_txt, 25);
    }
    /**
     * Bits: 0x1 toolbar binding changed, 0x2 view model set, 0x4 full rebind. The value starts
     * with every bit set until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    public final android.view.View.OnClickListener sendFeedbackDepartmentListener;
    public final android.view.View.OnClickListener sendFeedbackClickedListener;
    public final android.view.View.OnClickListener submitEmailSendFeedbackListener;
    public final android.view.View.OnClickListener dropDownListener;
    public final android.view.View.OnClickListener submitSendFeedbackListener;
    public final android.view.View.OnClickListener submitFeedbackDepartmentListener;

    public PhoneSupportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public PhoneSupportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar binding, which onFieldChange handles as
        // local id 0.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[7]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[5]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[2]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[20]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[21]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[10]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[14]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[15]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[11]
            );
        this.supportCallButton.setTag(null);
        this.supportEmailButton.setTag(null);
        this.supportChatButton.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.helpLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        sendFeedbackDepartmentListener = new app.ui.listeners.ClickListenerAdapter(this, 3);
        sendFeedbackClickedListener = new app.ui.listeners.ClickListenerAdapter(this, 1);
        submitEmailSendFeedbackListener = new app.ui.listeners.ClickListenerAdapter(this, 6);
        dropDownListener = new app.ui.listeners.ClickListenerAdapter(this, 4);
        submitSendFeedbackListener = new app.ui.listeners.ClickListenerAdapter(this, 2);
        submitFeedbackDepartmentListener = new app.ui.listeners.ClickListenerAdapter(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set rather than ORed because 0x4 is the only bit executeBindings
                // tests itself. The toolbar is invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar may have pending work of its own even when this binding is clean.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is recognised, because the view model is the only variable. Any other id
        // returns false.
        if (15 == variableId) {
            setViewModel((in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is not tested in executeBindings, so this rebind changes no view here and only
            // runs the toolbar's pass. Clicks pick up the new model when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same owner as this screen.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((AppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(AppBarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the toolbar as changed. Other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only under 0x4, which invalidateAll sets at construction. On
        // later passes with only 0x1 or 0x2 set, they are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.supportCallButton.setOnClickListener(submitFeedbackDepartmentListener);
            this.supportEmailButton.setOnClickListener(submitSendFeedbackListener);
            this.supportChatButton.setOnClickListener(submitEmailSendFeedbackListener);
            this.helpLayout.setOnClickListener(sendFeedbackDepartmentListener);
            this.feedbackLayout.setOnClickListener(sendFeedbackClickedListener);
            this.footerText.setOnClickListener(dropDownListener);
        }
        // This runs on every pass whatever the bits are, so pending toolbar work is flushed
        // together with this binding.
        executeBindingsOn(toolbarBinding);
    }

    // sourceId is the id given to each listener in the constructor
    @Override
    public final void onItemClick(int sourceId , View view) {
        // Each case reads mViewModel when the click arrives and does nothing if no view model has
        // been set. Unknown ids fall to default and are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from feedbackLayout through listener 1.
                    viewModel.sendFeedbackClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from supportEmailButton through listener 2.
                    viewModel.submitSendFeedback();
                }
                break;
            }
            case 3: {
                // viewModel
                in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from helpLayout through listener 3.
                    viewModel.sendFeedbackDepartment();
                }
                break;
            }
            case 4: {
                // viewModel
                in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from footerText through listener 4.
                    viewModel.onDropDown();
                }
                break;
            }
            case 5: {
                // viewModel
                in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from supportCallButton through listener 5.
                    viewModel.submitFeedbackDepartment();
                }
                break;
            }
            case 6: {
                // viewModel
                in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from supportChatButton through listener 6.
                    viewModel.submitEmailSendFeedback();
                }
                break;
            }
            default:
                break;
        }
    }
}
