// Stand-in for the Hailiang ("qm") interstitial slot state `adapter.InterstitialQmInfo` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import android.content.Context;

import cj.mobile.listener.CJInterstitialListener;

import com.hailiang.advlib.core.AdRequestParam;
import com.hailiang.advlib.core.IMultiAdRequest;

public class InterstitialQmInfo extends AdInfo {
    public String slotId;
    public String placementId;
    public Context context;
    public CJInterstitialListener listener;
    public String statusCode;
    public IMultiAdRequest adRequest;
    public AdRequestParam requestParam;
}
