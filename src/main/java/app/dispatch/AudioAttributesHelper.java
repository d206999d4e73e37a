/*
 * Static helper that passes an int spatialization behavior unchanged to an AudioAttributes
 * builder.
 */
package app.dispatch;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void applySpatializationBehavior(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
