/*
 * Packs a CameraX instance, a Context, an Executor, an int, a completer and a long into one
 * Runnable, so the call can be handed to an executor and run later. The constructor that was used
 * fixes which of two static CameraX calls run() makes. Both constructors take the same six values
 * and differ only in parameter order. run() passes the values on in the same order on either path.
 */
package app.dispatch;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXRunnable implements Runnable {
    // Selects which call run() makes; set by the constructor used.
    public final int id;
    public final CameraX cameraX;
    public final Context context;
    public final Executor executor;
    public final int count;
    public final CallbackToFutureAdapter.Completer completer;
    public final long time;

    public CameraXRunnable(CameraX cameraX, Context context, Executor executor, int count, CallbackToFutureAdapter.Completer completer, long time) {
        this.id = 1;
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.count = count;
        this.completer = completer;
        this.time = time;
    }

    /**
     * This constructor takes its parameters in a different order from the other one. Swapping
     * constructors at a call site changes which call run() makes, not just the argument order.
     */
    public CameraXRunnable(CameraX cameraX, Executor executor, long time, int count, Context context, CallbackToFutureAdapter.Completer completer) {
        this.id = 0;
        this.cameraX = cameraX;
        this.executor = executor;
        this.time = time;
        this.count = count;
        this.context = context;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                CameraX.e(this.cameraX, this.context, this.executor, this.count, this.completer, this.time);
                return;
            // Any id other than 0 reaches this branch, and only the first constructor sets such an
            // id, namely 1.
            default:
                CameraX.a(this.cameraX, this.context, this.executor, this.count, this.completer, this.time);
                return;
        }
    }
}
