/*
 * Receives banner ad events for the horoscope screen and, once the banner has loaded, shows it
 * inside that screen's banner container; the other events are ignored.
 */
package cj.mobile.horoscope;

import cj.mobile.content.horoscope.CJHoroscopeActivity;
import cj.mobile.listener.CJBannerListener;

public class HoroscopeBannerListener implements CJBannerListener {
    public final CJHoroscopeActivity activity;

    public HoroscopeBannerListener(CJHoroscopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        activity.bannerAd.showAd(activity.bannerContainer);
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
