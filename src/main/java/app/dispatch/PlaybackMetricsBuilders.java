/*
 * Static helpers that create android.media.metrics builders and set single fields on them. Each
 * helper is a direct call with no validation or conversion. Callers create a builder with one of
 * the new methods, apply fields, and build it themselves. The setters here return nothing, so
 * unlike the platform setters they cannot be chained.
 */
package app.dispatch;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackMetricsBuilders {
    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }

    /**
     * Writes the literal state 0, whereas applyActiveTrackState in OutcomeSurfaceHelpers writes 1.
     */
    public static void applyDefaultTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    /**
     * Byte count and transfer duration are longs, while the frame and underrun counts are ints, so
     * callers holding long totals must narrow them before using those setters.
     */
    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }

    public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int droppedFrames) {
        builder.setVideoFramesDropped(droppedFrames);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int playedFrames) {
        builder.setVideoFramesPlayed(playedFrames);
    }

    /**
     * Each new method returns a fresh builder; nothing is cached or shared between calls.
     */
    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The track type is fixed when the TrackChangeEvent builder is constructed, and no helper here
     * sets it afterwards.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }
}
