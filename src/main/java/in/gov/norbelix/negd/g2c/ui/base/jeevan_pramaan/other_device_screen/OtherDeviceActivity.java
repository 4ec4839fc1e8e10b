/*
 * Shows how to use a biometric device that is not in the list. onCreate sets the header title and
 * makes the header's back button act like system back. onResume reports the screen to analytics
 * each time it returns to the front. No result is set here, so the list screen, which acts only on
 * RESULT_OK, stays open when this screen closes.
 */
package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.OtherDeviceBinding;
import app.util.AnalyticsHelper;

/**
 * Life certificate: how to use a biometric device that the list does not name.
 */
public class OtherDeviceActivity extends BaseActivity<OtherDeviceBinding, OtherDeviceViewModel> {

    public OtherDeviceViewModel viewModel;
    public OtherDeviceBinding binding;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_device;
    }

    @Override
    public OtherDeviceViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.headerBinding.titleText.setText(getString(R.string.other_devices));
        binding.headerBinding.backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "JP Other Device Screen");
    }
}
