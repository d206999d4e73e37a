// Stand-in for the closed CJ ad SDK (cj.mobile), which is not served: a plain stand-in that lets the
// app run. Every load answers "no ad" through the listener's error callback.
package cj.mobile.listener;

public interface CJRewardListener {
    void onLoad();

    void onShow();

    void onVideoStart();

    void onVideoEnd();

    void onClose();

    void onClick();

    void onError(String code, String msg);

    void onReward(String reward);
}
