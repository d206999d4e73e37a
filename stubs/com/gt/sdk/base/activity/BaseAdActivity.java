// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's ad-activity base
// `BaseAdActivity` (named in `base.activity` and `base.event`). A plain stand-in with only the members that
// the SDK parts in the tree call.
package com.gt.sdk.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.gt.sdk.base.event.SessionHolder;

/**
 * The part of an ad activity that a kind of ad supplies (a delegate driven by the activity's
 * lifecycle), and the launcher of the ad activity.
 */
public abstract class BaseAdActivity {
    protected final Activity activity;
    private final SessionHolder holder;

    public BaseAdActivity(Activity activity, String providerName, SessionHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    /** Starts activityClass for the ad with this uuid. */
    public static void startAdActivity(Context context, Class<?> activityClass, String uuid, Bundle extras, String adType) {
        Intent intent = new Intent(context, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("uuid", uuid);
        intent.putExtra("adType", adType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public SessionHolder getHolder() {
        return holder;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContentLayout() {
        return activity.findViewById(android.R.id.content);
    }

    public void init(Activity activity, int orientation, Bundle args) {
        activity.setRequestedOrientation(orientation);
    }

    /** The stand-in keeps no ad state to start. */
    public void startAd() {
    }

    /** The stand-in sends no reports. */
    public void reportAction(String action) {
    }

    public abstract void onActivityCreate(Bundle bundle);

    public void onStart() {
    }

    public abstract void onRestart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public void onDestroy() {
    }

    public abstract boolean onBackPressed();

    public abstract void onConfigurationChanged(Configuration newConfig);
}
