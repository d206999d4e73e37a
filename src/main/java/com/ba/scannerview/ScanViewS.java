/*
 * Embeds a camera barcode scanner as a uni-app component. The host view is built first; the "load"
 * property then turns its JSON options into an MNScanConfig, wires the viewfinder and result-point
 * views, creates the shared CameraManager and starts the camera once camera permission is held.
 * Live results arrive through the camera analyser callback, and album images are decoded with the
 * same ML Kit scanner. Both paths end in finishSuccess, which fires the onScan component event and
 * the baScanViewEvent global event. Script-callable methods post their work to the UI thread and
 * report back through onResult, while is_light_on, isScanOpen and timerHandler carry state between
 * these paths.
 */
package com.ba.scannerview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ba.scannerview.widget.ScanSuitView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.maning.mlkitscanner.scan.callback.OnCameraAnalyserCallback;
import com.maning.mlkitscanner.scan.camera.CameraManager;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.maning.mlkitscanner.scan.utils.ImageUtils;
import com.maning.mlkitscanner.scan.utils.TimerHandler;
import com.maning.mlkitscanner.scan.view.ScanResultPointView;
import com.maning.mlkitscanner.scan.view.ViewfinderView;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;
import io.dcloud.feature.uniapp.ui.component.UniComponentProp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫码组件
 */
public class ScanViewS extends UniComponent<ScanSuitView> {

    /**
     * Camera preview surface from the host layout; it is passed to CameraManager.getInstance, so
     * it must be found in initComponentHostView before onLoad runs.
     */
    PreviewView mPreviewView;

    /**
     * Overlay drawing the scan frame; styled from mScanConfig in initViewS, hidden by closeScan
     * and shown again by openScan.
     */
    ViewfinderView mViewfinderView;

    /**
     * Shows tappable markers over detected codes; a tap sends that code's value through
     * finishSuccess and cancel resumes analysis.
     */
    ScanResultPointView mResultPointView;

    /**
     * Created in initCamera during onLoad; every script method dereferences it, so they rely on
     * the load property having been applied first.
     */
    CameraManager cameraManager;
    ScanSuitView mScanSuitView;
    /**
     * 选择图片
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10010;
    /**
     * 权限申请之相机
     */
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 10011;
    /**
     * 权限申请之读写权限
     */
    private static final int REQUEST_CODE_PERMISSION_STORAGE = 10012;

    /**
     * 配置类
     */
    private MNScanConfig mScanConfig;
    /**
     * Host context stored by initComponentHostView; it is cast to Activity for runOnUiThread,
     * permission requests and startActivityForResult.
     */
    Context mContext;
    /**
     * Scan-interval timer; null until the first live result, and replaced only when the previous
     * one is no longer running.
     */
    TimerHandler timerHandler;

    /**
     * Cover laid over the preview while the camera is closed; closeCamera shows it in the
     * requested color and openCamera hides it.
     */
    View mCloseShade;

    /**
     * Locally tracked torch state reported by isLightOn; it is not read back from the camera, so
     * it reflects only calls made through this component.
     */
    private boolean is_light_on = false;
    /**
     * Gate checked by the analyser callback; while false, decoded frames are dropped even if the
     * analyser still delivers them.
     */
    private boolean isScanOpen = true;

    public ScanViewS(UniSDKInstance uniSDKInstance, AbsVContainer parent, AbsComponentData basicComponentData) {
        super(uniSDKInstance, parent, basicComponentData);
    }

    /**
     * 开启闪光灯
     */
    @UniJSMethod()
    public void openScanLight() {
        // The flag check skips posting when the torch is already on; the flag itself is updated on
        // the UI thread together with the camera call.
        if (!is_light_on) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    is_light_on = true;
                    cameraManager.openLight();
                }
            });
        }
    }

    /**
     * 关闭闪光灯
     */
    @UniJSMethod()
    public void closeScanLight() {
        if (is_light_on) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    is_light_on = false;
                    cameraManager.closeLight();
                }
            });
        }
    }

    /**
     * 状态闪光灯
     *
     * @param uniJSCallback
     */
    @UniJSMethod()
    public void isLightOn(UniJSCallback uniJSCallback) {
        // Uses invoke rather than invokeAndKeepAlive, so this callback is answered once with
        // {isLightOn: boolean}.
        if (uniJSCallback != null) {
            JSONObject jObj = new JSONObject();
            jObj.put("isLightOn", is_light_on);
            uniJSCallback.invoke(jObj);
        }
    }

    /**
     * 打开扫码
     */
    @UniJSMethod()
    public void openScan() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both steps are needed: enabling analysis lets frames be decoded, and setting
                // isScanOpen lets the callback in initCamera pass the results on.
                cameraManager.setAnalyze(true);
                isScanOpen = true;
                try {
                    // View updates are wrapped so that a failure here does not undo the state
                    // change made just above.
                    mViewfinderView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 关闭扫码
     */
    @UniJSMethod()
    public void closeScan() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Analysis is stopped first; isScanOpen set to false also discards any result
                // whose callback fires afterwards.
                cameraManager.setAnalyze(false);
                isScanOpen = false;
                try {
                    mViewfinderView.setVisibility(View.GONE);
                    // Hiding the point view removes any pending multi-code choice from the screen,
                    // though its points are not cleared here.
                    mResultPointView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 扫码状态
     *
     * @param uniJSCallback
     */
    @UniJSMethod()
    public void isScanOpen(UniJSCallback uniJSCallback) {
        // One-shot callback with {isScanOpen: boolean}.
        if (uniJSCallback != null) {
            JSONObject jObj = new JSONObject();
            jObj.put("isScanOpen", isScanOpen);
            uniJSCallback.invoke(jObj);
        }
    }

    /**
     * 开启摄像头
     *
     * @param uniJSCallback
     */
    @UniJSMethod()
    public void openCamera(UniJSCallback uniJSCallback) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // startCamera runs before the shade is hidden, so if starting throws, the
                    // shade stays as it was and the callback gets ok:false with the exception
                    // message.
                    startCamera();
                    mCloseShade.setVisibility(View.GONE);
                    onResult(uniJSCallback, true, "success");
                } catch (Exception e) {
                    e.printStackTrace();
                    onResult(uniJSCallback, false, "openCamera error " + e.getMessage());
                }
            }
        });
    }


    /**
     * 关闭摄像头
     *
     * @param uniJSCallback
     */
    @UniJSMethod()
    public void closeCamera(UniJSCallback uniJSCallback, JSONObject options) {

        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Default cover color when options omit bgColor; an explicit empty string
                    // still stops the camera but does not show the shade.
                    String bgColor = "#000000";
                    if (options != null && options.containsKey("bgColor")) {
                        bgColor = options.getString("bgColor");
                    }
                    // The camera is stopped before the color is parsed, so an unparsable value
                    // such as "red1" still closes the camera but is reported as ok:false because
                    // Color.parseColor throws.
                    cameraManager.stopCamera();
                    if (!TextUtils.isEmpty(bgColor)) {
                        mCloseShade.setVisibility(View.VISIBLE);
                        mCloseShade.setBackgroundColor(Color.parseColor(bgColor));
                    }
                    onResult(uniJSCallback, true, "success");
                } catch (Exception e) {
                    e.printStackTrace();
                    onResult(uniJSCallback, false, "closeCamera error " + e.getMessage());
                }
            }
        });

    }

 /**
 * 打开相册
 */
@UniJSMethod()
public void openAlbumPage() {

    ((Activity) mContext).runOnUiThread(new Runnable() {
        @Override
        public void run() {
            // Checks storage permission first; without it, the request is made and the picker is
            // opened later from onRequestPermissionsResult.
            getImageFromAlbum();
        }
    });
}

    /**
     * 变焦
     *
     * @param options      缩放倍率
     * @param uniJSCallback
     */
    @UniJSMethod()
    public void zoomTo(JSONObject options, UniJSCallback uniJSCallback) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Ratio defaults to 1 when options or the key are missing; the value is read
                    // as an integer, so a fractional ratio is not passed through as given.
                    float ratio = 1;
                    if (options != null && options.containsKey("ratio")) {
                        ratio = options.getIntValue("ratio");
                    }
                    cameraManager.zoomTo(ratio);

                    onResult(uniJSCallback, true, "success");
                } catch (Exception e) {
                    e.printStackTrace();
                    onResult(uniJSCallback, false, "error " + e.getMessage());
                }
            }
        });
    }

    @Override
    protected ScanSuitView initComponentHostView(@NonNull Context context) {
        // 获取本地 AAR 布局
        mContext = context;
        // Inflates the layout holding the preview, shade, viewfinder and point views; all four are
        // looked up by id from it.
        mScanSuitView = new ScanSuitView(context);

        mPreviewView = mScanSuitView.findViewById(R.id.previewView);
        mCloseShade = mScanSuitView.findViewById(R.id.closeShade);
        mViewfinderView = mScanSuitView.findViewById(R.id.viewfinderView);
        mResultPointView = mScanSuitView.findViewById(R.id.result_point_view);
        // FILL_CENTER scales the preview to cover the whole view, cropping the edges rather than
        // leaving bars.
        mPreviewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        return mScanSuitView;
    }

    /**
     * Runs when the page sets the load property and is the only place where config, views and
     * camera are initialised; setting it again rebuilds the config and calls
     * CameraManager.getInstance again.
     */
    @UniComponentProp(name = "load")
    public void onLoad(JSONObject options) {
        MNScanConfig.Builder mScanConfigBuilder = new MNScanConfig.Builder();

        // With null options, the builder's own defaults apply and none of the fallback values
        // below are set.
        if (options != null) {
            if (options.containsKey("rpCancelBtnText")) {
                mScanConfigBuilder.setRpCancelBtnText(options.getString("rpCancelBtnText"));// 设置识别结果对话框取消按钮文字
            }

            if (options.containsKey("isDirScanMulti")) {// 是否多选扫描
                mScanConfigBuilder.isDirScanMulti(options.getBoolean("isDirScanMulti"));
            }

            if (options.containsKey("scanTimeSpace")) {// 扫描之间时间间隔
                mScanConfigBuilder.setScanTimeSpace(options.getInteger("scanTimeSpace"));// 设置扫码间隔
            }
            if (options.containsKey("isShowToast")) { // 是否 Toast 提示扫码结果
                mScanConfigBuilder.isShowToast(options.getBoolean("isShowToast"));
            }
            if (options.containsKey("isFacingFront")) {
                mScanConfigBuilder.isFacingFront(options.getBoolean("isFacingFront"));
            }
            if (options.containsKey("barcodeFormats")) {//条形码格式

                try {
                    // Round-trips the array through a JSON string so each entry is parsed as a
                    // String.
                    String s = options.getJSONArray("barcodeFormats").toJSONString();
                    List<String> codesStrings = com.alibaba.fastjson.JSONArray.parseArray(s, String.class);
                    if(codesStrings != null && codesStrings.size() > 0){
                        List<Integer> moreFormatsInt = new ArrayList<>();
                        for (int i = 0; i < codesStrings.size(); i++) {
                            String codeString = codesStrings.get(i);

                            // Names are matched exactly and case-sensitively, and unmatched names
                            // are skipped; for example ["QR code","EAN-13","foo"] yields
                            // [FORMAT_QR_CODE, FORMAT_EAN_13].
                            switch (codeString) {
                                case "Code 128":
                                    moreFormatsInt.add(Barcode.FORMAT_CODE_128);
                                    break;
                                case "Code 39":
                                    moreFormatsInt.add(Barcode.FORMAT_CODE_39);
                                    break;
                                case "Code 93":
                                    moreFormatsInt.add(Barcode.FORMAT_CODE_93);
                                    break;
                                case "Codabar":
                                    moreFormatsInt.add(Barcode.FORMAT_CODABAR);
                                    break;
                                case "Data Matrix":
                                    moreFormatsInt.add(Barcode.FORMAT_DATA_MATRIX);
                                    break;
                                case "EAN-13":
                                    moreFormatsInt.add(Barcode.FORMAT_EAN_13);
                                    break;
                                case "EAN-8":
                                    moreFormatsInt.add(Barcode.FORMAT_EAN_8);
                                    break;

                                case "IFF":
                                    moreFormatsInt.add(Barcode.FORMAT_ITF);
                                    break;

                                case "QR Code":
                                case "QR code":
                                    moreFormatsInt.add(Barcode.FORMAT_QR_CODE);
                                    break;
                                case "UPC-A":
                                    moreFormatsInt.add(Barcode.FORMAT_UPC_A);
                                    break;
                                case "UPC-E":
                                    moreFormatsInt.add(Barcode.FORMAT_UPC_E);
                                    break;

                                case "Aztec":
                                    moreFormatsInt.add(Barcode.FORMAT_AZTEC);
                                    break;
                                case "PDF417":
                                    moreFormatsInt.add(Barcode.FORMAT_PDF417);
                                    break;
                            }
                        }
                        // setMoreFormats is called only if at least one name matched; otherwise
                        // the builder's format setting is left untouched, and any exception in
                        // this block is logged while the remaining options still apply.
                        if (moreFormatsInt.size()>0){
                            int[] mFormats = new int[moreFormatsInt.size()];
                            for (int i = 0; i< moreFormatsInt.size();i++){
                                mFormats[i] = moreFormatsInt.get(i);
                            }
                            mScanConfigBuilder.setMoreFormats(mFormats);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // When options are present, vibrate and beep default to on and zoom to off if their
            // keys are missing.
            mScanConfigBuilder.isShowVibrate(options.containsKey("isShowVibrate") ? options.getBoolean("isShowVibrate") : true);
            mScanConfigBuilder.isShowBeep(options.containsKey("isShowBeep") ? options.getBoolean("isShowBeep") : true);
            mScanConfigBuilder.setSupportZoom(options.containsKey("zoom") ? options.getBoolean("zoom") : false);
            mScanConfigBuilder.setScanColor(options.containsKey("scanColor") ? options.getString("scanColor") : "#00FF00");
            // scanGrid picks Grid over Line; scanImage is applied afterwards, so it wins when both
            // are true.
            mScanConfigBuilder.setLaserStyle(options.containsKey("scanGrid") && options.getBoolean("scanGrid") ? MNScanConfig.LaserStyle.Grid : MNScanConfig.LaserStyle.Line);
            if (options.containsKey("scanImage") && options.getBoolean("scanImage")) {
                mScanConfigBuilder.setLaserStyle(MNScanConfig.LaserStyle.Image);
            }
            mScanConfigBuilder.setScanHintText(options.containsKey("hintText") ? options.getString("hintText") : "扫二维码/条形码");
            mScanConfigBuilder.setScanHintTextColor(options.containsKey("hintTextColor") ? options.getString("hintTextColor") : "#FF0000");
            mScanConfigBuilder.setScanHintTextSize(options.containsKey("hintTextSize") ? options.getInteger("hintTextSize") : 14);
            mScanConfigBuilder.setBgColor(options.containsKey("bgColor") ? options.getString("bgColor") : "");
            mScanConfigBuilder.setGridScanLineColumn(options.containsKey("gridScanLineColumn") ? options.getInteger("gridScanLineColumn") : 30);
            mScanConfigBuilder.setGridScanLineHeight(options.containsKey("gridScanLineHeight") ? options.getInteger("gridScanLineHeight") : 300);
        }
        // Order matters: the views need mScanConfig, and the camera manager must exist before
        // initPermission may call startCamera.
        mScanConfig = mScanConfigBuilder.builder();
        initViewS();
        initCamera();
        initPermission();// 其会判断是否开启相机权限

    }

    private void initViewS() {
        mResultPointView.setOnResultPointClickListener(new ScanResultPointView.OnResultPointClickListener() {
            @Override
            public void onPointClick(String msg) {
                // A tapped marker is sent as a single-item result list, going through the same
                // beep, timer and event path as a live scan.
                finishSuccess(msg);
            }

            @Override
            public void onCancle() {
                // Cancel resumes analysis and clears the markers without firing any event.
                cameraManager.setAnalyze(true);
                mResultPointView.removeAllPoints();
                mResultPointView.setVisibility(View.GONE);
            }
        });
        mViewfinderView.setScanConfig(mScanConfig);
        mResultPointView.setScanConfig(mScanConfig);
    }

    private void initCamera() {
        // Binds the shared manager to this preview; the analyser callback set below is the entry
        // point for every live scan result.
        cameraManager = CameraManager.getInstance(mContext, mPreviewView);
        cameraManager.setScanConfig(mScanConfig);
        cameraManager.setOnCameraAnalyserCallback(new OnCameraAnalyserCallback() {
            @Override
            public void onSuccess(Bitmap bitmap, List<Barcode> barcodes) {
                if (!isScanOpen) return;
                mResultPointView.setDatas(barcodes, bitmap);//绘制点
                mResultPointView.setVisibility(View.VISIBLE);
                // A single code is reported at once. With several codes, the markers stay on
                // screen and all of them are reported only when isDirScanMulti is set; otherwise
                // nothing fires until the user taps one.
                if (barcodes.size() == 1) {
                    //只识别到一个结果时，直接回传该结果
                    finishSuccess(barcodes.get(0).getRawValue());
                } else {
                    if (mScanConfig.isDirScanMulti()) {
                        //多个结果且允许多码时，全部回传
                        finishSuccess(barcodes);
                    }
                }
            }
        });
    }

    /**
     * 移动端权限检查
     */
    private void initPermission() {
        // 从 Android 6 开始（不仅仅 Android 6）危险权限需要动态添加
        Activity host = (Activity) mContext;
        // checkSelfPermission and requestPermissions are Activity methods from API 23; if the
        // permission is already held the camera starts at once, otherwise the start waits for
        // onRequestPermissionsResult with REQUEST_CODE_PERMISSION_CAMERA.
        int hasCameraPermission = host.checkSelfPermission(Manifest.permission.CAMERA);
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            // 申请结果在 onRequestPermissionsResult 中处理
            host.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_CAMERA);
        } else {
            startCamera();
        }
    }

    private void startCamera() {
        cameraManager.startCamera();
    }

    /**
     * Collects raw values in barcode order for the multi-code case.
     */
    private void finishSuccess(List<Barcode> barcodes) {
        ArrayList<String> results = new ArrayList<>();
        for (Barcode barcode : barcodes) {
            results.add(barcode.getRawValue());
        }
        finishSuccess(results, false);
    }

    private void finishSuccess(String msg) {
        ArrayList<String> results = new ArrayList<>();
        results.add(msg);
        finishSuccess(results, false);
    }

    /**
     * isImg chooses between starting the interval timer (live and tapped results) and stopping it
     * (album results).
     */
    private void finishSuccess(ArrayList<String> results, boolean isImg) {

        try {
            cameraManager.playBeepSoundAndVibrate();
            mResultPointView.removeAllPoints();
            mResultPointView.setVisibility(View.GONE);
            if (isImg) {
                //相册图片识别完成后，直接恢复扫描
                stopScanTimeSpace();
            } else {
                startScanTimeSpace();
            }
            // Event payload is {detail: {results: JSON string of the list, result: first value}};
            // for example, ["A","B"] gives results "[\"A\",\"B\"]" and result "A".
            Map<String, Object> params = new HashMap<>();
            Map<String, Object> params2 = new HashMap<>();
            params2.put("results", JSON.toJSONString(results));
            params2.put("result", results.get(0));
            params.put("detail", params2);
            // The same payload goes to the component's onScan listener and to the global
            // baScanViewEvent channel.
            fireEvent("onScan", params);
            mUniSDKInstance.fireGlobalEventCallback("baScanViewEvent", params);
            // The toast shows only the first value; an exception anywhere in this block, including
            // results.get(0) on an empty list, is logged and skips the remaining steps.
            if (mScanConfig.isShowToast()&&results != null&&results.size()>0){
                Toast.makeText(mContext, results.get(0), Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the two request codes sent by this class are handled here, while every code is
        // still forwarded to the superclass.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_CAMERA:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                } else {
                    Toast.makeText(mContext, "初始化相机失败,相机权限被拒绝", Toast.LENGTH_SHORT).show();
                    // Camera denial releases the camera manager through finishFailed; storage
                    // denial only shows a toast.
                    finishFailed("初始化相机失败,相机权限被拒绝");
                }
                break;
            case REQUEST_CODE_PERMISSION_STORAGE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Storage grant reruns getImageFromAlbum, which checks the permission again
                    // and then opens the picker.
                    getImageFromAlbum();
                } else {
                    Toast.makeText(mContext, "打开相册失败,读写权限被拒绝", Toast.LENGTH_SHORT).show();
                }
                break;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        try{
            // Release errors are logged so that activity teardown continues.
            cameraManager.release();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // destroy also stops a running interval timer so that its callback cannot re-enable
        // analysis after the camera is released.
        if (timerHandler != null && timerHandler.isRunning) {
            timerHandler.onStop();
        }
        try{
            cameraManager.release();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void finishFailed(String msg) {
        finishFinal();
    }

    private void finishFinal() {
        // Clears the static bind callback on MNScanConfig, which is shared across instances, then
        // releases the camera.
        MNScanConfig.mCustomViewBindCallback = null;
        cameraManager.release();
    }


    /**
     * 停止扫描间隔计时并恢复识别
     */
    public void stopScanTimeSpace() {
        // Called both when the interval timer fires and after an album result; analysis is
        // re-enabled unconditionally, while the timer is stopped only if it is running.
        cameraManager.setAnalyze(true);
        if (timerHandler != null && timerHandler.isRunning) {
            timerHandler.onStop();
        }
    }

    /**
     * 开始扫描间隔计时
     */
    public void startScanTimeSpace() {
        //执行解码操作后，就开始定时器delay开始
        int scanTimeSpace = mScanConfig.getScanTimeSpace();
        // A new timer starts only when none is running, so results arriving during an interval do
        // not extend it; when scanTimeSpace elapses, the timer calls stopScanTimeSpace.
        if (timerHandler == null || !timerHandler.isRunning) {
            timerHandler = new TimerHandler(mContext, scanTimeSpace, new TimerHandler.TimerHandlerListener() {
                @Override
                public void onTimerRun() {
                    stopScanTimeSpace();
                }
            }, false);
            timerHandler.onStart();
        }
    }

    /**
     * 从相册获取图片
     */
    public void getImageFromAlbum() {
        // checkStoragePermission returns false after requesting permission, and in that case the
        // picker opens only from onRequestPermissionsResult.
        if (checkStoragePermission()) {
            Activity activity = (Activity)mContext;
            Intent innerIntent = new Intent();
            innerIntent.setAction(Intent.ACTION_PICK);
            innerIntent.setType("image/*");
            // The picked image comes back through onActivityResult with REQUEST_CODE_PICK_IMAGE.
            activity.startActivityForResult(innerIntent, REQUEST_CODE_PICK_IMAGE);
        }
    }

    private boolean checkStoragePermission() {
        // Only the write permission is checked, but write and read are requested together.
        if (mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ((Activity)mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION_STORAGE);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // A cancelled pick or a null intent returns without changing the analysis state.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (null == intent) {
                return;
            }

            Uri uri = intent.getData();
            Bitmap decodeAbleBitmap = ImageUtils.getBitmap(mContext, uri);
            // An image that cannot be loaded is logged and leaves live analysis running.
            if (decodeAbleBitmap == null) {
                Log.e("======","decodeAbleBitmap == null");
                return;
            }
            // Live analysis is paused so that camera frames do not produce results while the
            // picked image is decoded.
            cameraManager.setAnalyze(false);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Rotation 0 treats the bitmap as upright; decoding runs off the UI thread,
                    // and both listeners switch back to it before touching views or the camera
                    // manager.
                    InputImage inputImage = InputImage.fromBitmap(decodeAbleBitmap, 0);
                    cameraManager.getBarcodeAnalyser().getBarcodeScanner().process(inputImage).addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                        @Override
                        public void onSuccess(final List<Barcode> barcodes) {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    Log.e("======","barcodes.size():"+barcodes.size());
                                    // Failure is logged and, like the empty result, turns
                                    // scanning back on.
                                    if (barcodes.size() == 0) {
                                        cameraManager.setAnalyze(true);
                                        Toast.makeText(mContext, "未找到二维码或者条形码", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Values are kept in the scanner's order and passed with
                                        // isImg true, so no interval timer is started for album
                                        // results.
                                        ArrayList<String> results = new ArrayList<>();
                                        for (Barcode barcode : barcodes) {
                                            String value = barcode.getRawValue();
                                            Log.e("======","value:"+value);
                                            results.add(value);
                                        }
                                        finishSuccess(results ,true);
                                    }
                                }
                            });

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.e("======","onFailure---:"+e.toString());
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cameraManager.setAnalyze(true);
                                }
                            });
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * 带回调的方法
     *
     * @param callback
     * @param isSuccess
     * @param msg
     */
    private void onResult(UniJSCallback callback, boolean isSuccess, String msg) {
        onResult(callback, isSuccess, msg, null);
    }

    /**
     * 带回调的方法
     *
     * @param callback
     * @param isSuccess
     * @param msg
     * @param data
     */
    private void onResult(UniJSCallback callback, boolean isSuccess, String msg, JSONObject data) {
        // A null callback means the caller asked for no reply, so nothing is sent.
        if (callback == null) {
            return;
        }
        JSONObject resultInfo = new JSONObject();
        resultInfo.put("ok", isSuccess);
        resultInfo.put("msg", msg);
        if (data != null) {
            resultInfo.put("data", data);
        }
        // invokeAndKeepAlive leaves the callback registered so it can be invoked again; the
        // payload is {ok, msg}, plus data when given.
        callback.invokeAndKeepAlive(resultInfo);
    }
}
