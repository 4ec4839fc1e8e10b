/*
 * Fills the component's activity-injector map with factory providers for six activities: the
 * common web view, the epub reader, the bar-code scanner, and the device selection, device info
 * and other-device screens. Each entry is a lambda, so nothing is built at registration. Every
 * get() creates a new module and wraps it in a view-model factory fed by the component's data
 * manager and scheduler providers. It then builds the members injector and passes it through the
 * component's screen method to yield the AndroidInjector factory.
 */
package app.di.component;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import app.otherdevice.di.OtherDeviceMembersInjector;
import app.otherdevice.di.OtherDeviceModule;
import app.otherdevice.di.OtherDeviceModule_ProvideViewModelFactory;
import app.ui.barcode.BarCodeScannerActivityMembersInjector;
import app.ui.barcode.BarCodeScannerModule;
import app.ui.barcode.BarCodeScannerViewModelProvider;
import in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.epub.SiegmannEpubActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_detail_screen.DeviceInfoActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_select_screen.JPDeviceSelectActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen.OtherDeviceActivity;
import ui.jeevan.pramaan.device.info.di.DeviceInfoActivityInjector;
import ui.jeevan.pramaan.device.info.di.DeviceInfoModule;
import ui.jeevan.pramaan.device.info.di.DeviceInfoModule_ProvideViewModelFactory;
import ui.jeevan.pramaan.device.select.di.JPDeviceSelectActivityInjector;
import ui.jeevan.pramaan.device.select.di.JPDeviceSelectModule;
import ui.jeevan.pramaan.device.select.di.JPDeviceSelectModule_ProvideAdapterFactory;
import ui.jeevan.pramaan.device.select.di.JPDeviceSelectModule_ProvideViewModelFactory;
import ui.webview.di.CommonWebViewActivityMembersInjector;
import ui.webview.di.CommonWebViewModelFactory;
import ui.webview.di.CommonWebViewModule;
import ui.webview.epub.di.EpubActivityMembersInjector;
import ui.webview.epub.di.EpubViewModelFactory;
import ui.webview.epub.di.EpubViewModelModule;

/** The injectors of the webview screens, added to the component's dispatching injectors. */
final class WebviewScreens {

    private WebviewScreens() {
    }

    /**
     * Map.put overwrites an existing key, so registering one of these classes again elsewhere
     * replaces this entry.
     */
    static void activities(DaggerAppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        // Besides its view model, the web view injector gets the TypedCipher provider and the
        // fragment injector as a method reference. fragmentInjector is therefore called on the
        // component whenever that injector asks for it, not once here.
        map.put(CommonWebViewActivity.class, () -> c.screen(new CommonWebViewActivityMembersInjector(
                new CommonWebViewModelFactory(new CommonWebViewModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider, c::fragmentInjector)));
        map.put(SiegmannEpubActivity.class, () -> c.screen(new EpubActivityMembersInjector(
                new EpubViewModelFactory(new EpubViewModelModule(), c.dataManagerProvider, c.schedulerProvider))));
        map.put(BarCodeScannerActivity.class, () -> c.screen(new BarCodeScannerActivityMembersInjector(
                new BarCodeScannerViewModelProvider(new BarCodeScannerModule(), c.dataManagerProvider, c.schedulerProvider))));
        map.put(JPDeviceSelectActivity.class, () -> {
            // Shared by the two factories below, so the view model and adapter of one injection
            // come from a single module.
            JPDeviceSelectModule module = new JPDeviceSelectModule();
            return c.screen(new JPDeviceSelectActivityInjector(
                    new JPDeviceSelectModule_ProvideViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider),
                    new JPDeviceSelectModule_ProvideAdapterFactory(module)));
        });
        // The device info and other-device injectors take only a view-model factory.
        map.put(DeviceInfoActivity.class, () -> c.screen(new DeviceInfoActivityInjector(
                new DeviceInfoModule_ProvideViewModelFactory(new DeviceInfoModule(), c.dataManagerProvider, c.schedulerProvider))));
        map.put(OtherDeviceActivity.class, () -> c.screen(new OtherDeviceMembersInjector(
                new OtherDeviceModule_ProvideViewModelFactory(new OtherDeviceModule(), c.dataManagerProvider,
                        c.schedulerProvider))));
    }
}
