/*
 * Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), written for
 * this project: only the members the app calls.
 */
package com.theartofdev.edmodo.cropper;

/** The crop view's options that the app sets through CropImage.ActivityBuilder. */
public class CropImageView {

    private CropImageView() {
    }

    /** When the crop window shows its guide lines. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
