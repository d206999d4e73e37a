/*
 * Static wrappers around platform calls: MediaFormat key lookups with fixed fallback values,
 * PropertyMapper registrations for view inspection, ShortcutInfo.Builder setters and creation of a
 * SurfaceControl.Transaction. Each method makes one call and keeps no state. The fallback chosen
 * for each key decides whether a caller can detect a missing key: most counts and sizes use -1,
 * and some keys use 0, where zero is also a usable value.
 */
package app.dispatch;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.media.MediaFormat;
import android.view.SurfaceControl;
import android.view.inspector.PropertyMapper;

public abstract class ApiCompat {

    public static int getRotationDegrees(MediaFormat format) {
        // A missing rotation reads as 0, the same as an unrotated frame, so the two cases cannot
        // be told apart.
        return format.getInteger("rotation-degrees", 0);
    }

    public static int getSampleRate(MediaFormat format) {
        // A real sample rate is positive, so the -1 fallback lets callers test whether the key was
        // present.
        return format.getInteger("sample-rate", -1);
    }

    public static int getEncoderDelay(MediaFormat format) {
        return format.getInteger("encoder-delay", 0);
    }

    public static int getEncoderPadding(MediaFormat format) {
        return format.getInteger("encoder-padding", 0);
    }

    public static float getFrameRate(MediaFormat format) {
        return format.getFloat("frame-rate", -1.0F);
    }

    public static int getBitrate(MediaFormat format) {
        return format.getInteger("bitrate", -1);
    }

    public static int getIntByKey(MediaFormat format, String key) {
        // Any missing key yields 0, so a caller cannot tell an absent key from a stored zero.
        return format.getInteger(key, 0);
    }

    public static int mapImeOptions(PropertyMapper mapper) {
        // Registers imeOptions under the platform attribute id. The returned int is the property
        // id used later when the value is read.
        return mapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapIconifiedByDefault(PropertyMapper mapper, int id) {
        return mapper.mapBoolean("iconifiedByDefault", id);
    }

    public static long getSubsampleOffsetUs(MediaFormat format) {
        // Long.MAX_VALUE marks that no offset was stored, which leaves 0 free to be a real offset.
        return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static SurfaceControl.Transaction newSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static void setLocusId(ShortcutInfo.Builder builder, LocusId id) {
        builder.setLocusId(id);
    }

    public static void setLongLived(ShortcutInfo.Builder builder, boolean value) {
        builder.setLongLived(value);
    }

    public static void setPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    public static float getPixelWidthHeightRatio(MediaFormat format) {
        // A missing ratio defaults to 1.0, so the width needs no scaling.
        return format.getFloat("pixel-width-height-ratio-float", 1.0F);
    }

    public static int getChannelCount(MediaFormat format) {
        return format.getInteger("channel-count", -1);
    }

    public static int mapMaxWidth(PropertyMapper mapper) {
        return mapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapQueryHint(PropertyMapper mapper, int id) {
        return mapper.mapObject("queryHint", id);
    }

    public static int getCaptionServiceNumber(MediaFormat format) {
        return format.getInteger("caption-service-number", -1);
    }

    public static int getWidth(MediaFormat format) {
        return format.getInteger("width", -1);
    }

    public static int getHeight(MediaFormat format) {
        return format.getInteger("height", -1);
    }

    public static int getMaxInputSize(MediaFormat format) {
        return format.getInteger("max-input-size", -1);
    }

    public static int getExoPcmEncoding(MediaFormat format) {
        return format.getInteger("exo-pcm-encoding", -1);
    }
}
