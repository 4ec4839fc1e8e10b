package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {

    public static Bitmap decodeSampledBitmap(Context context, Uri uri, int reqSize) throws FileNotFoundException {
// First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream boundsStream = context.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(boundsStream, null, options);
        } finally {
            closeQuietly(boundsStream);
        }
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 2;
        if (reqSize != 0) {
            inSampleSize = 1;
            while ((width /= 2) >= reqSize && (height /= 2) >= reqSize) {
                inSampleSize *= 2;
            }
        }
        BitmapFactory.Options options1 = new BitmapFactory.Options();
        options1.inSampleSize = inSampleSize;
// Decode bitmap with inSampleSize set
        InputStream decodeStream = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(decodeStream, null, options1);
        } finally {
            closeQuietly(decodeStream);
        }
    }

    /** Closes a stream, ignoring null and a failed close. */
    public static void closeQuietly(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    public static Bitmap rotateBitmap(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap img = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source.recycle();
        return img;
    }

    public static String encodeToBase64(Bitmap b) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    public static byte[] compressToBytes(Bitmap b, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        Logger.debug("OutPutStream", "" + baos.size());
        return baos.toByteArray();
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, int quality) {
        Bitmap outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        float ratioX = width / (float) bitmap.getWidth();
        float ratioY = height / (float) bitmap.getHeight();
        float middleX = width / 2.0f;
        float middleY = height / 2.0f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(outBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        return outBitmap;
    }

    public static Bitmap textToBitmap(String text, float textSize, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = -paint.ascent(); // ascent() is negative
        int width = Math.max(1, (int) (paint.measureText(text) + 0.0f));
        int height = (int) (baseline + paint.descent() + 0.0f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }

    public static Bitmap loadBitmapFromUri(Context context, Uri imageUri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        // First specify only option values
        InputStream inputStream = context.getContentResolver().openInputStream(imageUri);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();
        // Calculate inSampleSize with data provided in options
        options.inSampleSize = calculateInSampleSize(options, 1024, 1024);
        options.inJustDecodeBounds = false;
        inputStream = context.getContentResolver().openInputStream(imageUri);
        bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();
        // After getting bitmap try to orient the image going by the EXIF information
        bitmap = correctOrientation(context, bitmap, imageUri);
        return bitmap;
    }

    // Method to calculate inSample size
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {

            final int heightRatio = Math.round((float) options.outHeight / (float) reqHeight);
            final int widthRatio = Math.round((float) options.outWidth / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        final float totalPixels = options.outWidth * options.outHeight;

        // Anything more than 2x the requested pixels we'll sample down further
        final float totalReqPixelsCap = (reqWidth * reqHeight) * 2;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    // Method to correct the image orientation by the given EXIF info
    public static Bitmap correctOrientation(Context context, Bitmap bitmap, Uri imageUri) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(imageUri);
        ExifInterface ei;

        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M || !"file".equals(imageUri.getScheme()))
                ei = new ExifInterface(input);
            else
                ei = new ExifInterface(imageUri.getPath());
        } finally {
            closeQuietly(input);
        }
        int orientation = ei.getAttributeInt("Orientation", 1);
        // EXIF orientation values: 6 = rotate 90, 3 = rotate 180, 8 = rotate 270
        switch (orientation) {
            case 6:
                return rotateBitmap(bitmap, 90);
            case 3:
                return rotateBitmap(bitmap, 180);
            case 8:
                return rotateBitmap(bitmap, 270);
            default:
                return bitmap;
        }
    }
}
