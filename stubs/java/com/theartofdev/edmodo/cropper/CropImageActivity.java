/*
 * Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), written for
 * this project. The library's screen lets the user move a crop window; this one crops without
 * asking: the largest centred window of the requested aspect ratio (the whole image when no ratio is
 * fixed), scaled down to the maximum result size, and written as a JPEG at the requested quality.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Crops the source image of its intent and returns the cropped file's uri as its result. */
public class CropImageActivity extends Activity {

    /** Images are decoded at most this large on their longer side before cropping. */
    private static final int MAX_DECODE_SIDE = 4096;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the result and finish() happen inside onCreate with no screen shown. In the
        // library, backing out of the crop screen returns RESULT_CANCELED; here every start ends
        // in RESULT_OK or the error code.
        Intent result = new Intent();
        try {
            Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
            Bundle options = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
            if (source == null) {
                throw new IOException("No image to crop");
            }
            Uri cropped = crop(source, options != null ? options : new Bundle());
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped);
            setResult(RESULT_OK, result);
        } catch (Exception | OutOfMemoryError e) {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_ERROR, e instanceof Exception ? (Exception) e : new Exception(e));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Uri crop(Uri source, Bundle options) throws IOException {
        Bitmap image = decode(source);
        int width = image.getWidth();
        int height = image.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        int aspectX = options.getInt(CropImage.OPTION_ASPECT_X, 0);
        int aspectY = options.getInt(CropImage.OPTION_ASPECT_Y, 0);
        if (options.getBoolean(CropImage.OPTION_FIX_ASPECT, false) && aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                cropWidth = (int) ((long) height * aspectX / aspectY);
            } else {
                cropHeight = (int) ((long) width * aspectY / aspectX);
            }
        }
        int minWidth = options.getInt(CropImage.OPTION_MIN_WIDTH, 0);
        int minHeight = options.getInt(CropImage.OPTION_MIN_HEIGHT, 0);
        cropWidth = Math.max(1, Math.min(width, Math.max(cropWidth, minWidth)));
        cropHeight = Math.max(1, Math.min(height, Math.max(cropHeight, minHeight)));
        Bitmap cropped = Bitmap.createBitmap(image, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);

        int maxWidth = options.getInt(CropImage.OPTION_MAX_WIDTH, 0);
        int maxHeight = options.getInt(CropImage.OPTION_MAX_HEIGHT, 0);
        // The library keeps the crop window from growing past the maximum result size. This stub
        // crops first and then scales the bitmap down to fit the maximum.
        if (maxWidth > 0 && maxHeight > 0 && (cropWidth > maxWidth || cropHeight > maxHeight)) {
            float scale = Math.min((float) maxWidth / cropWidth, (float) maxHeight / cropHeight);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)),
                    Math.max(1, Math.round(cropHeight * scale)), true);
        }

        File out = new File(getCacheDir(), "cropped-" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            int quality = options.getInt(CropImage.OPTION_QUALITY, 90);
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, quality)), stream)) {
                throw new IOException("The cropped image could not be written");
            }
        }
        return Uri.fromFile(out);
    }

    private Bitmap decode(Uri source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream stream = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(stream, null, bounds);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > MAX_DECODE_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap image;
        try (InputStream stream = getContentResolver().openInputStream(source)) {
            image = BitmapFactory.decodeStream(stream, null, decode);
        }
        if (image == null) {
            throw new IOException("Not an image: " + source);
        }
        return image;
    }
}
