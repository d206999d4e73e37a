// Stand-in for the SDK's load statistics `common.AdStats` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.common;

/** CJ's statistics server is not here: nothing is reported. */
public final class AdStats {
    private AdStats() {
    }

    public static void reportLoad(String platform, String slotId, String requestId) {
    }

    public static void reportError(String platform, String slotId, String requestId, String message) {
    }
}
