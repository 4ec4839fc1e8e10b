/*
 * Shows one biometric device passed in the "bioDevice" extra. onCreate hands the device and both
 * callback strings to the view model, binds the device to the layout and wires the back button and
 * the RD service app row. If there is no device, the screen shows a retry message and closes
 * before the view model is touched.
 */
package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_detail_screen;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.DeviceDetailBindingBase;
import app.util.AnalyticsHelper;

/**
 * Life certificate, step 2: the details of the device chosen in the list ("bioDevice"), its
 * maker's support, its RD service app and the "next" that confirms it (see DeviceInfoViewModel).
 */
public class DeviceInfoActivity extends BaseActivity<DeviceDetailBindingBase, DeviceInfoViewModel> {

    public DeviceInfoViewModel viewModel;
    public DeviceDetailBindingBase binding;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info;
    }

    @Override
    public DeviceInfoViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        DeviceData device = getIntent().getParcelableExtra("bioDevice");
        if (device == null) {
            showToast(getString(R.string.please_try_again));
            finish();
            // The return is needed because finish does not stop onCreate; without it, setDevice
            // would call getters on a null device and throw.
            return;
        }
        // Either callback extra may be absent; setDevice turns a null into an empty string.
        viewModel.setDevice(device, getIntent().getStringExtra("successCallback"),
                getIntent().getStringExtra("failureCallback"));
        binding.setDeviceData(device);
        binding.deviceHeader.titleText.setText(device.getName());
        binding.deviceHeader.backButton.setOnClickListener(v -> onBackPressed());
        binding.layoutFirst.setOnClickListener(v -> viewModel.clickRdServiceApp());
        // Applies the bound device now rather than on the next frame, so the first drawn screen
        // already shows its texts.
        binding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "JP Device Info Screen");
    }
}
