/*
 * Stand-in for the document-scanner library (com.jalratia.documentscanner), written for this
 * project: only the members the app uses. The library's screens and the app share their values
 * through these static fields.
 */
package com.jalratia.documentscanner.helpers;

import android.graphics.Bitmap;

/** Values shared between the app and the crop screen. */
public class ScannerConstants {

    /** The picture being cropped; the crop screen writes its result back here. */
    public static Bitmap selectedImageBitmap;

    /** Texts of the crop and close buttons and of the two error messages. */
    public static String cropText = "Crop", backText = "Close",
            imageError = "No image selected, please try again.",
            cropError = "The selected area is not a valid shape. Move the corners until the lines are blue.";

    /** Colour of the progress indicator, as "#rrggbb"; null leaves it untinted. */
    public static String progressColor = "#331199";

    /** Whether the crop screen also keeps a copy of each crop in the public Pictures folder. */
    public static boolean saveStorage = false;
}
