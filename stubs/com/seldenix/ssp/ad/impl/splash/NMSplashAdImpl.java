// Stand-in for the splash ad `impl.splash.NMSplashAdImpl` (its obfuscated entry points as the tree calls them) of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.impl.splash;

import android.view.View;

/** The splash ad is not rebuilt: every entry point does nothing. */
public class NMSplashAdImpl {
    public static void A(NMSplashAdImpl impl, View view) {
    }

    public static void B(NMSplashAdImpl impl, View view) {
    }

    public static void C(NMSplashAdImpl impl, View view) {
    }

    public static void N(NMSplashAdImpl impl) {
    }

    public static void O(NMSplashAdImpl impl) {
    }

    public static void P(NMSplashAdImpl impl, View view) {
    }

    public static void Q(NMSplashAdImpl impl, View view) {
    }

    public static void S(NMSplashAdImpl impl) {
    }

    public static void T(NMSplashAdImpl impl) {
    }

    public static void V(NMSplashAdImpl impl) {
    }

    public static void W(NMSplashAdImpl impl) {
    }

    public static void X(NMSplashAdImpl impl) {
    }
}
