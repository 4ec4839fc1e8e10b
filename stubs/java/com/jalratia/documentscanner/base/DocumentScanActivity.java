/*
 * Stand-in for the document-scanner library (com.jalratia.documentscanner), written for this
 * project: only the members the app's crop screen uses. The library finds the document's edges with
 * OpenCV; this one looks for the area that stands out from the picture's border (a page on a
 * darker or lighter background) and falls back to the whole picture, and straightens the chosen
 * four-sided area with a perspective transform.
 */
package com.jalratia.documentscanner.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalratia.documentscanner.libraries.PolygonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of a crop screen. The screen hands over its views and picture through the abstract
 * methods; startCropping shows the picture fitted to the holder with the detected corners, and
 * getCroppedImage returns the area inside the corners as an upright rectangle.
 */
public abstract class DocumentScanActivity extends AppCompatActivity {

    /** Side, in pixels, of the reduced copy that the edge search looks at. */
    private static final int DETECT_SIZE = 256;

    protected CompositeDisposable disposable = new CompositeDisposable();
    private Bitmap selectedImage;
    private Bitmap displayedImage;

    protected abstract FrameLayout getHolderImageCrop();

    protected abstract ImageView getImageView();

    protected abstract PolygonView getPolygonView();

    protected abstract void showProgressBar();

    protected abstract void hideProgressBar();

    protected abstract void showError(CropperErrorType errorType);

    protected abstract Bitmap getBitmapImage();

    /** Takes the screen's current picture and shows it, fitted to the holder, with its corners. */
    protected void startCropping() {
        selectedImage = getBitmapImage();
        if (selectedImage == null) {
            showError(CropperErrorType.CROP_ERROR);
            return;
        }
        showProgressBar();
        final Bitmap source = selectedImage;
        disposable.add(Observable.fromCallable(() -> findEdgePoints(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(relativePoints -> {
                    hideProgressBar();
                    whenLaidOut(() -> initializeCropping(source, relativePoints));
                }, throwable -> {
                    hideProgressBar();
                    showError(CropperErrorType.CROP_ERROR);
                }));
    }

    /** Runs the action once the holder has a size (at once when it already has one). */
    private void whenLaidOut(final Runnable action) {
        final FrameLayout holder = getHolderImageCrop();
        if (holder.getWidth() > 0 && holder.getHeight() > 0) {
            action.run();
            return;
        }
        holder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (holder.getWidth() > 0 && holder.getHeight() > 0) {
                    holder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    action.run();
                }
            }
        });
    }

    /**
     * Shows the picture scaled into the holder and lays the polygon over it with the corners found
     * (given as fractions of the picture's width and height).
     */
    private void initializeCropping(Bitmap source, List<PointF> relativePoints) {
        if (source != selectedImage) {
            return;
        }
        try {
            displayedImage = scaledBitmap(source, getHolderImageCrop().getWidth(), getHolderImageCrop().getHeight());
            getImageView().setImageBitmap(displayedImage);
            List<PointF> scaled = new ArrayList<>();
            for (PointF p : relativePoints) {
                scaled.add(new PointF(p.x * displayedImage.getWidth(), p.y * displayedImage.getHeight()));
            }
            PolygonView polygonView = getPolygonView();
            Map<Integer, PointF> ordered = polygonView.getOrderedPoints(scaled);
            if (!polygonView.isValidShape(ordered)) {
                ordered = getOutlinePoints(displayedImage);
            }
            polygonView.setPoints(ordered);
            int padding = polygonView.getPadding();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    displayedImage.getWidth() + 2 * padding, displayedImage.getHeight() + 2 * padding);
            layoutParams.gravity = Gravity.CENTER;
            polygonView.setLayoutParams(layoutParams);
            polygonView.setPointColor(Color.parseColor("#3f51b5"));
            polygonView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            showError(CropperErrorType.CROP_ERROR);
        }
    }

    /**
     * The area inside the polygon's corners, in the picture's full resolution, straightened into a
     * rectangle as wide as the longer of its top and bottom edges and as tall as the longer of its
     * sides. Null (after showError) when the corners do not form a valid shape or the crop fails.
     */
    protected Bitmap getCroppedImage() {
        try {
            Map<Integer, PointF> points = getPolygonView().getPoints();
            if (!getPolygonView().isValidShape(points) || displayedImage == null) {
                showError(CropperErrorType.CROP_ERROR);
                return null;
            }
            float xRatio = (float) selectedImage.getWidth() / displayedImage.getWidth();
            float yRatio = (float) selectedImage.getHeight() / displayedImage.getHeight();
            PointF tl = scale(points.get(0), xRatio, yRatio);
            PointF tr = scale(points.get(1), xRatio, yRatio);
            PointF bl = scale(points.get(2), xRatio, yRatio);
            PointF br = scale(points.get(3), xRatio, yRatio);
            int width = Math.round(Math.max(distance(tl, tr), distance(bl, br)));
            int height = Math.round(Math.max(distance(tl, bl), distance(tr, br)));
            if (width <= 0 || height <= 0) {
                showError(CropperErrorType.CROP_ERROR);
                return null;
            }
            float[] src = {tl.x, tl.y, tr.x, tr.y, br.x, br.y, bl.x, bl.y};
            float[] dst = {0, 0, width, 0, width, height, 0, height};
            Matrix matrix = new Matrix();
            if (!matrix.setPolyToPoly(src, 0, dst, 0, 4)) {
                showError(CropperErrorType.CROP_ERROR);
                return null;
            }
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(selectedImage, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
            return result;
        } catch (Exception e) {
            showError(CropperErrorType.CROP_ERROR);
            return null;
        }
    }

    /** The bitmap scaled, keeping its proportions, to fit inside width x height. */
    protected Bitmap scaledBitmap(Bitmap bitmap, int width, int height) {
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, width, height),
                Matrix.ScaleToFit.CENTER);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /** The bitmap turned clockwise by angle degrees. */
    protected Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private static PointF scale(PointF p, float xRatio, float yRatio) {
        return new PointF(p.x * xRatio, p.y * yRatio);
    }

    private static float distance(PointF a, PointF b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }

    private static Map<Integer, PointF> getOutlinePoints(Bitmap bitmap) {
        Map<Integer, PointF> outline = new HashMap<>();
        outline.put(0, new PointF(0, 0));
        outline.put(1, new PointF(bitmap.getWidth(), 0));
        outline.put(2, new PointF(0, bitmap.getHeight()));
        outline.put(3, new PointF(bitmap.getWidth(), bitmap.getHeight()));
        return outline;
    }

    /**
     * The corners of the document, as fractions of the picture's size; empty when none stands out.
     * On a reduced grey copy, the pixels are split into dark and light at the threshold that best
     * separates the two (Otsu's method); the class that most of the border belongs to is the
     * background. The document's corners are the extreme pixels of the other class: smallest and
     * largest x + y (top left, bottom right), largest and smallest x - y (top right, bottom left).
     * A document covering under a tenth of the picture counts as none.
     */
    private static List<PointF> findEdgePoints(Bitmap source) {
        List<PointF> corners = new ArrayList<>();
        float reduce = Math.min(1f, (float) DETECT_SIZE / Math.max(source.getWidth(), source.getHeight()));
        int w = Math.max(1, Math.round(source.getWidth() * reduce));
        int h = Math.max(1, Math.round(source.getHeight() * reduce));
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] grey = new int[w * h];
        int[] histogram = new int[256];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            grey[i] = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            histogram[grey[i]]++;
        }
        int threshold = otsuThreshold(histogram, pixels.length);
        int borderLight = 0, borderCount = 0;
        for (int x = 0; x < w; x++) {
            borderLight += (grey[x] > threshold ? 1 : 0) + (grey[(h - 1) * w + x] > threshold ? 1 : 0);
            borderCount += 2;
        }
        for (int y = 0; y < h; y++) {
            borderLight += (grey[y * w] > threshold ? 1 : 0) + (grey[y * w + w - 1] > threshold ? 1 : 0);
            borderCount += 2;
        }
        boolean documentIsLight = borderLight * 2 < borderCount;
        int count = 0;
        int minSum = Integer.MAX_VALUE, maxSum = Integer.MIN_VALUE, minDiff = Integer.MAX_VALUE, maxDiff = Integer.MIN_VALUE;
        int[] tl = null, br = null, bl = null, tr = null;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean light = grey[y * w + x] > threshold;
                if (light != documentIsLight) {
                    continue;
                }
                count++;
                int sum = x + y, diff = x - y;
                if (sum < minSum) { minSum = sum; tl = new int[]{x, y}; }
                if (sum > maxSum) { maxSum = sum; br = new int[]{x, y}; }
                if (diff < minDiff) { minDiff = diff; bl = new int[]{x, y}; }
                if (diff > maxDiff) { maxDiff = diff; tr = new int[]{x, y}; }
            }
        }
        if (count * 10 < w * h || count == w * h) {
            return corners;
        }
        for (int[] p : new int[][]{tl, tr, bl, br}) {
            corners.add(new PointF((p[0] + 0.5f) / w, (p[1] + 0.5f) / h));
        }
        return corners;
    }

    private static int otsuThreshold(int[] histogram, int total) {
        long sumAll = 0;
        for (int i = 0; i < 256; i++) {
            sumAll += (long) i * histogram[i];
        }
        long sumBackground = 0;
        int weightBackground = 0;
        double bestVariance = -1;
        int best = 127;
        for (int t = 0; t < 256; t++) {
            weightBackground += histogram[t];
            if (weightBackground == 0) {
                continue;
            }
            int weightForeground = total - weightBackground;
            if (weightForeground == 0) {
                break;
            }
            sumBackground += (long) t * histogram[t];
            double meanBackground = (double) sumBackground / weightBackground;
            double meanForeground = (double) (sumAll - sumBackground) / weightForeground;
            double variance = (double) weightBackground * weightForeground
                    * (meanBackground - meanForeground) * (meanBackground - meanForeground);
            if (variance > bestVariance) {
                bestVariance = variance;
                best = t;
            }
        }
        return best;
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposable.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
}
