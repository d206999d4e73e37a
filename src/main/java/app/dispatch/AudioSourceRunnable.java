/*
 * Defers a call on an AudioSource to one of two AudioSource static helpers, g for kind 0 and l for
 * any other kind, so the call runs wherever this Runnable is handed.
 */
package app.dispatch;

import androidx.camera.video.internal.audio.AudioSource;

/** Runnable that calls one of two AudioSource helpers, chosen by kind. */
public final class AudioSourceRunnable implements Runnable {

    public final int kind;
    public final AudioSource audioSource;

    public AudioSourceRunnable(AudioSource audioSource, int kind) {
        this.kind = kind;
        this.audioSource = audioSource;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: AudioSource.g(audioSource); return;
            default: AudioSource.l(audioSource); return;
        }
    }
}
