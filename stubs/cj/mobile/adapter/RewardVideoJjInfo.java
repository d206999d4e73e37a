// Stand-in for the Jajepay ("jj") reward video slot state `adapter.RewardVideoJjInfo` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

public class RewardVideoJjInfo extends AdInfo {
    public final String platform = "jj";
}
