// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, a JitPack library, not served): its scanner
// page. Camera frames go through CameraManager (CameraX + ML Kit, device only); a picture picked from
// the album is decoded with ZXing (com.google.zxing:core, served), which also runs on the JVM.
// The result goes back through MNScanManager. A host must declare this activity in its manifest.
package com.maning.mlkitscanner.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.camera.view.PreviewView;

import com.google.mlkit.vision.barcode.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.maning.mlkitscanner.scan.camera.CameraManager;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.maning.mlkitscanner.scan.utils.ImageUtils;
import com.maning.mlkitscanner.scan.view.ScanResultPointView;
import com.maning.mlkitscanner.scan.view.ViewfinderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class ScanPreviewActivity extends ComponentActivity {
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_PICK = 2;

    private MNScanConfig config;
    private CameraManager cameraManager;
    private ScanResultPointView pointView;
    private boolean lightOn;
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (MNScanConfig) getIntent().getSerializableExtra(MNScanManager.INTENT_KEY_CONFIG);
        if (config == null) {
            config = new MNScanConfig.Builder().builder();
        }
        FrameLayout root = new FrameLayout(this);
        PreviewView previewView = new PreviewView(this);
        previewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        root.addView(previewView, match());
        ViewfinderView viewfinderView = new ViewfinderView(this);
        viewfinderView.setScanConfig(config);
        root.addView(viewfinderView, match());
        pointView = new ScanResultPointView(this);
        pointView.setScanConfig(config);
        pointView.setVisibility(View.GONE);
        pointView.setOnResultPointClickListener(new ScanResultPointView.OnResultPointClickListener() {
            @Override
            public void onPointClick(String result) {
                finishSuccess(new ArrayList<>(Collections.singletonList(result)));
            }

            @Override
            public void onCancle() {
                pointView.removeAllPoints();
                pointView.setVisibility(View.GONE);
                cameraManager.setAnalyze(true);
            }
        });
        root.addView(pointView, match());
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER);
        if (config.isShowPhotoAlbum()) {
            bar.addView(button("相册", v -> pickImage()));
        }
        if (config.isShowLightController()) {
            bar.addView(button("手电筒", v -> toggleLight()));
        }
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        cameraManager = CameraManager.getInstance(this, previewView);
        cameraManager.setScanConfig(config);
        cameraManager.setOnCameraAnalyserCallback((bitmap, barcodes) -> {
            if (barcodes.size() == 1 || config.isDirScanMulti()) {
                ArrayList<String> results = new ArrayList<>();
                for (Barcode barcode : barcodes) {
                    results.add(barcode.getRawValue());
                }
                finishSuccess(results);
            } else {
                pointView.setDatas(barcodes, bitmap);
                pointView.setVisibility(View.VISIBLE);
            }
        });
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraManager.startCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        }
    }

    private static FrameLayout.LayoutParams match() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    private void toggleLight() {
        lightOn = !lightOn;
        if (lightOn) {
            cameraManager.openLight();
        } else {
            cameraManager.closeLight();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraManager.startCamera();
            } else {
                finishFailed("初始化相机失败,相机权限被拒绝");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PICK || resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = ImageUtils.getBitmap(this, data.getData());
        String result = bitmap == null ? null : decode(bitmap);
        if (result == null) {
            Toast.makeText(this, "未找到二维码或者条形码", Toast.LENGTH_SHORT).show();
        } else {
            finishSuccess(new ArrayList<>(Collections.singletonList(result)));
        }
    }

    private static String decode(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(image, hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void finishSuccess(ArrayList<String> results) {
        cameraManager.playBeepSoundAndVibrate();
        answer(MNScanManager.RESULT_SUCCESS, new Intent().putStringArrayListExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS, results));
    }

    private void finishFailed(String message) {
        answer(MNScanManager.RESULT_FAIL, new Intent().putExtra(MNScanManager.INTENT_KEY_RESULT_ERROR, message));
    }

    private void answer(int resultCode, Intent data) {
        answered = true;
        MNScanManager.sendResult(resultCode, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!answered) {
            MNScanManager.sendResult(MNScanManager.RESULT_CANCLE, new Intent());
        }
        cameraManager.release();
    }
}
