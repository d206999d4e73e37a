// Stand-in for the SDK entry `api.AiClkAdManager` of the closed Hailiang ad SDK (com.hailiang.advlib), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.hailiang.advlib.api;

import com.hailiang.advlib.core.IMultiAdRequest;
import com.hailiang.advlib.core.NoAdRequest;

/** Every request answers "no ad" through the request's listener. */
public final class AiClkAdManager {
    private static final AiClkAdManager INSTANCE = new AiClkAdManager();

    private AiClkAdManager() {
    }

    public static AiClkAdManager getInstance() {
        return INSTANCE;
    }

    public IMultiAdRequest createAdRequest() {
        return NoAdRequest.INSTANCE;
    }
}
