/*
 * Follows the life-certificate device choice: a call on the web view's JavaScript bridge opens the
 * device list, and the test walks the "other devices" and device-info screens. The pick is then
 * handed back to the web view, which asks for the RD service's info. Results pass between
 * activities through runner.deliverResult, called once each screen is finishing. The row helper
 * measures and lays out the list at a fixed size so view holders exist to click.
 */
package in.gov.norbelix.negd.g2c.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.CommonInterface;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_detail_screen.DeviceInfoActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_select_screen.JPDeviceSelectActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen.OtherDeviceActivity;

import app.databinding.DeviceDetailBindingBase;

/** Life certificate: the page asks for the biometric device, the user picks it, its RD service is asked. */
@RunWith(RobolectricTestRunner.class)
public class BiometricJobTest {

    private static final long WAIT = AppRunner.WAIT;
    /**
     * A new runner is made for each test instance.
     */
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        // Stops the backend after each test, passed or failed.
        runner.stopBackend();
    }

    @Test
    public void pickedDeviceGoesBackToTheWebViewWhichAsksItsRdService() throws Exception {
        CommonWebViewActivity web = WebViewJobTest.openFirstService(runner);
        // Under Robolectric a WebView runs no JavaScript: the page's call is made on the object
        // that the activity registered with addJavascriptInterface.
        ShadowWebView page = shadowOf(web.webView);
        CommonInterface bridge = (CommonInterface) page.getJavascriptInterface("CommonInterface");
        // The two strings are the callback names passed in the page's call, one for success and
        // one for failure.
        bridge.selectBiometricDevice("onDevice", "onDeviceFailed");
        // The wait lasts until the list holds more than one row, meaning the devices have been
        // added.
        JPDeviceSelectActivity select = (JPDeviceSelectActivity) runner.runUntil(a -> a instanceof JPDeviceSelectActivity
                && ((JPDeviceSelectActivity) a).adapter.getItemCount() > 1, WAIT);

        // The stand-in's devices, then the "other devices" row.
        assertEquals(3, select.adapter.getItemCount());
        // Devices come first in listed order, and the "other devices" row is last.
        assertEquals("MSO 1300 E3", select.adapter.devices.get(0).getName());
        assertEquals("MFS 100", select.adapter.devices.get(1).getName());
        assertEquals(select.getString(R.string.other_devices), select.adapter.devices.get(2).getName());

        // "Other devices" shows its instructions; back returns to the list.
        row(select, 2).performClick();
        OtherDeviceActivity other = (OtherDeviceActivity) runner.runUntilShown(OtherDeviceActivity.class, WAIT);
        // The header's back button finishes the instructions screen.
        other.binding.headerBinding.backButton.performClick();
        assertTrue(other.isFinishing());
        // Delivering the finished screen's result must leave the device list open.
        runner.deliverResult(select, other);
        assertTrue(!select.isFinishing());

        // A listed device: its info screen, then "next" hands the choice back.
        row(select, 0).performClick();
        DeviceInfoActivity info = (DeviceInfoActivity) runner.runUntilShown(DeviceInfoActivity.class, WAIT);
        DeviceDetailBindingBase detail = info.binding;
        assertEquals("MSO 1300 E3", detail.deviceHeader.titleText.getText().toString());
        // textLabel2 acts as the next button that returns the chosen device.
        detail.textLabel2.performClick();
        assertTrue(info.isFinishing());
        runner.deliverResult(select, info);
        // The device list finishes once it gets the info screen's result.
        assertTrue(select.isFinishing());

        // The biometric device on the phone's USB port is the device's part: it is attached here.
        UsbManager usb = (UsbManager) runner.app().getSystemService(Context.USB_SERVICE);
        // UsbDevice is built through Shadow and its name field is set by reflection.
        UsbDevice scanner = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(scanner, "mName", "/dev/bus/usb/001/002");
        // The true argument attaches the device with permission already granted.
        shadowOf(usb).addOrUpdateUsbDevice(scanner, true);
        runner.deliverResult(web, select);
        // Earlier requests carry an explicit component and are skipped. The RD request is matched
        // by its action only.
        ShadowActivity.IntentForResult rd = shadowOf(web).getNextStartedActivityForResult();
        while (rd != null && rd.intent.getComponent() != null) {
            rd = shadowOf(web).getNextStartedActivityForResult(); // the screens asked for before
        }
        assertNotNull("RD service asked", rd);
        assertEquals("in.gov.uidai.rdservice.fp.INFO", rd.intent.getAction());
        assertEquals(CommonWebViewActivity.REQUEST_RD_INFO, rd.requestCode);
    }

    /**
     * Measures and lays out the list at exactly 720 by 4000 so every row up to position gets a
     * bound view holder.
     */
    private static View row(JPDeviceSelectActivity select, int position) {
        RecyclerView list = select.binding.deviceList;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
