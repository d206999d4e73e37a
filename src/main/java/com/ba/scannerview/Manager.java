/*
 * Opens a full-screen barcode scanner for uni-app JavaScript and reports the outcome through a JS
 * callback. onScan first checks that the host context is an Activity, then reads each option from
 * the JSON object, falling back to a fixed default when the key is absent. It builds an
 * MNScanConfig from those options and passes it to MNScanManager.startScan. The scan result later
 * comes back in onActivityResult, which turns it into a JSON object with "code" plus either
 * "result" or "msg". A failure while reading options or starting the scan becomes a "failed" reply
 * instead of an exception.
 */
package com.ba.scannerview;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.maning.mlkitscanner.scan.MNScanManager;
import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.ArrayList;

public class Manager extends UniModule {
    public static final String TAG = "Manager";
    public static final int REQUEST_CODE = 1;
    /**
     * Holds the callback from the most recent onScan call and is overwritten on each call; the
     * result listener below uses the method parameter, not this field.
     */
    UniJSCallback callback;

    @UniJSMethod(uiThread = true)
    public void onScan(JSONObject options, final UniJSCallback callback) {
        this.callback = callback;
        // The scanner is launched from an Activity, so a missing instance or a non-Activity
        // context fails at once without reading any options.
        if (null == mUniSDKInstance || !(mUniSDKInstance.getContext() instanceof Activity)) {
            if (null != this.callback) {
                JSONObject ret = new JSONObject();
                ret.put("code", "failed");
                ret.put("msg", "mUniSDKInstance is null or not activity");
                // invoke delivers a single reply, so this error ends the call on the JS side.
                callback.invoke(ret);
            }
            return;
        }

        // Any exception thrown while reading options or starting the scan lands in the catch
        // below. For example, a null options object fails at the first containsKey, and a key that
        // is present with a null value fails when it is unboxed.
        try {

            MNScanConfig.Builder builder = new MNScanConfig.Builder();
            //是否显示震动
            boolean isShowVibrate = true;
            if (options.containsKey("isShowVibrate")) {
                isShowVibrate = options.getBoolean("isShowVibrate").booleanValue();
            }
            builder.isShowVibrate(isShowVibrate);
            //是否显示提示音
            boolean isShowBeep = true;
            if (options.containsKey("isShowBeep")) {
                isShowBeep = options.getBoolean("isShowBeep").booleanValue();
            }
            builder.isShowBeep(isShowBeep);
            //是否显示从相册中选择
            boolean isShowPhotoAlbum = true;
            if (options.containsKey("isShowPhotoAlbum")) {
                isShowPhotoAlbum = options.getBoolean("isShowPhotoAlbum");
            }
            builder.isShowPhotoAlbum(isShowPhotoAlbum);
            //是否显示手电筒切换
            boolean isShowLightController = true;
            if (options.containsKey("isShowLightController")) {
                isShowLightController = options.getBoolean("isShowLightController");
            }
            builder.isShowLightController(isShowLightController);
            //支持放大
            boolean zoom = false;
            if (options.containsKey("zoom")) {
                zoom = options.getBoolean("zoom");
            }
            builder.setSupportZoom(zoom);
            //设置扫描框颜色
            String scanColor = "#FF0000";
            if (options.containsKey("scanColor")) {
                scanColor = options.getString("scanColor");
            }
            builder.setScanColor(scanColor);
            //是否需要网格扫描风格
            MNScanConfig.LaserStyle laserStyle = MNScanConfig.LaserStyle.Line;
            // The grid style is used only when "scanGrid" is present and true; a missing key or
            // false keeps the line laser.
            if (options.containsKey("scanGrid") && options.getBoolean("scanGrid")) {
                laserStyle = MNScanConfig.LaserStyle.Grid;
            }
            builder.setLaserStyle(laserStyle);
            //扫描框下方提示文字
            String scanHintText = "扫二维码/条形码";
            if (options.containsKey("hintText")) {
                scanHintText = options.getString("hintText");
            };
            builder.setScanHintText(scanHintText);
            // 扫描框下方提示文字->字体颜色
            String scanHintTextColor = "#FF0000";
            if (options.containsKey("hintTextColor")) {
                scanHintTextColor = options.getString("hintTextColor");
            }
            builder.setScanHintTextColor(scanHintTextColor);
            //扫描框下方提示文字->字体大小
            int scanHintTextSize = 14;
            if (options.containsKey("hintTextSize")) {
                // getInteger returns a boxed Integer, so a present key with a null value throws
                // here when unboxed.
                scanHintTextSize = options.getInteger("hintTextSize");
            }
            builder.setScanHintTextSize(scanHintTextSize);
            //自定义背景色
            String bgColor = "";
            if(options.containsKey("bgColor")){
                bgColor = options.getString("bgColor");
            }
            builder.setBgColor(bgColor);
            //自定义扫描线显示条数
            int gridScanLineColumn = 30;
            if(options.containsKey("gridScanLineColumn")){
                gridScanLineColumn = options.getInteger("gridScanLineColumn");
            }
            builder.setGridScanLineColumn(gridScanLineColumn);
            //自定义扫描线显示大小
            int gridScanLineHeight = 300;
            if(options.containsKey("gridScanLineHeight")){
                gridScanLineHeight = options.getInteger("gridScanLineHeight");
            }
            builder.setGridScanLineHeight(gridScanLineHeight);
            // Every builder setting has been applied by this point, so the config is fixed when
            // the scanner starts.
            MNScanConfig mnScanConfig = builder.builder();
            MNScanManager.startScan(
                    (Activity) mUniSDKInstance.getContext(),
                    mnScanConfig,
                    new MNScanCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            if(null != callback){
                                JSONObject ret = new JSONObject();
                                // A resultCode of 0 means success and 1 means error. Any other
                                // code still sends an object, but it is empty and has no "code".
                                if (resultCode == 0) {
                                    //获取扫描结果
                                    ArrayList<String> result = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                                    ret.put("code", "success");
                                    ret.put("result", result.get(0));
                                }else if(resultCode == 1){
                                    //返回的错误
                                    String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                                    ret.put("code", "failed");
                                    ret.put("msg", error);
                                }
                                // invokeAndKeepAlive leaves the JS callback usable after this
                                // reply, unlike the invoke calls on the error paths.
                                callback.invokeAndKeepAlive(ret);
                            }
                        }
                    });

        } catch (Exception e) {
            // This callback is the method parameter, so the check does not depend on the field set
            // earlier.
            if (null != callback) {
                JSONObject ret = new JSONObject();
                ret.put("code", "failed");
                ret.put("msg", e.getMessage());
                callback.invoke(ret);
            }
        }
    }


}
