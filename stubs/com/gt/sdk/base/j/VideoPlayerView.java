// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's video player view
// `base.j.VideoPlayerView`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.j;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

import com.gt.sdk.base.listener.AdStatusListener;

/** A VideoView that reports prepared, playing, completed and error states to its listener. */
public class VideoPlayerView extends VideoView implements AdStatusListener {
    private VideoPlayerStatusListener statusListener;
    private MediaPlayer mediaPlayer;
    private boolean muted;
    private int errorCode;
    private String errorMessage;

    public VideoPlayerView(Context context) {
        super(context);
        setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            applyMute();
            notifyState(PlayerState.STATE_PREPARED);
        });
        setOnCompletionListener(mp -> notifyState(PlayerState.STATE_AUTO_COMPLETE));
        setOnErrorListener((mp, what, extra) -> {
            errorCode = what;
            errorMessage = "media player error " + what + "/" + extra;
            notifyState(PlayerState.STATE_ERROR);
            return true;
        });
    }

    @Override
    public void setVideoPlayerStatusListener(VideoPlayerStatusListener listener) {
        this.statusListener = listener;
    }

    @Override
    public void setUp(String path) {
        setVideoPath(path);
    }

    @Override
    public void play() {
        start();
        notifyState(PlayerState.STATE_PLAYING);
    }

    @Override
    public void release() {
        stopPlayback();
        mediaPlayer = null;
    }

    @Override
    public void setMute(boolean mute) {
        muted = mute;
        applyMute();
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    private void applyMute() {
        if (mediaPlayer != null) {
            float volume = muted ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    private void notifyState(PlayerState state) {
        if (statusListener != null) {
            statusListener.onStateChanged(state);
        }
    }
}
