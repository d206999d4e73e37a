// Stand-in for the shake detector `utils.ShakeDetector` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/** Takes the sensor events but turns none of them into a shake: shake-to-click ads are not rebuilt here. */
public final class ShakeDetector implements SensorEventListener {
    public enum DETECTOR_STATE {
        DOING, PAUSE
    }

    public interface ShakeCallback {
        void onShake();
    }

    public volatile DETECTOR_STATE state = DETECTOR_STATE.DOING;
    public boolean accelerationReached;
    public boolean rotationReached;
    public long accelerationTime;
    public long rotationTime;

    public ShakeDetector(ShakeCallback callback, Context context, double acceleration, double rotationAngle,
                         double operationTime) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
