// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's presenter base
// `base.event.BasePresenter`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.event;

import android.content.Context;
import android.os.Bundle;

import com.gt.sdk.base.models.BaseAdUnit;

/** prepare, isValid and release run the subclass's onInit, isSupported and onDestroy. */
public abstract class BasePresenter {
    public abstract void onInit(Context context, BaseAdUnit adUnit, Bundle extras);

    public abstract void onDestroy(BaseAdUnit adUnit);

    public abstract boolean isSupported(BaseAdUnit adUnit);

    public boolean isValid(BaseAdUnit adUnit) {
        return isSupported(adUnit);
    }

    public void prepare(Context context, BaseAdUnit adUnit, Bundle extras) {
        onInit(context, adUnit, extras);
    }

    public void release(BaseAdUnit adUnit) {
        onDestroy(adUnit);
    }
}
