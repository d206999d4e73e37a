/*
 * Wraps an Android CountDownTimer and forwards its ticks and finish to a TickListener. createTimer
 * must be called before start, cancel or release have any effect. Each tick stores the remaining
 * time, so calling createTimer again after cancel resumes from where it stopped instead of
 * restarting the full duration.
 */
package com.gt.sdk.base.splash;

import android.os.CountDownTimer;

public class TickCountdown {
    public interface TickListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private CountDownTimer timer;
    private TickListener listener;

    private long durationMillis;
    private final long tickInterval;

    public TickCountdown(long durationMillis, long tickInterval) {
        this.tickInterval = tickInterval;
        this.durationMillis = durationMillis;
    }

    public void start() {
        if (timer != null)
            timer.start();
    }

    public void cancel() {
        if (timer != null)
            timer.cancel();
    }

    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * E.g. a 5000 ms countdown cancelled after a tick reporting 3000 ms gets a new timer built
     * with 3000 ms.
     */
    public void createTimer() {
        timer = new CountDownTimer(durationMillis, tickInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remember the remaining time so a recreated timer continues from here
                durationMillis = millisUntilFinished;
                if (listener != null) {
                    listener.onTick(durationMillis);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }

            }
        };
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

}
