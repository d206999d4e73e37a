// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, a JitPack library, not served): binds a
// CameraX preview and a barcode analysis (BarcodeAnalyser, ML Kit) to the page's lifecycle, with
// light, zoom, beep and vibration. One shared instance, as getInstance says.
package com.maning.mlkitscanner.scan.camera;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.util.Log;
import android.view.ScaleGestureDetector;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.maning.mlkitscanner.scan.callback.OnCameraAnalyserCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraManager {
    private static final String TAG = "CameraManager";
    private static CameraManager sInstance;

    private Context mContext;
    private PreviewView mPreviewView;
    private MNScanConfig mScanConfig;
    private OnCameraAnalyserCallback mCallback;
    private volatile boolean analyze = true;
    private final BarcodeAnalyser barcodeAnalyser = new BarcodeAnalyser(this);
    private ExecutorService analysisExecutor;
    private ProcessCameraProvider mCameraProvider;
    private Camera mCamera;
    private ToneGenerator mTone;

    public static synchronized CameraManager getInstance(Context context, PreviewView previewView) {
        if (sInstance == null) {
            sInstance = new CameraManager();
        }
        sInstance.mContext = context;
        sInstance.mPreviewView = previewView;
        return sInstance;
    }

    public void setScanConfig(MNScanConfig scanConfig) {
        mScanConfig = scanConfig;
        // The formats may differ: the next scan makes a new ML Kit scanner.
        barcodeAnalyser.close();
    }

    MNScanConfig getScanConfig() {
        return mScanConfig;
    }

    public void setOnCameraAnalyserCallback(OnCameraAnalyserCallback callback) {
        mCallback = callback;
    }

    OnCameraAnalyserCallback getOnCameraAnalyserCallback() {
        return mCallback;
    }

    public BarcodeAnalyser getBarcodeAnalyser() {
        return barcodeAnalyser;
    }

    public void setAnalyze(boolean analyze) {
        this.analyze = analyze;
    }

    boolean isAnalyze() {
        return analyze;
    }

    public void startCamera() {
        final Context context = mContext;
        final PreviewView previewView = mPreviewView;
        final ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        future.addListener(() -> {
            try {
                mCameraProvider = future.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
                if (analysisExecutor == null) {
                    analysisExecutor = Executors.newSingleThreadExecutor();
                }
                analysis.setAnalyzer(analysisExecutor, barcodeAnalyser);
                CameraSelector selector = mScanConfig != null && mScanConfig.isFacingFront()
                        ? CameraSelector.DEFAULT_FRONT_CAMERA : CameraSelector.DEFAULT_BACK_CAMERA;
                mCameraProvider.unbindAll();
                mCamera = mCameraProvider.bindToLifecycle((LifecycleOwner) context, selector, preview, analysis);
                if (mScanConfig != null && mScanConfig.isSupportZoom()) {
                    enablePinchZoom(context, previewView);
                }
            } catch (Exception e) {
                Log.e(TAG, "startCamera", e);
            }
        }, ContextCompat.getMainExecutor(context));
    }

    private void enablePinchZoom(Context context, PreviewView previewView) {
        ScaleGestureDetector detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                ZoomState state = mCamera == null ? null : mCamera.getCameraInfo().getZoomState().getValue();
                if (state != null) {
                    float ratio = state.getZoomRatio() * d.getScaleFactor();
                    zoomTo(Math.max(state.getMinZoomRatio(), Math.min(ratio, state.getMaxZoomRatio())));
                }
                return true;
            }
        });
        previewView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    public void stopCamera() {
        if (mCameraProvider != null) {
            mCameraProvider.unbindAll();
        }
        mCamera = null;
    }

    public void openLight() {
        if (mCamera != null && mCamera.getCameraInfo().hasFlashUnit()) {
            mCamera.getCameraControl().enableTorch(true);
        }
    }

    public void closeLight() {
        if (mCamera != null && mCamera.getCameraInfo().hasFlashUnit()) {
            mCamera.getCameraControl().enableTorch(false);
        }
    }

    public void zoomTo(float ratio) {
        if (mCamera != null) {
            mCamera.getCameraControl().setZoomRatio(ratio);
        }
    }

    public void playBeepSoundAndVibrate() {
        if (mScanConfig == null || mScanConfig.isShowBeep()) {
            if (mTone == null) {
                mTone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            }
            mTone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (mScanConfig == null || mScanConfig.isShowVibrate()) {
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
    }

    public void release() {
        stopCamera();
        barcodeAnalyser.close();
        if (analysisExecutor != null) {
            analysisExecutor.shutdown();
            analysisExecutor = null;
        }
        if (mTone != null) {
            mTone.release();
            mTone = null;
        }
        mCallback = null;
        synchronized (CameraManager.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
