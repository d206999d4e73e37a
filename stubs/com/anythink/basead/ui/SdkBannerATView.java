// Stand-in for the banner view `basead.ui.SdkBannerATView` of the closed AnyThink (TopOn) ad SDK (com.anythink), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class SdkBannerATView extends FrameLayout {
    public SdkBannerATView(Context context) {
        super(context);
    }
}
