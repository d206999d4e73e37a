// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's native-ad video controller
// `nativead.VideoPlaybackController` (its obfuscated members as the tree calls them). A plain stand-in with
// only the members that the SDK parts in the tree call.
package com.gt.sdk.base.nativead;

public interface VideoPlaybackController {
    /** Pause. */
    void a();

    /** Mute or unmute. */
    void a(boolean mute);

    void a(VideoAdListener listener);

    /** Stop. */
    void b();

    /** Start or resume. */
    void c();

    /** Restart. */
    void d();

    /** Duration. */
    double e();

    /** Current position. */
    double f();
}
