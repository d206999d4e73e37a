/*
 * Base RelativeLayout for native ad views whose video hooks all do nothing: touches are never
 * intercepted, playback is never reported, pause and resume are empty, and no controller is
 * returned, so subclasses override what they support.
 */
package com.gt.sdk.base.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class BaseAdView extends RelativeLayout {
    /**
     * Shared with subclasses and never assigned here, so it stays null until a subclass sets it.
     */
    protected PageMode pageMode;

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_ENDED = 2;
    public boolean interceptTouch(MotionEvent motionEvent){
        return false;
    }
    public boolean isVideoPlaying() {
        return false;
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }

    /**
     * Returns null, so callers must check before using the controller.
     */
    public VideoPlaybackController getVideoAdController(){
        return null;
    }
}
