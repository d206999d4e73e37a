// Stand-in for the interaction handler `impl.AdInteractionHandler` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.impl;

/** Shakes and landing-page closes lead to nothing here. */
public class AdInteractionHandler {
    public static void handleShake(AdInteractionHandler handler) {
    }

    public static void handlePageClose(AdInteractionHandler handler) {
    }
}
