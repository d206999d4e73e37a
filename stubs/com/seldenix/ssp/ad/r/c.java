// Stand-in for an ad handler (obfuscated `r.c`) of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.r;

import android.view.View;

/** The ad handler is not rebuilt: every entry point does nothing. */
public class c {
    public static void B(c target) {
    }

    public static void C(c target) {
    }

    public static void D(c target) {
    }

    public static void E(c target, View view) {
    }

    public static void F(c target) {
    }

    public static void G(c target, View view) {
    }

    public static void H(c target, View view) {
    }

    public static void I(c target) {
    }

    public static void J(c target, View view) {
    }
}
