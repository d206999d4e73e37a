// Stand-in for the video controller `video.VideoController` (its obfuscated replay listener `b`) of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.video;

public class VideoController {
    public interface b {
        void onPlayerReplay();
    }
}
