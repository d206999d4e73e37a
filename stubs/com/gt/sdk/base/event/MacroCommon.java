// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's tracking-URL macros
// `base.event.MacroCommon`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.event;

import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the touch points and shake acceleration of an ad and fills them into tracking URLs:
 * macroProcess replaces each "__NAME__" (for example "__DOWN_X__") with the recorded value.
 */
public final class MacroCommon {
    private final Map<String, String> values = new HashMap<>();

    public String macroProcess(String url) {
        if (url == null) {
            return null;
        }
        String result = url;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            result = result.replace("__" + entry.getKey() + "__", entry.getValue());
        }
        return result;
    }

    public void setClickEvents(MotionEvent down, MotionEvent up) {
        recordTouchDown(down);
        recordTouchUp(up);
    }

    public void setClickCoordinates(String downX, String downY, String upX, String upY) {
        values.put("DOWN_X", downX);
        values.put("DOWN_Y", downY);
        values.put("UP_X", upX);
        values.put("UP_Y", upY);
    }

    public void recordTouchDown(MotionEvent event) {
        if (event != null) {
            values.put("DOWN_X", String.valueOf((int) event.getX()));
            values.put("DOWN_Y", String.valueOf((int) event.getY()));
        }
    }

    public void recordTouchUp(MotionEvent event) {
        if (event != null) {
            values.put("UP_X", String.valueOf((int) event.getX()));
            values.put("UP_Y", String.valueOf((int) event.getY()));
        }
    }

    public void setAcceleration(String x, String y, String z) {
        values.put("X_MAX_ACC", x);
        values.put("Y_MAX_ACC", y);
        values.put("Z_MAX_ACC", z);
    }
}
