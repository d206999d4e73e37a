/*
 * Groups one-line static calls into Android framework APIs: a view-inspector property mapping,
 * MediaFormat and codec performance-point helpers, MediaSession construction and per-technology
 * cell signal queries. No state is kept, and each method acts only on its arguments.
 */
package app.dispatch;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.view.inspector.PropertyMapper;

import java.util.List;

/** Static wrappers around media, telephony and inspector framework APIs. */
public abstract class MediaHelper {

    /**
     * Registers the int property iconPadding with the inspector mapper and returns the id it
     * assigns, which is later used to report the value.
     */
    public static int mapIconPadding(PropertyMapper properties, int resourceId) {
        return properties.mapInt("iconPadding", resourceId);
    }

    public static void noOp() { }
    public static void removeCodecsString(MediaFormat format) { format.removeKey("codecs-string"); }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
            int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createHd60PerformancePoint() {
        // Fixed at 1280 by 720 pixels and 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaSession createMediaSession(Context context,
            String name, Bundle bundle) {
        return new MediaSession(context, name, bundle);
    }

    /**
     * getCellSignalStrengths filters by class, so each of these three returns only the entries of
     * its own technology, possibly an empty list.
     */
    public static List getCdmaSignalStrengths(SignalStrength strength) {
        return strength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }

    public static List getLteSignalStrengths(SignalStrength strength) {
        return strength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static List getWcdmaSignalStrengths(SignalStrength strength) {
        return strength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }
}
