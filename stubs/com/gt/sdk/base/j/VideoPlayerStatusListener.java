// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's video player listener
// `base.j.VideoPlayerStatusListener`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.base.j;

public interface VideoPlayerStatusListener {
    void onProgress(long position, long duration);

    void onStateChanged(PlayerState state);
}
