// Stand-in for the ad manager of `sdk.jyapi` of the closed JY ad SDK (cn.jy.ad.sdk), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cn.jy.ad.sdk.jyapi;

import android.content.Context;

public final class AdManager {
    public AdNative createAdNative(Context context) {
        return new AdNative();
    }
}
