// Stand-in for the request callback `http.NetCallback` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.http;

public interface NetCallback {
    void onSuccess(Object result);

    void onFailure(int code, String message);
}
