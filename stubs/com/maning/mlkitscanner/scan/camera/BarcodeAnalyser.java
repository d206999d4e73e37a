// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, a JitPack library, not served): hands camera
// frames to ML Kit's barcode scanner (com.google.mlkit:barcode-scanning, served; its detector is
// native code, so it runs on a device, not on the JVM).
package com.maning.mlkitscanner.scan.camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import java.util.Arrays;
import java.util.List;

public class BarcodeAnalyser implements ImageAnalysis.Analyzer {
    private final CameraManager cameraManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BarcodeScanner barcodeScanner;

    BarcodeAnalyser(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** ML Kit's scanner for the formats of the current config, made on first use. */
    public synchronized BarcodeScanner getBarcodeScanner() {
        if (barcodeScanner == null) {
            int[] formats = cameraManager.getScanConfig() == null ? null : cameraManager.getScanConfig().getMoreFormats();
            if (formats == null || formats.length == 0) {
                barcodeScanner = BarcodeScanning.getClient();
            } else {
                barcodeScanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(formats[0], Arrays.copyOfRange(formats, 1, formats.length)).build());
            }
        }
        return barcodeScanner;
    }

    synchronized void close() {
        if (barcodeScanner != null) {
            barcodeScanner.close();
            barcodeScanner = null;
        }
    }

    @Override
    public void analyze(@NonNull ImageProxy image) {
        if (!cameraManager.isAnalyze()) {
            image.close();
            return;
        }
        Bitmap frame = image.toBitmap();
        int rotation = image.getImageInfo().getRotationDegrees();
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
        }
        final Bitmap upright = frame;
        getBarcodeScanner().process(InputImage.fromBitmap(upright, 0))
                .addOnSuccessListener(barcodes -> {
                    if (!barcodes.isEmpty() && cameraManager.isAnalyze()) {
                        // One result at a time: analysis stays paused until the caller resumes it.
                        cameraManager.setAnalyze(false);
                        deliver(upright, barcodes);
                    }
                })
                .addOnCompleteListener(task -> image.close());
    }

    private void deliver(Bitmap bitmap, List<Barcode> barcodes) {
        mainHandler.post(() -> {
            if (cameraManager.getOnCameraAnalyserCallback() != null) {
                cameraManager.getOnCameraAnalyserCallback().onSuccess(bitmap, barcodes);
            }
        });
    }
}
