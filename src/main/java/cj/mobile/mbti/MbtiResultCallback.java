/*
 * Fetches the MBTI result for a fragment. It falls back to the fragment's local result for its
 * mbtiType whenever the network call fails, the body is not JSON, or the body lacks a "result"
 * object.
 */
package cj.mobile.mbti;

import cj.mobile.content.mbti.CJMBTIResultFragment;
import cj.mobile.core.AdLog2;
import cj.mobile.http.HttpCallback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MbtiResultCallback implements HttpCallback {
    public final CJMBTIResultFragment fragment;

    public MbtiResultCallback(CJMBTIResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(IOException e) {
        fragment.loadLocalResult(fragment.mbtiType);
    }

    @Override
    public void onSuccess(String res) {
        AdLog2.log("mbti_result", res);
        try {
            JSONObject response = new JSONObject(res);
            if (response.optJSONObject("result") != null) {
                // The raw body string is handed on, not the parsed object, so the fragment parses
                // it again.
                CJMBTIResultFragment.showResult(fragment, res);
            } else {
                fragment.loadLocalResult(fragment.mbtiType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            fragment.loadLocalResult(fragment.mbtiType);
        }
    }
}
