// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, a JitPack library, not served): runs a
// listener on the main thread after a delay in milliseconds, once or repeatedly.
package com.maning.mlkitscanner.scan.utils;

import android.content.Context;
import android.os.Handler;

public class TimerHandler {
    public interface TimerHandlerListener {
        void onTimerRun();
    }

    public boolean isRunning;
    private final Handler handler;
    private final int delay;
    private final TimerHandlerListener listener;
    private final boolean repeat;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (repeat) {
                handler.postDelayed(this, delay);
            } else {
                isRunning = false;
            }
            listener.onTimerRun();
        }
    };

    public TimerHandler(Context context, int delay, TimerHandlerListener listener, boolean repeat) {
        this.handler = new Handler(context.getMainLooper());
        this.delay = delay;
        this.listener = listener;
        this.repeat = repeat;
    }

    public void onStart() {
        isRunning = true;
        handler.postDelayed(tick, delay);
    }

    public void onStop() {
        handler.removeCallbacks(tick);
        isRunning = false;
    }
}
