/*
 * Runs a uni-app component that shows a live camera preview and keeps scanning barcodes inside the
 * page. Setting the "load" prop builds an MNScanConfig, connects the analyser callback to a
 * CameraManager, and then either starts the camera or asks for camera permission first. Each
 * successful decode sends the first barcode value as detail.result through the component event
 * "onScan" and the global event "baScanViewEvent". It also starts a TimerHandler, and when that
 * timer fires, analysis is switched back on. The fields cameraManager, mScanConfig and
 * timerHandler are shared by these steps, and the destroy callbacks stop the timer and release the
 * camera.
 */
package com.ba.scannerview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.camera.view.PreviewView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.mlkit.vision.barcode.Barcode;
import com.maning.mlkitscanner.scan.callback.OnCameraAnalyserCallback;
import com.maning.mlkitscanner.scan.camera.CameraManager;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.maning.mlkitscanner.scan.utils.TimerHandler;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;
import io.dcloud.feature.uniapp.ui.component.UniComponentProp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanView extends UniComponent<PreviewView> {
    /**
     * 相机权限的请求码
     */
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 10011;
    PreviewView mPreviewView;
    Context mContext;
    CameraManager cameraManager;
    private MNScanConfig mScanConfig;
    /**
     * Stays null until the first successful decode, and is replaced only when the current timer is
     * no longer running.
     */
    TimerHandler timerHandler;
    public ScanView(UniSDKInstance instance, AbsVContainer parent, AbsComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @Override
    protected PreviewView initComponentHostView(Context context) {
        // This context is kept because initPermission later casts it to Activity, so the component
        // must be hosted by an Activity.
        mContext = context;
        mPreviewView = new PreviewView(context);
        // FILL_CENTER fills the whole view and keeps the preview's aspect ratio, cropping whatever
        // overflows.
        mPreviewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        return mPreviewView;
    }

    /**
     * Runs each time the "load" prop is set, and each run rebuilds the config, rewires the camera
     * and checks permission again. A null options object gives the builder's default config.
     */
    @UniComponentProp(name = "load")
    public void onLoad(JSONObject options){
        MNScanConfig.Builder builder = new MNScanConfig.Builder();
        if(null!=options){
            // 隔多少点时间后扫描一次
            if(options.containsKey("scanTimeSpace")){
                builder.setScanTimeSpace(options.getInteger("scanTimeSpace"));
            }
            // 是否显示Toast
            if(options.containsKey("isShowToast")){
                builder.isShowToast(options.getBoolean("isShowToast"));
            }
            // 支持扫描哪些格式
            if (options.containsKey("barcodeFormats")) {
                try {
                    // The array is re-parsed through its JSON text to get a List<String>. A value
                    // that is not a string array throws, is caught below, and leaves the formats
                    // unset.
                    List<String> workspaceNames = JSONArray.parseArray(options.getJSONArray("barcodeFormats").toJSONString(), String.class);
                    if (null != workspaceNames && workspaceNames.size() > 0) {
                        List<Integer> select = new ArrayList<>();
                        for (int i = 0; i < workspaceNames.size(); i++) {
                            // Labels must match exactly and are case-sensitive, and unknown labels
                            // are skipped silently. For example, ["QR Code", "EAN-13", "foo"]
                            // gives [FORMAT_QR_CODE, FORMAT_EAN_13]. Both "QR code" and "QR Code"
                            // select FORMAT_QR_CODE, and "IFF" selects FORMAT_ITF.
                            switch (workspaceNames.get(i)) {
                                case "Code 128":
                                    select.add(Barcode.FORMAT_CODE_128);
                                    break;
                                case "Code 39":
                                    select.add(Barcode.FORMAT_CODE_39);
                                    break;
                                case "Code 93":
                                    select.add(Barcode.FORMAT_CODE_93);
                                    break;
                                case "UPC-A":
                                    select.add(Barcode.FORMAT_UPC_A);
                                    break;
                                case "UPC-E":
                                    select.add(Barcode.FORMAT_UPC_E);
                                    break;
                                case "EAN-8":
                                    select.add(Barcode.FORMAT_EAN_8);
                                    break;
                                case "EAN-13":
                                    select.add(Barcode.FORMAT_EAN_13);
                                    break;
                                case "Codabar":
                                    select.add(Barcode.FORMAT_CODABAR);
                                    break;
                                case "Data Matrix":
                                    select.add(Barcode.FORMAT_DATA_MATRIX);
                                    break;
                                case "PDF417":
                                    select.add(Barcode.FORMAT_PDF417);
                                    break;
                                case "Aztec":
                                    select.add(Barcode.FORMAT_AZTEC);
                                    break;
                                case "QR code":
                                case "QR Code":
                                    select.add(Barcode.FORMAT_QR_CODE);
                                    break;
                                case "IFF":
                                    select.add(Barcode.FORMAT_ITF);
                                    break;
                            }
                        }
                        // If no label matched, setMoreFormats is not called, so the builder keeps
                        // its own format default.
                        if (select.size() > 0) {
                            int[] formats = new int[select.size()];
                            for (int i1 = 0; i1 < select.size(); i1++) {
                                formats[i1] = select.get(i1);
                            }
                            builder.setMoreFormats(formats);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Unlike scanTimeSpace and isShowToast, which are set only when present, vibrate, beep
            // and zoom are always set, with defaults of true, true and false.
            boolean isShowVibrate = true;
            if (options.containsKey("isShowVibrate")) {
                isShowVibrate = options.getBoolean("isShowVibrate").booleanValue();
            }
            builder.isShowVibrate(isShowVibrate);
            boolean isShowBeep = true;
            if (options.containsKey("isShowBeep")) {
                isShowBeep = options.getBoolean("isShowBeep").booleanValue();
            }
            builder.isShowBeep(isShowBeep);
            boolean zoom = false;
            if (options.containsKey("zoom")) {
                zoom = options.getBoolean("zoom");
            }
            builder.setSupportZoom(zoom);

        }
        mScanConfig = builder.builder();
        // initCamera has to run first because initPermission may call startCamera straight away
        // when permission is already granted, and startCamera uses cameraManager.
        initCamera();
        initPermission();
    }

    private void initCamera() {
        cameraManager = CameraManager.getInstance(mContext,mPreviewView);
        cameraManager.setScanConfig(mScanConfig);
        cameraManager.setOnCameraAnalyserCallback(new OnCameraAnalyserCallback() {
            @Override
            public void onSuccess(Bitmap bitmap, List<Barcode> barcodeScanResult) {
                String result;
                // Both branches take the first barcode, so when several are found only the first
                // raw value is reported, and the list must not be empty.
                if (barcodeScanResult.size() == 1) {
                    result = barcodeScanResult.get(0).getRawValue();
                } else {
                    result = barcodeScanResult.get(0).getRawValue();
                }
                //开启扫码提示音和震动
                cameraManager.playBeepSoundAndVibrate();

                //开始循环扫描
                startScanTimeSpace();

                // 调用组件自定义事件向uniapp传值
                Map<String, Object> event = new HashMap<>();
                // The event payload has the shape {detail: {result}}, and the same map goes to
                // both the component event and the global event.
                Map<String, Object> detail = new HashMap<>();
                detail.put("result", result);

                event.put("detail", detail);

                // uni插件自定义组件向uniapp传值
                fireEvent("onScan", event);

                // 全局向uniapp传值
                mUniSDKInstance.fireGlobalEventCallback("baScanViewEvent", event);
                // The toast shows the decoded text only when isShowToast was enabled in the
                // config.
                if (mScanConfig.isShowToast()) {
                    Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    private void initPermission() {
        final Activity activity = (Activity) mContext;
        int permissionNeed = activity.checkSelfPermission(Manifest.permission.CAMERA);
        // When permission is missing, the camera does not start here; it starts in
        // onRequestPermissionsResult once the user grants it.
        if (permissionNeed != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_CAMERA);
        } else {
            startCamera();
        }
    }

    private void startCamera() {
        cameraManager.startCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA) {
            // An empty grantResults array, such as from a cancelled request, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                String message = "初始化相机失败,相机权限被拒绝";
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                // finishFailed does not use the message; it clears the static MNScanConfig
                // callback and releases the camera.
                finishFailed(message);
            }
        }
        // Every request code is passed to super, including codes this component does not handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        try {
            // The try block covers the case where cameraManager is still null because "load" never
            // ran.
            cameraManager.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void destroy() {
        super.destroy();
        // The timer is stopped before the camera is released, so no pending timer tick calls
        // setAnalyze on a released manager.
        if (null != timerHandler && timerHandler.isRunning) {
            timerHandler.onStop();
        }
        try {
            cameraManager.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void finishFailed(String message) {
        finishFinal();
    }
    private void finishFinal() {
        MNScanConfig.mCustomViewBindCallback = null;
        cameraManager.release();
    }


    /**
     * The timer calls this when it fires. It switches image analysis back on and stops the timer
     * if it is still running.
     */
    public void stopScanTimeSpace() {
        //恢复分析图片
        cameraManager.setAnalyze(true);
        if (null != timerHandler && timerHandler.isRunning) {
            timerHandler.onStop();
        }
    }
    /**
     * 启动循环
     */
    public void startScanTimeSpace() {
        //循环间隔时间
        int scanTimeSpace = mScanConfig.getScanTimeSpace();
        // Only one timer runs at a time. A decode that arrives while a timer is running does not
        // restart it, so the interval counts from the first decode.
        if (null == timerHandler || !timerHandler.isRunning) {
            timerHandler = new TimerHandler(mContext, scanTimeSpace, new TimerHandler.TimerHandlerListener() {
                @Override
                public void onTimerRun() {
                    stopScanTimeSpace();
                }
            }, false);
            timerHandler.onStart();
        }
    }
}
