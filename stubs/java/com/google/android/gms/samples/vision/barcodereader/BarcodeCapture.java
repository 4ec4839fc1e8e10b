/*
 * Stand-in for the Mobile Vision barcode scanner library (com.google.android.gms.samples.vision.
 * barcodereader), written for this project: only the members the app uses. The fragment shows the
 * camera preview and reads codes with Play services' BarcodeDetector and CameraSource, as the
 * library does, and hands them to its BarcodeRetriever.
 */
package com.google.android.gms.samples.vision.barcodereader;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A camera preview that reports the barcodes in frame to its retriever. */
public class BarcodeCapture extends Fragment implements SurfaceHolder.Callback {

    private static final int CAMERA_PERMISSION_REQUEST = 2;

    private BarcodeRetriever retriever;
    private BarcodeDetector detector;
    private CameraSource cameraSource;
    private SurfaceView preview;
    private boolean surfaceReady;
    private boolean stopped;

    /** Who receives the codes read. */
    public void setRetrieval(BarcodeRetriever retriever) {
        this.retriever = retriever;
    }

    /** Stops the camera; no more codes are reported. */
    public void stopScanning() {
        stopped = true;
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // In this stub the view is a bare SurfaceView with no graphic overlay, so nothing is drawn
        // around the codes in frame, unlike the library, whose fragment draws its BarcodeGraphic
        // boxes over the preview.
        preview = new SurfaceView(inflater.getContext());
        preview.getHolder().addCallback(this);
        return preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
        if (detector != null) {
            detector.release();
            detector = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else if (retriever != null) {
            retriever.onPermissionRequestDenied();
        }
    }

    private void startCamera() {
        if (stopped) {
            return;
        }
        if (cameraSource == null) {
            detector = new BarcodeDetector.Builder(requireContext()).build();
            detector.setProcessor(new Detector.Processor<Barcode>() {
                @Override
                public void release() {
                }

                @Override
                public void receiveDetections(Detector.Detections<Barcode> detections) {
                    deliver(detections.getDetectedItems());
                }
            });
            if (!detector.isOperational()) {
                if (retriever != null) {
                    retriever.onRetrievedFailed("The barcode detector is not available on this device");
                }
                return;
            }
            cameraSource = new CameraSource.Builder(requireContext(), detector)
                    .setFacing(CameraSource.CAMERA_FACING_BACK)
                    .setAutoFocusEnabled(true)
                    .build();
        }
        if (surfaceReady) {
            try {
                cameraSource.start(preview.getHolder());
            } catch (IOException | SecurityException e) {
                if (retriever != null) {
                    retriever.onRetrievedFailed(e.toString());
                }
            }
        }
    }

    private void deliver(SparseArray<Barcode> items) {
        if (stopped || retriever == null || items == null || items.size() == 0) {
            return;
        }
        if (items.size() == 1) {
            retriever.onRetrieved(items.valueAt(0));
            return;
        }
        List<BarcodeGraphic> graphics = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            graphics.add(new BarcodeGraphic(items.valueAt(i)));
        }
        retriever.onRetrievedMultiple(items.valueAt(0), graphics);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        if (isResumed() && cameraSource != null) {
            startCamera();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceReady = false;
    }
}
