/*
 * A Consumer that applies one stored int to a video or audio spec builder through static
 * Recorder.Builder helpers.
 */
package app.dispatch;

import androidx.camera.video.AudioSpec;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

public final class RecorderBuilderConsumer implements Consumer {
    public final int kind;
    public final int value;

    /**
     * The arguments are swapped relative to the fields: the first becomes value and the second
     * becomes kind.
     */
    public RecorderBuilderConsumer(int i, int i2) {
        kind = i2;
        this.value = i;
    }

    @Override
    public final void accept(Object input) {
        // Kind 1 expects an AudioSpec.Builder. Kind 0 and every other value expect a
        // VideoSpec.Builder and go to c and d respectively.
        switch (kind) {
            case 0:
                Recorder.Builder.c(this.value, (VideoSpec.Builder) input);
                return;
            case 1:
                Recorder.Builder.b(this.value, (AudioSpec.Builder) input);
                return;
            default:
                Recorder.Builder.d(this.value, (VideoSpec.Builder) input);
                return;
        }
    }
}
