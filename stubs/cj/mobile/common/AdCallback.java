// Stand-in for the SDK's per-network result callback `common.AdCallback` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.common;

public interface AdCallback {
    void onError(String platform, String slotId);
}
