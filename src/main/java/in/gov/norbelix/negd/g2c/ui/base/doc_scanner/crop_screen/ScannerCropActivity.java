/*
 * A crop screen built on the library's DocumentScanActivity that works on the bitmap left in
 * ScannerConstants.selectedImageBitmap. The user can adjust a polygon, rotate, toggle grayscale or
 * reset. The result goes back by writing the cropped bitmap into that same static field and
 * finishing with RESULT_OK. croppedBitmap is the working image and isOriginal is the grayscale
 * flag, and both are shared by every listener. Rotate, invert and crop each run on the io
 * scheduler through the inherited disposable: showProgressBar disables the container's views
 * first, and the main-thread consumer hides it again.
 */
package in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalratia.documentscanner.base.CropperErrorType;
import com.jalratia.documentscanner.base.DocumentScanActivity;
import com.jalratia.documentscanner.libraries.PolygonView;

import com.jalratia.documentscanner.helpers.ScannerConstants;

import in.gov.norbelix.negd.g2c.international.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class ScannerCropActivity extends DocumentScanActivity {

    public FrameLayout holderImageCrop;
    public PolygonView polygonView;
    public ImageView imageView;
    public ProgressBar progressBar;
    /**
     * Starts as the shared selectedImageBitmap reference itself, not a copy. Rotation, grayscale
     * and crop replace it with new bitmaps.
     */
    public Bitmap croppedBitmap;
    /**
     * Set to true once toggleGrayscale has drawn the image in grayscale; each toggle flips it, and
     * onCreate and reset set it back to false.
     */
    public boolean isOriginal;

    @Override
    public void showError(CropperErrorType errorType)
    {
        // Only CROP_ERROR is handled; the toast is posted to the UI thread so the error can be
        // reported from a background thread.
        switch (errorType)
        {
            case CROP_ERROR:
            {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ScannerCropActivity.this, ScannerConstants.cropError, Toast.LENGTH_LONG).show();
                    }
                });

                break;
            }

        }
    }

    @Override
    public Bitmap getBitmapImage() {
        return croppedBitmap;
    }

    @Override
    public FrameLayout getHolderImageCrop() {
        return holderImageCrop;
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public PolygonView getPolygonView() {
        return polygonView;
    }

    @Override
    public void hideProgressBar() {
        // Re-enables every view under rlContainer recursively. It is paired with showProgressBar,
        // which disables them so a second job cannot start while one is running.
        setChildrenEnabled((RelativeLayout) findViewById(R.id.rlContainer),true);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        setChildrenEnabled((RelativeLayout) findViewById(R.id.rlContainer),false);
        progressBar.setVisibility(View.VISIBLE);
    }

    public final void setupViews()
    {
        Button btnImageCrop = findViewById(R.id.btnImageCrop);
        Button btnClose = findViewById(R.id.btnClose);
        holderImageCrop = (FrameLayout) findViewById(R.id.holderImageCrop);
        imageView = (ImageView) findViewById(R.id.imageView);
        ImageView ivRotate = (ImageView) findViewById(R.id.ivRotate);
        ImageView ivInvert = (ImageView) findViewById(R.id.ivInvert);
        AppCompatImageView ivRebase = (AppCompatImageView) findViewById(R.id.ivRebase);

        btnImageCrop.setText(ScannerConstants.cropText);
        btnClose.setText(ScannerConstants.backText);

        polygonView = (PolygonView) findViewById(R.id.polygonView);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // The tint goes to the indeterminate drawable if there is one, otherwise to the progress
        // drawable, and only when a colour is configured. Color.parseColor throws on a malformed
        // colour string.
        if(progressBar.getIndeterminateDrawable() != null && ScannerConstants.progressColor != null) progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(ScannerConstants.progressColor), PorterDuff.Mode.MULTIPLY);
        else if(progressBar.getProgressDrawable() != null && ScannerConstants.progressColor != null) progressBar.getProgressDrawable().setColorFilter(Color.parseColor(ScannerConstants.progressColor), PorterDuff.Mode.MULTIPLY);

        btnImageCrop.setOnClickListener(cropClickListener);

        btnClose.setOnClickListener(closeClickListener);

        ivRotate.setOnClickListener(rotateClickListener);

        ivInvert.setOnClickListener(invertClickListener);

        ivRebase.setOnClickListener(rebaseClickListener);

        // Cropping starts only after every view and listener is bound, since the overridden
        // getters return these fields.
        startCropping();
    }

    public View.OnClickListener cropClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showProgressBar();
            disposable.add(Observable.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    croppedBitmap = getCroppedImage();

                    // In grayscale mode the crop result is drawn again through a zero-saturation
                    // colour matrix, so the returned image stays gray.
                    if(croppedBitmap!=null && isOriginal) {
                        Bitmap bmpMonochrome = Bitmap.createBitmap(croppedBitmap.getWidth(), croppedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bmpMonochrome);
                        ColorMatrix ma = new ColorMatrix();
                        ma.setSaturation(0);
                        Paint paint = new Paint();
                        paint.setColorFilter(new ColorMatrixColorFilter(ma));
                        canvas.drawBitmap(croppedBitmap, 0, 0, paint);
                        croppedBitmap = bmpMonochrome.copy(bmpMonochrome.getConfig(), true);
                    }

                    // The Boolean is false on every path; the consumer checks croppedBitmap
                    // instead.
                    if(croppedBitmap == null) return false;
                    // The saved file's path is not used; saving happens only when the saveStorage
                    // flag is set.
                    if(ScannerConstants.saveStorage) saveCroppedImage(croppedBitmap);
                    return false;
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean o)
                {
                    hideProgressBar();
                    // A null crop leaves the screen open with the progress bar hidden.
                    if(croppedBitmap != null)
                    {
                        // The result replaces the shared input bitmap, which is how the caller
                        // receives it.
                        ScannerConstants.selectedImageBitmap = croppedBitmap;
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }));
        }
    };

    public View.OnClickListener rebaseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Resetting copies the shared input again, dropping every rotation and grayscale
            // change, and clears the flag before cropping restarts.
            croppedBitmap = ScannerConstants.selectedImageBitmap.copy(ScannerConstants.selectedImageBitmap.getConfig(), true);
            isOriginal = false;
            startCropping();
        }
    };

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public View.OnClickListener invertClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showProgressBar();
            disposable.add(Observable.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    toggleGrayscale();
                    return false;
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean o)
                {
                    hideProgressBar();
                    try
                    {
                        // The new bitmap is scaled to the holder's current size for display; any
                        // failure shows a retry toast instead.
                        Bitmap bitmap = scaledBitmap(croppedBitmap,holderImageCrop.getWidth(),holderImageCrop.getHeight());
                        imageView.setImageBitmap(bitmap);
                    }
                    catch(Exception e)
                    {
                        Toast.makeText(ScannerCropActivity.this, getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                    }
                }
            }));
        }
    };

    public View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showProgressBar();
            disposable.add(Observable.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    try
                    {
                        // With no working image, a fresh copy of the input is rotated; the rotated
                        // result is returned early and the shared path below is skipped.
                        if(croppedBitmap == null)
                        {
                            croppedBitmap = ScannerConstants.selectedImageBitmap.copy(ScannerConstants.selectedImageBitmap.getConfig(), true);
                            // When the flag is set, toggleGrayscale takes its copy branch, which
                            // clears the flag without redrawing pixels before the 90-degree
                            // rotation.
                            if(isOriginal) toggleGrayscale();
                            croppedBitmap = rotateBitmap(croppedBitmap,90F);
                            return false;
                        }

                        if(isOriginal) toggleGrayscale();
                        croppedBitmap = rotateBitmap(croppedBitmap,90F);
                    }
                    catch(Exception e)
                    {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ScannerCropActivity.this, getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                            }
                        });
                    }

                    return false;
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean o)
                {
                    hideProgressBar();
                    // Cropping restarts so the polygon and view reflect the rotated bitmap.
                    startCropping();
                }
            }));
        }
    };

    /**
     * Toggles the working bitmap between grayscale and the original colours.
     * */
    public final void toggleGrayscale()
    {
        // Falls back to a mutable copy of the shared input when no working image exists yet.
        if(croppedBitmap == null) croppedBitmap = ScannerConstants.selectedImageBitmap.copy(ScannerConstants.selectedImageBitmap.getConfig(), true);

        // Only the colour-to-grayscale direction redraws pixels, using saturation 0 on a new
        // ARGB_8888 bitmap. The other direction makes a mutable copy of the current image; either
        // way the flag flips at the end.
        if(croppedBitmap != null && isOriginal == false)
        {
            //change it to monochrome
            Bitmap bmpMonochrome = Bitmap.createBitmap(croppedBitmap.getWidth(), croppedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmpMonochrome);
            ColorMatrix ma = new ColorMatrix();
            ma.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(ma));
            canvas.drawBitmap(croppedBitmap, 0, 0, paint);
            croppedBitmap = bmpMonochrome.copy(bmpMonochrome.getConfig(), true);
        }
        else if(croppedBitmap != null) croppedBitmap = croppedBitmap.copy(croppedBitmap.getConfig(), true);
        isOriginal = !isOriginal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner_crop);

        // A null input bitmap shows the error toast and closes the screen before any view is set
        // up.
        croppedBitmap = ScannerConstants.selectedImageBitmap;
        isOriginal = false;
        if(croppedBitmap != null) setupViews();
        else
        {
            Toast.makeText(this, ScannerConstants.imageError, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cropping restarts whenever the activity becomes visible again while the inherited
        // disposable exists.
        if(disposable != null) startCropping();
    }

    /**
     * Recurses into every descendant so no nested control stays clickable while a job runs.
     */
    public final void setChildrenEnabled(final View view, boolean enabled) {
        view.setEnabled(enabled);
        if(view instanceof ViewGroup) {
            for (int idx=0; idx < ((ViewGroup) view).getChildCount(); idx++)
                setChildrenEnabled(((ViewGroup) view).getChildAt(idx), enabled);
        }
    }


    /**
     * Writes a PNG named from the local time, such as cropped_20240101_120000.png, into the public
     * Pictures folder. Two saves in the same second share a name. If the stream cannot be opened,
     * closing the null stream throws and the inner catch handles it. The method returns the folder
     * path, not the file path.
     */
    public final String saveCroppedImage(Bitmap bmp) {

        File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);


        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String filename = "cropped_" + timeStamp + ".png";

        final File f = new File(sdCard, filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);

            //Write the bitmap to the file as PNG
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sdCard.getAbsolutePath();
    }

}
