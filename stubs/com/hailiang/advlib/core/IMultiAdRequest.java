// Stand-in for the ad request runner `core.IMultiAdRequest` of the closed Hailiang ad SDK (com.hailiang.advlib), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.hailiang.advlib.core;

public interface IMultiAdRequest {
    void invokeADV(AdRequestParam param);
}
