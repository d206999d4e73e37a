// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's broadcast receiver base
// `base.event.BaseAdReceiver`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.event;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

/** A receiver for the broadcasts of one ad, told apart by the ad's mark in the "uuid" extra. */
public abstract class BaseAdReceiver extends BroadcastReceiver {
    private final String adMark;

    public BaseAdReceiver(String adMark) {
        this.adMark = adMark;
    }

    public abstract IntentFilter getFilter();

    /** The stand-in registers no receiver, so there is nothing to unregister. */
    public void release(BroadcastReceiver receiver) {
    }

    public boolean matches(Intent intent) {
        return adMark != null && adMark.equals(intent.getStringExtra("uuid"));
    }
}
