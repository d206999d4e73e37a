// Stand-in for the SDK's own ad source loader `sup.SdkLoader` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.sup;

import android.content.Context;

/** Every load answers "no ad" through the listener. */
public class SdkLoader {
    public interface Listener {
        void onError(int code, String message);
    }

    private int price;

    public void setPrice(int price) {
        this.price = price;
    }

    public void load(Context context, String placementId, String requestId, Listener listener) {
        listener.onError(-1, "no ad");
    }
}
