// Stand-in for the SDK's server-side settings `common.AdConfig` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.common;

/** No settings come from CJ's server here: no Kuaishou app id, and no jj loads a day. */
public final class AdConfig {
    public static String ksAppId = "";
    public static int jjDailyLimit = 0;

    private AdConfig() {
    }
}
