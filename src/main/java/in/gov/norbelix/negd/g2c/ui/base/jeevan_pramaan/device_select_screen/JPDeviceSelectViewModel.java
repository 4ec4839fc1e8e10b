/*
 * Loads the device list through the data manager on the io scheduler, reads the answer on the ui
 * scheduler and always ends in showDevices, which rebuilds the bound list. An answer counts only
 * when rs equals "S" in any case and it carries a device list. Otherwise the text in rd, or a
 * retry message, is shown and the list holds only the other-devices row. ANError failures go to
 * handleError; other failures only clear the loading flag.
 */
package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_select_screen;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceData;
import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceListRequest;
import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceListResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.AnalyticsHelper;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import ui.jeevan.pramaan.device.select.di.DeviceSelectCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The biometric devices a life certificate can be given with, from the backend (getdevicelist),
 * followed by the "other devices" row. The list is replaced once per load, so the screen sees one
 * change when the answer (or the error) has come.
 */
public class JPDeviceSelectViewModel extends BaseViewModel<DeviceSelectCallback> {

    /**
     * Bound to the screen's RecyclerView; the activity listens to it to hide the loading
     * indicator.
     */
    public final ObservableList<DeviceData> observableArrayList = new ObservableArrayList<>();

    public JPDeviceSelectViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public ObservableList<DeviceData> getObservableArrayList() {
        return observableArrayList;
    }

    public void fetchDeviceList() {
        DeviceListRequest request = new DeviceListRequest();
        // The request is filled from the context and data manager before it is sent.
        request.init(context, getDataManager());
        setIsLoading(true);
        // The subscription goes into the view model's composite disposable along with its other
        // subscriptions.
        getCompositeDisposable().add(getDataManager().doGetDeviceList(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    setIsLoading(false);
                    DeviceListResponse data = JsonLoader.fetchJsonForMode(response, DeviceListResponse.class, context, 0);
                    List<DeviceData> devices = new ArrayList<>();
                    if (data != null && "S".equalsIgnoreCase(data.getRs()) && data.getPd() != null
                            && data.getPd().getDeviceList() != null) {
                        devices.addAll(data.getPd().getDeviceList());
                    } else {
                        AnalyticsHelper.showMessage(context, data != null && data.getRd() != null
                                ? data.getRd() : context.getString(R.string.please_try_again));
                    }
                    showDevices(devices);
                }, throwable -> {
                    if (throwable instanceof ANError) {
                        handleError((ANError) throwable);
                    } else {
                        setIsLoading(false);
                    }
                    // Both the success and error paths refill the list, so the screen always sees
                    // the change that ends its loading state.
                    showDevices(new ArrayList<>());
                }));
    }

    /** The devices and, last, the "other devices" row that opens the instructions for any device. */
    public void showDevices(List<DeviceData> devices) {
        DeviceData other = new DeviceData();
        other.name = context.getString(R.string.other_devices);
        other.make = context.getString(R.string.other_devices_make);
        other.img = "OTHER_DEVICE";
        // Copying leaves the caller's list untouched; an empty input gives exactly one row, the
        // other-devices entry.
        List<DeviceData> rows = new ArrayList<>(devices);
        rows.add(other);
        // The screen sees the whole list replaced: removals for the old rows, then one insertion
        // for the new ones.
        observableArrayList.clear();
        observableArrayList.addAll(rows);
    }
}
