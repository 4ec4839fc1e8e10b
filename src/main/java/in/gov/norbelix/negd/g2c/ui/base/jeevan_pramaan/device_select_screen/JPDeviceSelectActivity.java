/*
 * Lists biometric devices for the life certificate flow and relays the chosen one back to its
 * caller. onCreate connects the view model, attaches the adapter to the RecyclerView and listens
 * to the view model's list. The loading indicator, shown before a fetch, is hidden by the next
 * change to that list. When offline, it shows a network message and fills the list with only the
 * other-devices row. A detail screen answering REQUEST_DEVICE returns its intent here, and
 * onSelectionDone finishes this screen with that same intent as its RESULT_OK result.
 */
package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_select_screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.JpDeviceSelectBinding;
import app.util.AnalyticsHelper;
import ui.jeevan.pramaan.device.select.di.DeviceSelectAdapter;
import ui.jeevan.pramaan.device.select.di.DeviceSelectCallback;

/**
 * Life certificate, step 1: the user picks the biometric device. A row opens the device's details
 * (or the instructions for other devices) for a result under request code 100; the device's
 * result (MORPHO_SELECTED or MANTRA_SELECTED with the page's callbacks) is passed back unchanged to
 * the web view that started this screen with "successCallback" and "failureCallback".
 */
public class JPDeviceSelectActivity extends BaseActivity<JpDeviceSelectBinding, JPDeviceSelectViewModel>
        implements DeviceSelectCallback {

    /**
     * Results under any other request code are ignored in onActivityResult.
     */
    public static final int REQUEST_DEVICE = 100;

    public JPDeviceSelectViewModel viewModel;
    public DeviceSelectAdapter adapter;
    public JpDeviceSelectBinding binding;
    /**
     * The detail screen's intent, kept so that onSelectionDone can return it as it came.
     */
    public Intent selectionResult;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_j_p_device_select;
    }

    @Override
    public JPDeviceSelectViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // This screen serves as the view model's DeviceSelectCallback.
        viewModel.setNavigator(this);
        binding.contentBinding.titleText.setText(getString(R.string.select_biometric_device));
        binding.contentBinding.backButton.setOnClickListener(v -> onBackPressed());

        adapter.setContext(this);
        binding.deviceList.setLayoutManager(new LinearLayoutManager(this));
        binding.deviceList.setAdapter(adapter);
        binding.executePendingBindings();

        // Each refill by showDevices clears and then adds at least the other-devices row, so an
        // insertion always follows and hides the loading indicator.
        viewModel.getObservableArrayList().addOnListChangedCallback(
                new ObservableList.OnListChangedCallback<ObservableList<DeviceData>>() {
                    @Override
                    public void onChanged(ObservableList<DeviceData> sender) {
                        hideLoading();
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<DeviceData> sender, int positionStart, int itemCount) {
                        hideLoading();
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<DeviceData> sender, int positionStart, int itemCount) {
                        hideLoading();
                    }

                    // Moves and removals leave the indicator alone; the removal fired by the clear
                    // before each refill is followed by an insertion that hides it.
                    @Override
                    public void onItemRangeMoved(ObservableList<DeviceData> sender, int fromPosition, int toPosition, int itemCount) {
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<DeviceData> sender, int positionStart, int itemCount) {
                    }
                });
        // showLoading comes before the fetch so that the list change from the answer, whether
        // success or error, hides it.
        if (isNetworkConnected()) {
            showLoading();
            viewModel.fetchDeviceList();
        } else {
            showToast(getString(R.string.please_check_network_and_try_again));
            // The empty list still produces the other-devices row, so an offline user can reach
            // the instructions for unlisted devices.
            viewModel.showDevices(new java.util.ArrayList<>());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "JP Device Select Screen");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen left with back returns RESULT_CANCELED, which keeps this list open for
        // another choice; null data does the same.
        if (requestCode == REQUEST_DEVICE && resultCode == Activity.RESULT_OK && data != null) {
            selectionResult = data;
            onSelectionDone();
        }
    }

    /** The device is chosen: its result goes back to the web view. */
    @Override
    public void onSelectionDone() {
        setResult(Activity.RESULT_OK, selectionResult);
        finish();
    }
}
