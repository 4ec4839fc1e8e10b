/*
 * Declares the abstract binding for the other-device screen, holding an included app-bar binding
 * and a description text view, plus a bindable OtherDeviceViewModel field. The constructor
 * registers the header as a child binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen.OtherDeviceViewModel;

public abstract class OtherDeviceBinding extends ViewDataBinding {

    public final AppBarBinding headerBinding;

    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    @Bindable
    public OtherDeviceViewModel mViewModel;

    public OtherDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding headerBinding
        , androidx.appcompat.widget.AppCompatTextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // setContainedBinding makes the included header a child of this binding, so
        // ViewDataBinding manages it together with the parent.
        setContainedBinding(this.headerBinding);
        this.descriptionText = descriptionText;
    }

}
