package com.ba.scannerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.maning.mlkitscanner.scan.ScanPreviewActivity;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The README example: a stand-in uni-app host drives the scanner plug-in and prints what it answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerPluginExampleTest {

    /** The JS side of one call: prints and keeps every answer. */
    static class Js implements UniJSCallback {
        final String name;
        final List<Object> answers = new ArrayList<>();

        Js(String name) {
            this.name = name;
        }

        @Override
        public void invoke(Object data) {
            System.out.println(name + " -> " + data);
            answers.add(data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            System.out.println(name + " (kept alive) -> " + data);
            answers.add(data);
        }

        JSONObject last() {
            // This throws if no answer has come yet, or if the latest answer is not a JSONObject.
            return (JSONObject) answers.get(answers.size() - 1);
        }
    }

    /** The page the plug-in runs in: prints the global events. */
    static class Page extends UniSDKInstance {
        Page(Context context) {
            super(context);
        }

        @Override
        public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
            System.out.println("global event " + eventName + " " + params);
        }
    }

    @Test
    public void hostDrivesThePlugin() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The 13th digit has to be the check digit of the first twelve, or ZXing's EAN-13 encoder
        // rejects the content.
        Uri barcodeImage = ean13Png(activity, "6901234567892");
        Page page = new Page(activity);

        // 1. The JS module: Manager.onScan opens the scanner page, which answers through the callback.
        Manager manager = new Manager();
        Js onScan = new Js("Manager.onScan");
        // This page is built on the application context rather than the Activity, and onScan
        // answers "failed" for it.
        manager.mUniSDKInstance = new Page(activity.getApplication());
        manager.onScan(new JSONObject(), onScan);
        assertEquals("failed", onScan.last().getString("code"));

        // On the Activity-backed page, onScan starts ScanPreviewActivity. The test builds it from
        // the next started intent.
        manager.mUniSDKInstance = page;
        JSONObject options = new JSONObject();
        options.put("hintText", "扫条形码");
        options.put("scanGrid", true);
        manager.onScan(options, onScan);
        ScanPreviewActivity scanner = Robolectric.buildActivity(ScanPreviewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The album result is delivered straight back with the PNG, and the answer carries the
        // same digits.
        clickText(scanner, "相册");
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(barcodeImage));
        assertEquals("success", onScan.last().getString("code"));
        assertEquals("6901234567892", onScan.last().getString("result"));

        manager.onScan(options, onScan);
        scanner = Robolectric.buildActivity(ScanPreviewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // A refused camera permission ends the call with "failed". The same callback is reused, so
        // last() is this call's answer.
        scanner.onRequestPermissionsResult(shadowOf(scanner).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("failed", onScan.last().getString("code"));

        // 2. The component ScanViewS: host view, "load", then the JS methods.
        ScanViewS scanViewS = new ScanViewS(page, null, null) {
            @Override
            public void fireEvent(String type, Map<String, Object> params) {
                System.out.println("ScanViewS event " + type + " " + params);
            }
        };
        activity.setContentView(scanViewS.getHostView());
        JSONObject load = new JSONObject();
        load.put("barcodeFormats", JSONArray.parseArray("[\"EAN-13\",\"QR Code\"]"));
        load.put("scanTimeSpace", 1500);
        scanViewS.onLoad(load);
        // The "load" step asks for the camera permission.
        System.out.println("camera permission asked: " + shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        Js light = new Js("ScanViewS.isLightOn");
        scanViewS.openScanLight();
        scanViewS.isLightOn(light);
        assertEquals(true, light.last().getBoolean("isLightOn"));
        scanViewS.closeScanLight();
        scanViewS.isLightOn(light);
        assertEquals(false, light.last().getBoolean("isLightOn"));

        Js scanState = new Js("ScanViewS.isScanOpen");
        scanViewS.closeScan();
        scanViewS.isScanOpen(scanState);
        assertEquals(false, scanState.last().getBoolean("isScanOpen"));
        scanViewS.openScan();
        scanViewS.isScanOpen(scanState);
        assertEquals(true, scanState.last().getBoolean("isScanOpen"));

        JSONObject zoom = new JSONObject();
        zoom.put("ratio", 2);
        scanViewS.zoomTo(zoom, new Js("ScanViewS.zoomTo"));
        scanViewS.openCamera(new Js("ScanViewS.openCamera"));
        JSONObject shade = new JSONObject();
        shade.put("bgColor", "#333333");
        scanViewS.closeCamera(new Js("ScanViewS.closeCamera"), shade);
        // Runs the work that the camera calls posted before the album part starts.
        shadowOf(Looper.getMainLooper()).idle();

        // Album: the host forwards the picker's result; the decode is ML Kit's, which can't run on the JVM.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        scanViewS.openAlbumPage();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        System.out.println("album picker: " + pick.getAction() + " " + pick.getType());
        final Throwable[] decodeFailure = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The decode fails on another thread. The default handler records the failure instead of
        // ending the run, and the old handler is put back afterwards.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> decodeFailure[0] = e);
        scanViewS.onActivityResult(10010, Activity.RESULT_OK, new Intent().setData(barcodeImage));
        // This waits at most 50 × 100 ms, that is 5 s. If nothing failed, null is printed.
        for (int i = 0; i < 50 && decodeFailure[0] == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.setDefaultUncaughtExceptionHandler(handler);
        System.out.println("ScanViewS album decode (ML Kit): " + decodeFailure[0]);
        scanViewS.onActivityDestroy();

        // 3. The component ScanView: "load" asks for the camera; a refusal is shown and ends the scan.
        ScanView scanView = new ScanView(page, null, null);
        scanView.getHostView();
        scanView.onLoad(load);
        scanView.onRequestPermissionsResult(10011, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        System.out.println("ScanView toast: " + ShadowToast.getTextOfLatestToast());
        scanView.onActivityDestroy();
    }

    private static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** A barcode picture made with ZXing's encoder, saved as a PNG file. */
    private static Uri ean13Png(Activity activity, String code) throws Exception {
        // ZXing renders the code at least as large as the requested 600×300.
        BitMatrix matrix = new MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 600, 300);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Set modules are opaque black and the rest opaque white, so a decoder gets full
                // contrast.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File file = new File(activity.getCacheDir(), "ean13.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
