// Stand-in for the SDK's resource class of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad;

/** The SDK's layouts and images are not in this build: every id is 0 (Resources.ID_NULL, no resource). */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int nmadssp_icon_shake = 0;
        public static final int nmadssp_icon_shake_background = 0;
        public static final int nmadssp_logo_ad = 0;
        public static final int nmadssp_shake_arr = 0;
        public static final int nmadssp_shake_mobile = 0;
        public static final int nmadssp_shake_white_text = 0;
        public static final int nmadssp_text_ad = 0;
    }

    public static final class id {
        public static final int xml_shake_iv_background = 0;
        public static final int xml_shake_iv_body = 0;
        public static final int xml_shake_iv_text = 0;
        public static final int xml_shake_iv_toast = 0;
    }

    public static final class layout {
        public static final int layout_nmssp_style_shake_black = 0;
        public static final int layout_nmssp_style_shake_passenger = 0;
        public static final int layout_nmssp_style_shake_white = 0;
    }
}
