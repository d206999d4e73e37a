/*
 * Holds the process-wide personalization flag and the application context behind a lazily created,
 * double-checked singleton. setPersonalized stores the flag, remembers the first value ever given,
 * and can commit a privacy report point; isPersonalizedChanged compares the current flag with that
 * first value.
 */
package com.gt.sdk.base.ad;

import android.content.Context;

import com.gt.sdk.base.models.point.PointAdPrivacy;

public class PrivacyManager {

    private boolean personalized;
    /**
     * Null until the first setPersonalized call, then fixed at that call's value for the life of
     * the process.
     */
    private Boolean personalizedSet;
    private Context context;

    private static volatile PrivacyManager instance = null;

    public static PrivacyManager getInstance() {
        if (instance == null)
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        return instance;
    }

    public void init(Context context) {
        if (context != null) {
            // The application context is stored instead of the given one, so the singleton does
            // not keep an activity.
            this.context = context.getApplicationContext();
        }
    }

    public void setPersonalized(boolean personalized, boolean report) {
        if (personalizedSet == null) {
            // 初次设置
            personalizedSet = personalized;
        }
        if (this.personalized != personalized) {
            notifyChanged();
        }
        this.personalized = personalized;

        if (report) {
            PointAdPrivacy commit = new PointAdPrivacy();
            // The reported field is inverted: personalized true is sent as "0", false as "1".
            commit.setIs_unpersonalized(this.personalized ? "0" : "1");
            commit.setAc_type("102");
            commit.setSub_category("personalized");
            commit.setCategory("privacy");
            commit.commit();
        }
    }

    public static boolean isEnabled() {
        return true;
    }

    private void notifyChanged() {
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public boolean isPersonalizedChanged() {
        // True before any setPersonalized call, or when the current flag differs from the first
        // one set; first false then true gives true.
        return personalizedSet == null || personalizedSet != personalized;
    }

    public Context getContext() {
        return context;
    }
}
