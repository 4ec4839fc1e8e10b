/*
 * Base binding for an OTP entry layout. It is built from the binding component, the root view, a
 * local field count and the layout's verify button, image, two OTP fields and three text views. It
 * declares no fields or setters of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class OtpEntryBinding extends ViewDataBinding {
  public OtpEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnVerify, AppCompatImageView img1, CustomEditTextView etOtp1,
      CustomEditTextView etOtp2, CustomTextView txv, CustomTextView txv1, CustomTextView tv12) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
