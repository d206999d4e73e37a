/*
 * Shows a rewarded-video ad full-screen by acting as a BaseAdActivity delegate over a host
 * Activity. The constructor locks the holder to sensor-portrait, strips the title bar and sets the
 * fullscreen flag before calling init. onStart builds an InterstitialView the first time only,
 * tracks a "show" event and reports the play action. Resume and pause are passed to the view as
 * shown and hidden. onDestroy reports the close action and destroys the view. A close requested
 * from inside the view is routed to the session holder.
 */
package com.gt.sdk.base.fullscreen;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.gt.sdk.base.event.AdSessionTracker;
import com.gt.sdk.base.activity.BaseAdActivity;
import com.gt.sdk.base.event.SessionHolder;
import com.gt.sdk.base.event.SessionManager;
import com.gt.sdk.base.models.BaseAdUnit;

public class RewardVideoActivity extends BaseAdActivity {

    private final BaseAdUnit adUnit;
    private InterstitialBaseView adView;

    /**
     * Static accessor that lets the anonymous close listener reach the holder of the enclosing
     * instance.
     */
    public static SessionHolder holderOf(RewardVideoActivity activity) {
        return activity.getHolder();
    }

    public RewardVideoActivity(Activity activity, BaseAdUnit adUnit, Bundle args,
                               Bundle providerOptions, String providerName,
                               SessionHolder holder) throws IllegalStateException {

        super(activity, providerName, holder);
        this.adUnit = adUnit;
        getHolder().setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        Activity act = getActivity();
        // The window feature and fullscreen flag are applied ahead of init, because Android
        // refuses requestWindowFeature once the window's content has been set.
        act.requestWindowFeature(Window.FEATURE_NO_TITLE);
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        init(activity, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, args);
    }

    /**
     * Creates the view, routes its close callback to the holder, and adds it to fill the content
     * layout. It is called only from onStart.
     */
    private void showAdView() {
        adView = new InterstitialView(activity, adUnit);
        adView.setCloseAdListener(new InterstitialBaseView.CloseAdListener() {
            @Override
            public void onClose() {
                holderOf(RewardVideoActivity.this).close();
            }
        });
        getContentLayout().addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onActivityCreate(Bundle bundle) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // A non-null adView means the ad has already started. A later onStart, for example after a
        // stop, then skips rebuilding the view, re-tracking "show" and re-reporting play.
        if (adView != null) {
            return;
        }
        startAd();
        showAdView();
        if (getSessionManager() != null) {
            getSessionManager().trackEvent(adUnit, "show");
        }
        reportAction("action.reward.video.play");
    }

    @Override
    public void onRestart() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        // The adView is null until the first onStart, so these lifecycle forwards do nothing
        // before that.
        if (adView != null) {
            adView.onAdShown();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.onAdHidden();
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The close action is reported before the view is destroyed and before base teardown runs.
        reportAction("action.reward.video.close");
        if (adView != null) {
            adView.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * Uses the unit's own session manager. If the unit has none, it makes a new AdSessionTracker
     * bound to the unit. The result is null only when adUnit is null.
     */
    public SessionManager getSessionManager() {
        SessionManager sessionManager = null;
        if (adUnit != null) {
            sessionManager = adUnit.getSessionManager();
            if (sessionManager == null) {
                sessionManager = new AdSessionTracker();
                sessionManager.bindSession(adUnit);
            }
        }
        return sessionManager;
    }
}
