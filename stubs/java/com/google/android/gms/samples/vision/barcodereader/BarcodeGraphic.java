/*
 * Stand-in for the Mobile Vision barcode scanner library (com.google.android.gms.samples.vision.
 * barcodereader), written for this project: only the members the app uses.
 */
package com.google.android.gms.samples.vision.barcodereader;

import com.google.android.gms.vision.barcode.Barcode;

/** One code seen in the camera frame. */
public class BarcodeGraphic {

    private final Barcode barcode;

    public BarcodeGraphic(Barcode barcode) {
        this.barcode = barcode;
    }

    public Barcode getBarcode() {
        return barcode;
    }
}
