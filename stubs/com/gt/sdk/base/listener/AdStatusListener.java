// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's video player controls
// `base.listener.AdStatusListener`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.base.listener;

import com.gt.sdk.base.j.VideoPlayerStatusListener;

public interface AdStatusListener {
    void setVideoPlayerStatusListener(VideoPlayerStatusListener listener);

    void setUp(String path);

    void play();

    void pause();

    void resume();

    void release();

    void setMute(boolean mute);

    int getDuration();

    int getErrorCode();

    String getErrorMessage();
}
