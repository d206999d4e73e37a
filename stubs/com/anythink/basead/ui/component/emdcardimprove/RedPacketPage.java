// Stand-in for the red-packet page view `basead.ui.component.emdcardimprove.RedPacketPage` of the closed AnyThink (TopOn) ad SDK (com.anythink), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.anythink.basead.ui.component.emdcardimprove;

import android.content.Context;
import android.widget.FrameLayout;

public class RedPacketPage extends FrameLayout {
    public RedPacketPage(Context context) {
        super(context);
    }
}
