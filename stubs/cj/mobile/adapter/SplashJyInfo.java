// Stand-in for the JY ("jy") splash slot state `adapter.SplashJyInfo` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import android.content.Context;

import cn.jy.ad.sdk.jyapi.AdNative;

public class SplashJyInfo extends AdInfo {
    public Context context;
    public AdNative adNative;
}
