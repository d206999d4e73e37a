// Stand-in for DCloud's uni-app host SDK (io.dcloud.feature.uniapp), which is not served: the page
// instance a plug-in lives in. There is no JS runtime here: global events are written to the log, and
// a host (e.g. the README example) subclasses this to receive them.
package io.dcloud.feature.uniapp;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class UniSDKInstance {
    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        Log.i("UniSDKInstance", "global event " + eventName + " " + params);
    }
}
