/*
 * Gives typed access to a device selection screen's included app bar binding and its device
 * RecyclerView, plus a bindable view model whose setter a subclass supplies. The app bar binding
 * is registered as contained, so ViewDataBinding treats it as part of this layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class JpDeviceSelectBinding extends ViewDataBinding {

    @Bindable
    public in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_select_screen.JPDeviceSelectViewModel viewModel;
    public abstract void setViewModel(in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_select_screen.JPDeviceSelectViewModel viewModel);

    public final AppBarBinding contentBinding;
    public final androidx.recyclerview.widget.RecyclerView deviceList;

    public JpDeviceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding contentBinding, androidx.recyclerview.widget.RecyclerView deviceList) {
        super(_bindingComponent, _root, _localFieldCount);

        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);
        this.deviceList = deviceList;

    }
}
