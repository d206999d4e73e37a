// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's motion-widget listener
// `nativead.MotionActionListener` (obfuscated member as the tree calls it). A plain stand-in with only the
// members that the SDK parts in the tree call.
package com.gt.sdk.base.nativead;

public interface MotionActionListener {
    /** The motion was made. */
    void a();
}
