/*
 * Reacts to interstitial ad events on the horoscope screen by showing the ad on the host activity
 * as soon as it has loaded; the remaining callbacks do nothing.
 */
package cj.mobile.horoscope;

import cj.mobile.content.horoscope.CJHoroscopeActivity;
import cj.mobile.listener.CJInterstitialListener;

public class HoroscopeInterstitialListener implements CJInterstitialListener {
    public final CJHoroscopeActivity activity;

    public HoroscopeInterstitialListener(CJHoroscopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        activity.interstitialAd.showAd(activity.hostActivity);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onError(String error, String message) {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void onClose() {

    }
}
