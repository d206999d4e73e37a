// Stand-in for the request runner `http.action.NetActionExecutor` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.http.action;

/** The SDK's ad server is not reachable here: every request fails with "no ad". */
public final class NetActionExecutor {
    private NetActionExecutor() {
    }

    public static void execute(BaseNetAction action) {
        if (action.callback != null) action.callback.onFailure(-1, "no ad");
    }
}
