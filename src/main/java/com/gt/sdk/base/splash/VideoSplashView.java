/*
 * Plays a splash video in an AdVideoView over a black background. The constructor sets the view's
 * height from the video's declared dimensions. bindUnit sets the file path and a prepared listener
 * that starts playback and reports a play event, and show starts playback through the view.
 * resume, pause and mute go straight to the video view, and hiding with GONE releases the player
 * and removes it from this layout.
 */
package com.gt.sdk.base.splash;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gt.sdk.base.report.AdEventReporter;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.models.rtb.Video;
import com.gt.sdk.base.view.AdVideoView;
import com.gt.sdk.share.logger.AdLog;

public class VideoSplashView extends SplashView {
    private final AdVideoView videoView;

    public VideoSplashView(Context context, BaseAdUnit baseAdUnit) {
        super(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView = new AdVideoView(context);
        setBackgroundColor(Color.BLACK);
        Video video = baseAdUnit.getVideo();
        if (video != null) {
            Integer w = video.w;
            Integer h = video.h;
            // Missing, portrait, square and non-positive sizes keep the full-screen layout.
            if (w != null && h != null && w > 0 && h > 0) {
                if (w > h) {
                    // Landscape video: full screen width, height kept in proportion
                    int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                    // E.g. a 1920x1080 video on a 1080-pixel-wide screen gives 1080*1080/1920 =
                    // 607 pixels after integer division.
                    int realHeight = screenWidth * h / w;
                    params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, realHeight);
                    // The same params are also applied to this container, so the splash view
                    // itself is only as tall as the video.
                    this.setLayoutParams(params);
                }
            }
        }
        this.addView(videoView, params);
    }

    @Override
    public void show() {
        super.setVisibility(View.VISIBLE);
        AdLog.i("video showAd");
        videoView.setVisibility(VISIBLE);
        videoView.startPlayback();
    }

    @Override
    public boolean bindUnit(BaseAdUnit baseAdUnit) {
        if (baseAdUnit == null || baseAdUnit.getAdSourceFilePath() == null) {
            AdLog.e("adUnit or splashFilePath is null");
            return false;
        }
        String filePath = baseAdUnit.getAdSourceFilePath();
        videoView.setVideoSize(0, 0);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback starts as soon as the player is prepared, and the play event is
                // reported each time preparation completes.
                mediaPlayer.start();
                AdEventReporter.report(getContext(), baseAdUnit.getUuid(), "action.splash.play");
                AdLog.i("video onPrepared");
            }
        });
        videoView.setVideoPath(filePath);
        return true;
    }


    @Override
    public void resume() {
        videoView.resumePlayback();
    }

    @Override
    public void pause() {
        videoView.pausePlayback();
    }

    @Override
    public void setVideoMute(boolean mute) {
        videoView.setMute(mute);
    }

    @Override
    public void setVisibility(int visibility) {
        try {
            // Only GONE releases the player, while INVISIBLE keeps it. Errors during release are
            // logged and swallowed so the visibility change below still happens.
            if (visibility == GONE && videoView != null) {
                AdLog.i("video GONE");
                videoView.release();
                removeAllViews();
            }
        } catch (Throwable th) {
            AdLog.e("set splash ad video content error: " + th.getMessage());
        }
        super.setVisibility(visibility);
    }
}
