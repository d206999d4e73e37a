// Stand-in for the SDK entry `sdk.jyapi.AdSdk` of the closed JY ad SDK (cn.jy.ad.sdk), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cn.jy.ad.sdk.jyapi;

public final class AdSdk {
    private static final AdManager MANAGER = new AdManager();

    private AdSdk() {
    }

    public static AdManager getAdManager() {
        return MANAGER;
    }
}
