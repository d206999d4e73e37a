/*
 * Static pass-throughs for MediaParser input reading and window-insets animation bounds, so
 * callers avoid referring to these platform types directly.
 */
package app.dispatch;

import android.graphics.Insets;
import android.media.MediaParser;
import android.view.WindowInsetsAnimation;

import java.io.IOException;

public abstract class MediaParserHelper2 {
    public static void noOpStub() {
    }

    public static WindowInsetsAnimation.Bounds newWindowBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * Returns the count the reader reports, which per the platform contract is -1 once input ends.
     * Callers must therefore check for that value rather than assume a positive count.
     */
    public static int readFromInputReader(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) throws IOException {
        return inputReader.read(buffer, offset, length);
    }

    /**
     * Throws ClassCastException when obj is not a MediaParser.InputReader.
     */
    public static MediaParser.InputReader castInputReader(Object obj) {
        return (MediaParser.InputReader) obj;
    }
}
