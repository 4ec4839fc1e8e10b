/*
 * Stand-in for the Mobile Vision barcode scanner library (xyz.belvi.mobilevisionbarcodescanner),
 * written for this project: only the members the app uses.
 */
package xyz.belvi.mobilevisionbarcodescanner;

import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

/** Receives what a BarcodeCapture fragment reads. Called on the detector's thread. */
public interface BarcodeRetriever {

    /** One code was read. */
    void onRetrieved(Barcode barcode);

    /** Several codes were in frame: the first one detected, and all of them. */
    void onRetrievedMultiple(Barcode closetToClick, List<BarcodeGraphic> barcode);

    /** Scanning cannot run (no camera, no detector). */
    void onRetrievedFailed(String reason);

    /** The user refused the camera permission. */
    void onPermissionRequestDenied();
}
