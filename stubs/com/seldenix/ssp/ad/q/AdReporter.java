// Stand-in for the ad event reporter `q.AdReporter` (obfuscated `q.a`, with its event entry points as the tree calls them) of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.q;

/** The SDK's event reports are not sent anywhere here: every entry point does nothing. */
public class AdReporter {
    public static void b(AdReporter reporter) {
    }

    public static void c(AdReporter reporter) {
    }

    public static void f(AdReporter reporter) {
    }

    public static void g(AdReporter reporter) {
    }

    public static void h(AdReporter reporter) {
    }

    public static void i(AdReporter reporter) {
    }

    public static void j(AdReporter reporter) {
    }

    public static void k(AdReporter reporter) {
    }

    public static void l(AdReporter reporter) {
    }
}
