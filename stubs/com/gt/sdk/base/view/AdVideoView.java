// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's splash video view
// `view.AdVideoView`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

/** A VideoView with the playback calls the splash view uses. */
public class AdVideoView extends VideoView {
    private MediaPlayer mediaPlayer;
    private boolean muted;
    private MediaPlayer.OnPreparedListener preparedListener;

    public AdVideoView(Context context) {
        super(context);
        super.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            applyMute();
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    /** Sizes the view; 0 keeps the size that the layout gives it. */
    public void setVideoSize(int width, int height) {
        if (width > 0 && height > 0) {
            getHolder().setFixedSize(width, height);
        }
    }

    public void startPlayback() {
        start();
    }

    public void pausePlayback() {
        pause();
    }

    public void resumePlayback() {
        start();
    }

    public void setMute(boolean mute) {
        muted = mute;
        applyMute();
    }

    public void release() {
        stopPlayback();
        mediaPlayer = null;
    }

    private void applyMute() {
        if (mediaPlayer != null) {
            float volume = muted ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
