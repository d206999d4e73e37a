/*
 * Static helpers that set single fields on platform playback-metrics and track-change builders,
 * mostly passing the caller's value straight through.
 */
package app.dispatch;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackMetricsHelpers {
    /**
     * Sets a fixed player name literal and returns the same builder for chaining.
     */
    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    /**
     * Sets a fixed player version literal instead of reading one at run time, and returns the
     * builder.
     */
    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.5.0");
    }

    /**
     * The track setters return void, unlike the name and version helpers, so they cannot be
     * chained.
     */
    public static void applyTrackAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    public static void applyTrackBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void applyTrackChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    public static void applyTrackCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static void applyTrackContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static void applyTrackHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static void applyTrackSampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }

    public static void applyTrackWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }

    /**
     * Playback, DRM and stream type ints are forwarded unchecked; their meaning comes from the
     * platform builder's constants.
     */
    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static void applyDrmType(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    /**
     * The duration is taken in milliseconds as a long and forwarded unchanged.
     */
    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }
}
