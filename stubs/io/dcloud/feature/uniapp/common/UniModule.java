// Stand-in for DCloud's uni-app host SDK (io.dcloud.feature.uniapp), which is not served: base class
// of a JS module; the host sets the instance the module runs in.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
