// Stand-in for the per-slot load state shared by the SDK's network adapters (`adapter.*Info`) of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import android.os.Handler;
import android.os.Looper;

import cj.mobile.common.AdCallback;

/** One slot's load on one network. Timeout messages posted to handler are dropped here. */
public class AdInfo {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean bidding;
    public String extra;
    public int price;
    public AdCallback callback;
    public String requestId;
    public String adType;
    public int adTypeCode;
    public int state;
    public String loadLog;
}
