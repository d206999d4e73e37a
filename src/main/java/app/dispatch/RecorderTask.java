/*
 * Runs one of two Recorder actions as a Runnable: kind 0 calls tryServicePendingRecording on the
 * recorder, and any other kind passes the recorder to Recorder.k.
 */
package app.dispatch;

import androidx.camera.video.Recorder;

public final class RecorderTask implements Runnable {
    public final int kind;
    public final Recorder recorder;

    public RecorderTask(Recorder recorder, int kind) {
        this.kind = kind;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.recorder.tryServicePendingRecording();
                return;
            default:
                Recorder.k(this.recorder);
        }
    }
}
