// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, a JitPack library, not served): opens the
// full-screen scanner page (ScanPreviewActivity) and answers its outcome once to the callback of the
// scan that opened it: RESULT_SUCCESS with the list INTENT_KEY_RESULT_SUCCESS, RESULT_FAIL with the
// message INTENT_KEY_RESULT_ERROR, or RESULT_CANCLE.
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.content.Intent;

import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

public class MNScanManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCLE = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";
    static final String INTENT_KEY_CONFIG = "INTENT_KEY_CONFIG";

    private static MNScanCallback sCallback;

    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
        sCallback = callback;
        Intent intent = new Intent(activity, ScanPreviewActivity.class);
        intent.putExtra(INTENT_KEY_CONFIG, config);
        activity.startActivity(intent);
    }

    static void sendResult(int resultCode, Intent data) {
        MNScanCallback callback = sCallback;
        sCallback = null;
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }
}
