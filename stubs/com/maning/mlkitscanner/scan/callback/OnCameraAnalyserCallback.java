// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, a JitPack library, not served): told the
// camera frame and the ML Kit barcodes found in it.
package com.maning.mlkitscanner.scan.callback;

import android.graphics.Bitmap;

import com.google.mlkit.vision.barcode.Barcode;

import java.util.List;

public interface OnCameraAnalyserCallback {
    void onSuccess(Bitmap bitmap, List<Barcode> barcodes);
}
