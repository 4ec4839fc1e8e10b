/*
 * Hosts a barcode capture fragment and returns the first barcode it reads to the calling activity.
 * onCreate finds the capture fragment in the layout and registers this activity as its retriever,
 * so the fragment reports results through the BarcodeRetriever callbacks below. A single read is
 * packed into the result intent under "scanResult" and the screen closes. A read with several
 * codes in frame instead shows a dialog listing them and keeps the screen open.
 */
package in.gov.norbelix.negd.g2c.ui.base.bar_code_screen;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture;
import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.vision.barcode.Barcode;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.BarCodeScannerBinding;
import app.util.AnalyticsHelper;
import app.util.Logger;
import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever;

import java.util.List;

public class BarCodeScannerActivity extends BaseActivity<BarCodeScannerBinding, BarCodeScannerViewModel> implements BarcodeRetriever {
    public static final String TAG = BarCodeScannerActivity.class.getSimpleName();
    public BarCodeScannerViewModel viewModel;
    public BarCodeScannerBinding binding;
    public BarcodeCapture barcodeCapture;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bar_code_scanner;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        // The fragment is looked up by its layout id, so the layout must declare it under
        // R.id.barcode; otherwise the lookup yields null and setRetrieval throws.
        barcodeCapture =
                (BarcodeCapture) getSupportFragmentManager().findFragmentById(R.id.barcode);
        barcodeCapture.setRetrieval(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Barcode Scan Screen");
    }

    @Override
    public BarCodeScannerViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Returns the read barcode value to the caller and stops the capture.
     *
     * @param barcode barcode which was read
     */
    @Override
    public void onRetrieved(final Barcode barcode) {
        Logger.info(TAG, "Barcode read: " + barcode.displayValue);
        // Setting the result and finishing are posted to the UI thread. stopScanning below is
        // called right after posting, on the calling thread, without waiting for that posted work.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("scanResult", barcode.displayValue);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        barcodeCapture.stopScanning();
    }

    @Override
    public void onRetrievedFailed(String error) {

    }

    @Override
    public void onRetrievedMultiple(final Barcode barcode, final List<BarcodeGraphic> barcodes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Inside the loop, barcode is a new local bound to each code in frame, shadowing
                // the selected one. With two codes in frame the message ends "1. <first>\n2.
                // <second>\n".
                String codes = "Code selected : " + barcode.displayValue + "\n\nother codes in frame include : \n";
                for (int index = 0; index < barcodes.size(); index++) {
                    Barcode barcode = barcodes.get(index).getBarcode();
                    codes += (index + 1) + ". " + barcode.displayValue + "\n";
                }
                new AlertDialog.Builder(BarCodeScannerActivity.this)
                        .setTitle("code retrieved")
                        .setMessage(codes)
                        .show();
            }
        });
    }

    @Override
    public void onPermissionRequestDenied() {

    }

}
