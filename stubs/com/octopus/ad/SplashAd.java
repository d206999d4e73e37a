// Stand-in for the splash ad `ad.SplashAd` of the closed Octopus ad SDK (com.octopus), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.octopus.ad;

import android.content.Context;

/** Only created by the tree, never loaded. */
public class SplashAd {
    public interface Listener {
    }

    public SplashAd(Context context, String adId, Listener listener) {
    }
}
