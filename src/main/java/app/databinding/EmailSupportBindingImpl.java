/*
 * Binds the email support screen to an EmailSupportViewModel. An included app bar, two buttons,
 * two tappable layouts and a footer text take click listeners, and the other view slots are only
 * referenced. Each click listener is a ClickListenerAdapter built with a number that onItemClick
 * switches on to call a view-model method. setViewModel stores the model and requests a rebind,
 * and invalidateAll forces one. executeBindings attaches the listeners on a full rebind and then
 * rebinds the app bar. Because onItemClick reads the viewModel field at click time, swapping the
 * model needs no listener change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class EmailSupportBindingImpl extends EmailSupportBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Nineteen slots: 0 is the root, 1 to 5 the tagged views, 6 the included app bar and 7 to
        // 18 the id-mapped views listed below.
        includedLayouts = new IncludedLayouts(19);
        includedLayouts.setIncludes(0, new String[]{"appbar_with_right_drawble"}, new int[]{6}, new int[]{R.layout.appbar_with_right_drawble});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgSendFeedBack, 7);
        viewIdMap.put(R.id.txvSendFeedback, 8);
        viewIdMap.put(R.id.txvSendFeedbackSub, 9);
        viewIdMap.put(R.id.llSend, 10);
        viewIdMap.put(R.id.imgSendFeedBackDept, 11);
        viewIdMap.put(R.id.txvSendFeedbackDept, 12);
        viewIdMap.put(R.id.txvSendFeedbackDeptSub, 13);
        viewIdMap.put(R.id.llDept, 14);
        viewIdMap.put(R.id.txvMessageChooseDept, 15);
        viewIdMap.put(R.id.email_not_available_lay, 16);
        viewIdMap.put(R.id.imageView7, 17);
        viewIdMap.put(R.id.email_not_available_txt, 18);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final android.view.View.OnClickListener submitFeedbackListener;
    @NonNull
    public final android.view.View.OnClickListener submitDeptListener;
    @NonNull
    public final android.view.View.OnClickListener sendDeptListener;
    @NonNull
    public final android.view.View.OnClickListener sendFeedbackListener;
    @NonNull
    public final android.view.View.OnClickListener dropDownListener;
    // Dirty bits: 1 = app bar, 2 = view model, 4 = full rebind (click listeners)
    public long dirtyFlags = -1L;

    public EmailSupportBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 19, includedLayouts, viewIdMap));
    }

    public EmailSupportBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
        // Local field count 1 reserves field 0 for the included app bar. Each cast takes one slot;
        // for example, objects[6] is the app bar and objects[16] the email-not-available layout.
        super(dataBindingComponent, view, 1, (AppbarWithRightDrawbleBinding) objects[6], (CustomButtonView) objects[5], (CustomButtonView) objects[2], (LinearLayout) objects[16], (AppCompatTextView) objects[18], (AppCompatImageView) objects[17], (AppCompatImageView) objects[7], (AppCompatImageView) objects[11], (LinearLayout) objects[14], (LinearLayout) objects[10], (RelativeLayout) objects[3], (RelativeLayout) objects[1], (AppCompatTextView) objects[15], (AppCompatTextView) objects[4], (CustomTextView) objects[8], (CustomTextView) objects[12], (CustomTextView) objects[13], (CustomTextView) objects[9]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (LinearLayoutCompat) objects[0];
        this.rootLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(view);
        // The numbers 1 to 5 given to the adapters are the case labels in onItemClick, so a
        // listener's number decides which view-model method a tap reaches.
        this.submitFeedbackListener = new ClickListenerAdapter(this, 2);
        this.submitDeptListener = new ClickListenerAdapter(this, 5);
        this.sendDeptListener = new ClickListenerAdapter(this, 3);
        this.sendFeedbackListener = new ClickListenerAdapter(this, 1);
        this.dropDownListener = new ClickListenerAdapter(this, 4);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits, since a full rebind covers them.
            this.dirtyFlags = 4L;
        }

        this.appbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.appbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 15 is accepted and routed to setViewModel; any other id returns false,
        // so the caller knows it was not handled.
        if (15 == variableId) {
            this.setViewModel((EmailSupportViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable EmailSupportViewModel emailSupportViewModel) {
        this.viewModel = emailSupportViewModel;
        synchronized (this) {
            // Bit 2 triggers a binding pass, but executeBindings changes no view for it, because
            // the listeners read the current model when clicked.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    public final boolean onChangeAppbar(AppbarWithRightDrawbleBinding appbar, int fieldId) {
        // Only app bar field 0 marks bit 1; other field ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar observes the same lifecycle owner as this binding.
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeAppbar((AppbarWithRightDrawbleBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Listeners are attached only on a full rebind (bit 4), which invalidateAll sets during
        // construction, so they are in place after the first pass. Trace: primaryButton gets
        // listener 5, which onItemClick maps to submitFeedbackDepartment; footerText gets listener
        // 4, which maps to onDropDown.
        if ((dirtyFlags & 4L) != 0L) {
            this.primaryButton.setOnClickListener(this.submitDeptListener);
            this.secondaryButton.setOnClickListener(this.submitFeedbackListener);
            this.thirdLayout.setOnClickListener(this.sendDeptListener);
            this.fourthLayout.setOnClickListener(this.sendFeedbackListener);
            this.footerText.setOnClickListener(this.dropDownListener);
        }

        // Runs last so the app bar's own pending changes are applied in the same pass.
        executeBindingsOn(this.appbar);
    }

    @Override
    public final void onItemClick(int id, View view) {
        EmailSupportViewModel viewModel;
        switch(id) {
            case 1:
                // Each case copies the field once and skips the call when no view model is set, so
                // a tap before setViewModel does nothing.
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.sendFeedbackClicked();
                }

                return;
            case 2:
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.submitSendFeedback();
                }

                return;
            case 3:
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.sendFeedbackDepartment();
                }

                return;
            case 4:
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.onDropDown();
                }

                return;
            case 5:
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.submitFeedbackDepartment();
                }

                return;
            default:
        }
    }
}
