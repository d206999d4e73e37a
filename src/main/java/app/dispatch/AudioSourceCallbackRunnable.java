package app.dispatch;

import androidx.camera.video.internal.audio.AudioSource;

/** Runnable that notifies an audio source callback with a flag through one of two helpers. */
public final class AudioSourceCallbackRunnable implements Runnable {

    public final int kind;
    public final AudioSource.AudioSourceCallback callback;
    public final boolean enabled;

    public AudioSourceCallbackRunnable(AudioSource.AudioSourceCallback callback, boolean enabled, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // The flag is passed unchanged. Only kind 0 selects the first helper; every other value
        // selects the second.
        switch (kind) {
            case 0: AudioSource.h(callback, enabled); return;
            default: AudioSource.j(callback, enabled); return;
        }
    }
}
