// Stand-in for the banner ad `CJBanner` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile;

import android.view.ViewGroup;

/** A banner never loads here, so there is nothing to show. */
public class CJBanner {
    public void showAd(ViewGroup container) {
    }
}
