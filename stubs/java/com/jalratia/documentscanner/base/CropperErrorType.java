/*
 * Stand-in for the document-scanner library (com.jalratia.documentscanner), written for this
 * project: only the members the app uses.
 */
package com.jalratia.documentscanner.base;

/** The errors that DocumentScanActivity reports to its screen through showError. */
public enum CropperErrorType {
    /** The corners do not enclose a valid four-sided area, or the crop itself failed. */
    CROP_ERROR
}
