// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's video player states
// `base.j.PlayerState`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.j;

public enum PlayerState {
    STATE_PREPARED,
    STATE_PLAYING,
    STATE_BUFFERING_START,
    STATE_BUFFERING_END,
    STATE_AUTO_COMPLETE,
    STATE_ERROR
}
