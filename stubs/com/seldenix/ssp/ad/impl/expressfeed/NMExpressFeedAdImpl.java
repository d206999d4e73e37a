// Stand-in for the express feed ad `impl.expressfeed.NMExpressFeedAdImpl` (its obfuscated entry points as the tree calls them) of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.impl.expressfeed;

import android.content.Context;
import android.view.View;

/** The express feed ad is not rebuilt: every entry point does nothing. */
public class NMExpressFeedAdImpl {
    public static void a0(NMExpressFeedAdImpl ad) {
    }

    public static void b0(NMExpressFeedAdImpl ad) {
    }

    public static void c0(NMExpressFeedAdImpl ad, View view) {
    }

    public static void d0(NMExpressFeedAdImpl ad) {
    }

    public static void e0(NMExpressFeedAdImpl ad) {
    }

    public static void f0(NMExpressFeedAdImpl ad, View view) {
    }

    public static void g0(NMExpressFeedAdImpl ad, int state, boolean confirmed) {
    }

    public static void h0(NMExpressFeedAdImpl ad) {
    }

    public static void i0(NMExpressFeedAdImpl ad) {
    }

    public static void j0(NMExpressFeedAdImpl ad) {
    }

    public static void k0(NMExpressFeedAdImpl ad, int progress) {
    }

    public static void l0(NMExpressFeedAdImpl ad, Context context) {
    }

    public static void m0(NMExpressFeedAdImpl ad) {
    }

    public static void n0(NMExpressFeedAdImpl ad, Context context) {
    }

    public static void o0(NMExpressFeedAdImpl ad, Context context) {
    }

    public static void p0(NMExpressFeedAdImpl ad) {
    }

    public static void q0(NMExpressFeedAdImpl ad, View view) {
    }
}
