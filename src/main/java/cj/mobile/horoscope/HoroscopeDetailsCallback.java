/*
 * Handles the horoscope details HTTP response by logging the body, parsing it into a new
 * HoroscopeInfo stored on the details activity, and then signalling the activity's handler so it
 * can act on the filled object. A failed request leaves the activity's previous horoscope
 * untouched, and so does a body that is not JSON.
 */
package cj.mobile.horoscope;

import cj.mobile.content.horoscope.CJHoroscopeDetailsActivity;
import cj.mobile.core.AdLog2;
import cj.mobile.http.HttpCallback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class HoroscopeDetailsCallback implements HttpCallback {

    public final CJHoroscopeDetailsActivity activity;

    public HoroscopeDetailsCallback(CJHoroscopeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(IOException e) {

    }

    @Override
    public void onSuccess(String res) {
        AdLog2.log("cons", res);
        try {
            JSONObject response = new JSONObject(res);
            // Each successful response replaces the object rather than updating it, and keys
            // missing from the JSON fall back to the optString and optInt defaults, so number
            // becomes 0.
            activity.horoscope = new HoroscopeInfo();
            activity.horoscope.overall = response.optString("all");
            activity.horoscope.color = response.optString("color");
            activity.horoscope.love = response.optString("love");
            activity.horoscope.work = response.optString("work");
            activity.horoscope.money = response.optString("money");
            activity.horoscope.name = response.optString("name");
            // The image comes from the activity, not from the response.
            activity.horoscope.imageRes = activity.imageRes;
            activity.horoscope.number = response.optInt("number");
            activity.horoscope.summary = response.optString("summary");

            activity.handler.sendEmptyMessage(1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
