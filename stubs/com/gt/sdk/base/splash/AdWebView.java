// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's web view
// `splash.AdWebView`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.splash;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }

    public void initSettings(boolean javaScriptEnabled) {
        getSettings().setJavaScriptEnabled(javaScriptEnabled);
    }
}
