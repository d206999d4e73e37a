// Stand-in for the reward video screen `activity.NMRewardVideoActivity` (its obfuscated click entry points as the tree calls them) of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.activity;

import android.view.View;

/** The reward video screen is not rebuilt: every click entry point does nothing. */
public class NMRewardVideoActivity {
    public static void b(NMRewardVideoActivity activity, View view) {
    }

    public static void c(NMRewardVideoActivity activity, View view) {
    }

    public static void I(NMRewardVideoActivity activity, View view) {
    }

    public static void J(NMRewardVideoActivity activity, View view) {
    }

    public static void K(NMRewardVideoActivity activity, View view) {
    }

    public static void L(NMRewardVideoActivity activity, View view) {
    }

    public static void M(NMRewardVideoActivity activity, View view) {
    }
}
