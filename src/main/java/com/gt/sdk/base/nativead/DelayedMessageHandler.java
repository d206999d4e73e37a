/*
 * Android Handler that queues an empty message with a fixed what code after a delay (100 ms by
 * default), and keeps an enabled flag alongside it.
 */
package com.gt.sdk.base.nativead;

import android.os.Handler;
import android.os.Looper;

public class DelayedMessageHandler extends Handler {

    static final int DELAY_MESSAGE_WHAT = 87108;

    long delayMillis = 100L;
    boolean enabled = true;

    /**
     * Each call queues another message and leaves earlier pending ones in place, so repeated calls
     * stack up.
     */
    public void sendDelayedMessage() {
        this.sendEmptyMessageDelayed(DELAY_MESSAGE_WHAT, delayMillis);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public DelayedMessageHandler() {
    }

    public DelayedMessageHandler(Looper looper) {
        super(looper);
    }
}
