/*
 * Wires the OTP validation screen's four clickable views to CommonValidateOtpViewModel. Each view
 * gets a ClickListenerAdapter carrying a fixed id, and onItemClick turns that id into a view model
 * call. The view model is read at click time, not during binding, so setting it only marks bit 1
 * and never rewrites a view. executeBindings attaches the listeners only when bit 2 is present;
 * invalidateAll sets that bit, from the constructor or any later call. No observable fields are
 * tracked, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText;

public class CommonValidateOtpBindingImpl extends CommonValidateOtpBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps five layout view ids to array slots 5 to 9 so mapBindings can place those views. The
     * remaining slots come from binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll, 5);
        viewIdMap.put(R.id.lblHeader1, 6);
        viewIdMap.put(R.id.txvNumberTitle, 7);
        viewIdMap.put(R.id.txvNumberTitleWithoutClick, 8);
        viewIdMap.put(R.id.etOtp, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomButtonView nextButton;
    /**
     * Each adapter reports back to onItemClick with its own id: retry 3, IVR 4, back 1, next 2.
     * They are created once and reused on every rebind.
     */
    @NonNull
    public final android.view.View.OnClickListener retryClickListener;
    @NonNull
    public final android.view.View.OnClickListener ivrClickListener;
    @NonNull
    public final android.view.View.OnClickListener backClickListener;
    @NonNull
    public final android.view.View.OnClickListener nextClickListener;
    // Dirty bits: 1 = view model, 2 = full rebind (click listeners)
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills a ten-slot array, indexes 0 to 9, which the second constructor casts by
     * position.
     */
    public CommonValidateOtpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 10, includedLayouts, viewIdMap));
    }

    public CommonValidateOtpBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
        // The 0 means no observable slots. The base type receives the views at indexes 1, 9, 6, 5,
        // 4, 7, 8 and 3, in its parameter order.
        super(dataBindingComponent, view, 0, (CustomBackButtonView) objects[1], (OtpEditText) objects[9], (CustomTextView) objects[6], (LinearLayoutCompat) objects[5], (CustomTextView) objects[4], (CustomTextView) objects[7], (CustomTextView) objects[8], (CustomTimerView) objects[3]);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.nextButton = (CustomButtonView) objects[2];
        this.nextButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timerView.setTag(null);
        this.setRootTag(view);
        // The adapters are created before invalidateAll schedules the pass that attaches them.
        this.retryClickListener = new ClickListenerAdapter(this, 3);
        this.ivrClickListener = new ClickListenerAdapter(this, 4);
        this.backClickListener = new ClickListenerAdapter(this, 1);
        this.nextClickListener = new ClickListenerAdapter(this, 2);
        this.invalidateAll();
    }

    /**
     * Sets exactly bit 2 and drops any pending bit 1. That does no harm, because bit 1 triggers no
     * view work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 15 is handled. Any other id returns false without side effects.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (15 == variableId) {
            this.setViewModel((CommonValidateOtpViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Marks bit 1 and requests a rebind, although executeBindings does nothing for that bit. The
     * new model takes effect at the next click, because onItemClick reads the field then.
     */
    public void setViewModel(@Nullable CommonValidateOtpViewModel commonValidateOtpViewModel) {
        this.viewModel = commonValidateOtpViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Listeners are attached only on a full invalidation. Example: flags 1 (view model only)
        // give 1 & 2 == 0, so the pass returns without touching any view.
        if ((dirtyFlags & 2L) != 0L) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
            this.titleText.setOnClickListener(this.ivrClickListener);
            this.timerView.setOnClickListener(this.retryClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each case copies the field into a local before the null check, so the same object is checked
     * and called, and a null model makes the click a no-op. Example: tapping the timer view fires
     * adapter 3, which runs onRetryButton. Tapping the title text fires adapter 4, which runs
     * onIVRClick.
     */
    @Override
    public final void onItemClick(int id, View view) {
        CommonValidateOtpViewModel viewModel;
        switch(id) {
            case 1:
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.onBackButton();
                }

                return;
            case 2:
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.onNext();
                }

                return;
            case 3:
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.onRetryButton();
                }

                return;
            case 4:
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.onIVRClick();
                }

            default:
        }
    }
}
