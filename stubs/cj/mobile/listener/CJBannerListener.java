// Stand-in for the banner listener `listener.CJBannerListener` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.listener;

public interface CJBannerListener {
    void onLoad();

    void onShow();

    void onError(String code, String msg);

    void onClick();

    void onClose();
}
