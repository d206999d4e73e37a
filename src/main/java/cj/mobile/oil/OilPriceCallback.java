/*
 * Parses the oil price HTTP response into OilPrice entries appended to the activity's oilPrices
 * list, then signals the activity's handler to act on them.
 */
package cj.mobile.oil;

import cj.mobile.content.oil.CJOilPriceActivity;
import cj.mobile.core.AdLog2;
import cj.mobile.http.HttpCallback;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OilPriceCallback implements HttpCallback {
    public final CJOilPriceActivity activity;

    public OilPriceCallback(CJOilPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(IOException e) {

    }

    @Override
    public void onSuccess(String res) {
        AdLog2.log("oilPrice", res);
        try {
            JSONObject response = new JSONObject(res);
            // A missing or non-array "result" throws here, so nothing is added and no message is
            // sent; a network failure likewise leaves the list alone.
            JSONArray oilArray = response.getJSONArray("result");
            for (int i = 0; i < oilArray.length(); i++) {
                OilPrice item = new OilPrice();
                item.city = oilArray.optJSONObject(i).optString("city");
                item.price92 = oilArray.optJSONObject(i).optString("92h");
                item.price95 = oilArray.optJSONObject(i).optString("95h");
                item.price98 = oilArray.optJSONObject(i).optString("98h");
                item.price0 = oilArray.optJSONObject(i).optString("0h");

                // Entries are appended, so any already in the list remain.
                activity.oilPrices.add(item);
            }

            activity.handler.sendEmptyMessage(1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
