// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's ad-activity session
// `base.event.SessionHolder`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.event;

/** What an ad delegate may ask of the activity that hosts it. */
public interface SessionHolder {
    void setOrientation(int orientation);

    void close();
}
