// Stand-in for the third-party banner view `basead.ui.thirdparty.ThirdPartyBannerATView` of the closed AnyThink (TopOn) ad SDK (com.anythink), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.anythink.basead.ui.thirdparty;

import android.content.Context;
import android.widget.FrameLayout;

public class ThirdPartyBannerATView extends FrameLayout {
    public ThirdPartyBannerATView(Context context) {
        super(context);
    }
}
