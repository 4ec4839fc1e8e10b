/*
 * Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), written for
 * this project: only the members the app calls. start() opens CropImageActivity for a result under
 * CROP_IMAGE_ACTIVITY_REQUEST_CODE; the result is read back with getActivityResult().
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Entry point of the crop screen: a builder for its options and the reader of its result. */
public final class CropImage {

    /** The request code under which start() opens the crop screen. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /** The result code of a crop that failed (the error is in the result). */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    static final String CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    static final String OPTION_ASPECT_X = "aspectX";
    static final String OPTION_ASPECT_Y = "aspectY";
    static final String OPTION_FIX_ASPECT = "fixAspectRatio";
    static final String OPTION_MIN_WIDTH = "minWidth";
    static final String OPTION_MIN_HEIGHT = "minHeight";
    static final String OPTION_MAX_WIDTH = "maxWidth";
    static final String OPTION_MAX_HEIGHT = "maxHeight";
    static final String OPTION_QUALITY = "quality";
    static final String OPTION_GUIDELINES = "guidelines";

    private CropImage() {
    }

    /** A builder for cropping the image at the uri. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result that the crop screen returned in its intent, or null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
        Exception error = (Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_ERROR);
        return new ActivityResult(uri, error);
    }

    /** The options of one crop; start() opens the crop screen with them. */
    public static final class ActivityBuilder {
        private final Uri source;
        private final Bundle options = new Bundle();

        ActivityBuilder(Uri source) {
            this.source = source;
            options.putInt(OPTION_QUALITY, 90);
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            if (aspectRatioX <= 0 || aspectRatioY <= 0) {
                throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
            }
            options.putInt(OPTION_ASPECT_X, aspectRatioX);
            options.putInt(OPTION_ASPECT_Y, aspectRatioY);
            options.putBoolean(OPTION_FIX_ASPECT, true);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            options.putBoolean(OPTION_FIX_ASPECT, fixAspectRatio);
            return this;
        }

        public ActivityBuilder setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
            options.putInt(OPTION_MIN_WIDTH, minCropResultWidth);
            options.putInt(OPTION_MIN_HEIGHT, minCropResultHeight);
            return this;
        }

        public ActivityBuilder setMaxCropResultSize(int maxCropResultWidth, int maxCropResultHeight) {
            options.putInt(OPTION_MAX_WIDTH, maxCropResultWidth);
            options.putInt(OPTION_MAX_HEIGHT, maxCropResultHeight);
            return this;
        }

        public ActivityBuilder setOutputCompressQuality(int outputCompressQuality) {
            options.putInt(OPTION_QUALITY, outputCompressQuality);
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.putString(OPTION_GUIDELINES, guidelines.name());
            return this;
        }

        /** The intent that opens the crop screen with these options. */
        public Intent getIntent(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
            intent.putExtra(CROP_IMAGE_EXTRA_OPTIONS, options);
            return intent;
        }

        /** Opens the crop screen; its result comes to the activity under the request code. */
        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** What the crop screen returned: the cropped image, or the error that stopped it. */
    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
