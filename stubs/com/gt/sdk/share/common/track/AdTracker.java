// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's tracker
// `share.common.track.AdTracker`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.share.common.track;

/** A tracking URL to fire once. */
public class AdTracker {
    private MessageType messageType = MessageType.TRACKING_URL;
    private String url;
    private boolean tracked;

    public MessageType getMessageType() {
        return messageType;
    }

    public boolean isTracked() {
        return tracked;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public enum MessageType {
        TRACKING_URL
    }
}
