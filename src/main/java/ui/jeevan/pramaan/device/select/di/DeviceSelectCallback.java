/*
 * Declares a single no-argument callback method for implementers.
 */
package ui.jeevan.pramaan.device.select.di;

public interface DeviceSelectCallback {
    void onSelectionDone();
}
