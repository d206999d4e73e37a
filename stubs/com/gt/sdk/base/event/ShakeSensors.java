// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's shake detection
// `base.event.ShakeSensors`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.event;

import android.content.Context;

import java.util.Map;

public final class ShakeSensors {
    private ShakeSensors() {
    }

    public interface ShakeDetector2 {
        void start();

        void stop();

        void pause();

        void resume();

        void release();

        void setSensitivity(int sensitivity);
    }

    public interface ShakeCallback {
        void onShake();

        void onShakeProgress(float progress);

        void onAccelerationData(Map<String, Number> data);
    }

    /** The stand-in reads no sensor, so its callback never hears of a shake. */
    public static class ShakeSensor implements ShakeDetector2 {
        public ShakeSensor(Context context, ShakeCallback callback) {
        }

        @Override
        public void start() {
        }

        @Override
        public void stop() {
        }

        @Override
        public void pause() {
        }

        @Override
        public void resume() {
        }

        @Override
        public void release() {
        }

        @Override
        public void setSensitivity(int sensitivity) {
        }
    }
}
