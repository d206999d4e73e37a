// Stand-in for the Octopus splash listener `adapter.SplashOctopusListener` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import android.content.Context;

import cj.mobile.common.AdCallback;
import cj.mobile.listener.CJSplashListener;

import com.octopus.ad.SplashAd;

public class SplashOctopusListener implements SplashAd.Listener {
    public SplashOctopusListener(SplashOctopusInfo info, String slotId, String requestId, AdCallback callback,
                                 Context context, String placementId, CJSplashListener listener) {
    }
}
