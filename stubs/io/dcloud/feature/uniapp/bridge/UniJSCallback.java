// Stand-in for DCloud's uni-app host SDK (io.dcloud.feature.uniapp), which is not served: the JS
// callback handed to a plug-in method; the host implements it.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    /** Answers once; the callback is released afterwards. */
    void invoke(Object data);

    /** Answers and keeps the callback for later answers. */
    void invokeAndKeepAlive(Object data);
}
