// Stand-in for an ad handler (obfuscated `s.c`) of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.s;

import android.view.View;

/** The ad handler is not rebuilt: every entry point does nothing. */
public class c {
    public static void A(c target, View view) {
    }

    public static void C(c target, View view) {
    }

    public static void R(c target) {
    }

    public static void T(c target, View view) {
    }

    public static void U(c target, View view) {
    }

    public static void V(c target) {
    }

    public static void W(c target) {
    }

    public static void X(c target) {
    }

    public static void Y(c target, View view) {
    }

    public static void Z(c target) {
    }

    public static void b0(c target) {
    }

    public static void d0(c target) {
    }
}
