// Stand-in for an ad handler (obfuscated `v.c`) of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.v;

/** The ad handler is not rebuilt: every entry point does nothing. */
public class c {
    public static void A(c target) {
    }

    public static void B(c target) {
    }
}
