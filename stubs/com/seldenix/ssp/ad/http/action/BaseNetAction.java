// Stand-in for the request base `http.action.BaseNetAction` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.http.action;

import com.seldenix.ssp.ad.http.NetCallback;

public abstract class BaseNetAction {
    public enum Method {
        POST
    }

    final NetCallback callback;
    final Method method;

    protected BaseNetAction(NetCallback callback, Method method) {
        this.callback = callback;
        this.method = method;
    }
}
