// Stand-in for the Jajepay reward video listener `adapter.RewardVideoJjListener` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import android.content.Context;

import cj.mobile.common.AdCallback;
import cj.mobile.listener.CJRewardListener;

import com.jajepay.views.JjSdk;

/** Passes the network's "no ad" on to the SDK's callback. */
public class RewardVideoJjListener implements JjSdk.Listener {
    private final String slotId;
    private final AdCallback callback;

    public RewardVideoJjListener(RewardVideoJjInfo info, String slotId, String requestId, AdCallback callback, Context context,
                                 String placementId, CJRewardListener listener) {
        this.slotId = slotId;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) callback.onError("jj", slotId);
    }
}
