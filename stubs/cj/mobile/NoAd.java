// Stand-in for the closed CJ ad SDK (cj.mobile), which is not served: a plain stand-in that lets the
// app run. Every load answers "no ad" through the listener's error callback.
package cj.mobile;

/** The one answer of this stand-in: no ad to show. */
final class NoAd {
    static final String CODE = "-1";
    static final String MESSAGE = "no ad";

    private NoAd() {
    }
}
