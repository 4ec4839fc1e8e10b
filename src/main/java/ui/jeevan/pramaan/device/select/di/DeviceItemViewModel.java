/*
 * Backs one row of the device selection list and opens the next screen when that row is tapped.
 * The constructor copies the device's name, image and make into observable fields. onItemClick
 * routes to one of two activities and forwards the launching activity's callback extras, so the
 * result returns to the selecting activity under REQUEST_DEVICE.
 */
package ui.jeevan.pramaan.device.select.di;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_detail_screen.DeviceInfoActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_select_screen.JPDeviceSelectActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen.OtherDeviceActivity;

public class DeviceItemViewModel {

    public final DeviceData device;

    public ObservableField<String> nameField;

    public ObservableField<String> makeField;

    public ObservableField<String> imageField;

    /**
     * Must be the hosting JPDeviceSelectActivity, because onItemClick casts it to that type and
     * any other Context throws ClassCastException.
     */
    public Context context;

    public DeviceItemViewModel(DeviceData device, Context context) {
        this.device = device;
        // The values are read once here, so later edits to the DeviceData do not update these
        // fields.
        this.nameField = new ObservableField<>(device.getName());
        this.imageField = new ObservableField<>(device.getImg());
        this.makeField = new ObservableField<>(device.getMake());
        this.context = context;
    }

    public void onItemClick(int position, DeviceData deviceData) {
        // Compares against the localized "other devices" label, ignoring case. A device whose name
        // matches that label in the current locale opens OtherDeviceActivity instead of the detail
        // screen.
        if (deviceData.getName().equalsIgnoreCase(context.getString(R.string.other_devices))) {
            Intent intent = new Intent(context, OtherDeviceActivity.class);
            intent.putExtra("successCallback", ((JPDeviceSelectActivity) context).getIntent().getStringExtra("successCallback"));
            intent.putExtra("failureCallback", ((JPDeviceSelectActivity) context).getIntent().getStringExtra("failureCallback"));
            ((JPDeviceSelectActivity) context).startActivityForResult(intent, JPDeviceSelectActivity.REQUEST_DEVICE);
        } else {
            Intent intent = new Intent(context, DeviceInfoActivity.class);
            // Carries this row's device to DeviceInfoActivity under the key bioDevice, along with
            // both callback extras.
            intent.putExtra("bioDevice", device);
            intent.putExtra("successCallback", ((JPDeviceSelectActivity) context).getIntent().getStringExtra("successCallback"));
            intent.putExtra("failureCallback", ((JPDeviceSelectActivity) context).getIntent().getStringExtra("failureCallback"));
            ((JPDeviceSelectActivity) context).startActivityForResult(intent, JPDeviceSelectActivity.REQUEST_DEVICE);
        }
    }
}
