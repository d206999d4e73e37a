// Stand-in for the SDK's resource class of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile;

/** The SDK's layouts are not in this build: every id is 0 (Resources.ID_NULL, no resource). */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int iv_img = 0;
        public static final int tv_0 = 0;
        public static final int tv_92 = 0;
        public static final int tv_95 = 0;
        public static final int tv_98 = 0;
        public static final int tv_city = 0;
        public static final int tv_name = 0;
    }

    public static final class layout {
        public static final int ly_item_constellatory = 0;
        public static final int ly_item_oil_price = 0;
    }
}
