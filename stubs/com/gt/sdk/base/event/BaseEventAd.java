// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's ad-display base
// `base.event.BaseEventAd`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.event;

import android.content.Context;
import android.os.Bundle;

import com.gt.sdk.base.models.BaseAdUnit;

public abstract class BaseEventAd {
    public abstract void show(Context context, BaseAdUnit adUnit, Bundle extras);

    public abstract void release(BaseAdUnit adUnit);

    public abstract boolean isSupported(BaseAdUnit adUnit);
}
