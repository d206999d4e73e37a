// Stand-in for the SDK's ad request runner (the one AiClkAdManager makes) of the closed Hailiang ad SDK (com.hailiang.advlib), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.hailiang.advlib.core;

/** Answers every request with "no ad". */
public final class NoAdRequest implements IMultiAdRequest {
    public static final NoAdRequest INSTANCE = new NoAdRequest();

    private NoAdRequest() {
    }

    @Override
    public void invokeADV(AdRequestParam param) {
        if (param.listener != null) param.listener.onError(-1, "no ad");
    }
}
