// Stand-in for the closed CJ ad SDK (cj.mobile), which is not served: a plain stand-in that lets the
// app run. Every load answers "no ad" through the listener's error callback.
package cj.mobile.listener;

import android.view.View;

public interface CJNativeExpressListener {
    void onError(String code, String msg);

    void loadSuccess(View view);

    void onShow(View view);

    void onClick(View view);

    void onClose(View view);
}
