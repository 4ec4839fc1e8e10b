/*
 * Gives typed access to an OTP validation screen's back button, OTP input and timer custom views,
 * and holds a bindable ValidateOtpViewModel field. The constructor also receives a container
 * layout that it does not keep as a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ValidateOtpBinding extends ViewDataBinding {

    /**
     * No setter for viewModel is declared in this class, unlike the other abstract bindings that
     * carry a view model.
     */
    @Bindable
    public in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpViewModel viewModel;

    public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView backButton;
    public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText otpInput;
    public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView timer;

    public ValidateOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView backButton, in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText otpInput, androidx.appcompat.widget.LinearLayoutCompat container, in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView timer) {
        super(_bindingComponent, _root, _localFieldCount);

        this.backButton = backButton;

        this.otpInput = otpInput;

        this.timer = timer;

    }
}
