/*
 * Lazily created singleton that keeps app flags and a login token in the SPUtils store named "my".
 * Callers get it via getInstance, then use the getters and setters keyed by the constants. Private
 * helpers write objects as JSON through GsonUtil and read them back through Gsons.
 */
package com.quaratec.app.uitls;

import android.text.TextUtils;

import com.quaratec.app.uitls.gson.GsonUtil;
import com.quaratec.app.uitls.gson.Gsons;

/**
 * 存放到SharedPreferences的工具类
 */
public class MySPUtil {
    public static final String FILE_NAME = "my";
    public static final String GUIDE = "guide";
    public static final String PHONE_NUM = "phone_num";
    public static final String POLICY_ACCEPT = "policy_accept";
    public static final String TOKEN = "token";

    /**
     * Bound to the "my" store when the singleton is built; every accessor goes through it.
     */
    private final SPUtils spUtils = SPUtils.getInstance(FILE_NAME);
    private static MySPUtil instance;

    private MySPUtil() {
    }

    public static MySPUtil getInstance() {
        // The outer check skips locking once the instance exists. The inner one, under the lock,
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (MySPUtil.class) {
                if (instance == null) {
                    instance = new MySPUtil();
                }
            }
        }
        return instance;
    }

    private <T>T getObject(String key, Class<T> cls) {
        // A missing key and a stored "" both read as empty and return null. Since setObject writes
        // "" for null, a null object round-trips as null.
        String str = spUtils.getString(key, "");
        if (!TextUtils.isEmpty(str)) {
            return Gsons.deserialization(cls,str);
        }
        return null;
    }

    private <T>void setObject(String key, T obj) {
        if (obj == null) {
            spUtils.put(key, "");
        } else {
            spUtils.put(key, GsonUtil.toJson(obj));
        }
    }

    /**
     * getter & setter
     */

    public boolean getGuide() {
        return spUtils.getBoolean(GUIDE);
    }

    /**
     * Despite the key name, PHONE_NUM holds a boolean flag here, read and written through
     * getBoolean and put.
     */
    public boolean getPhoneNum() {
        return spUtils.getBoolean(PHONE_NUM);
    }

    public boolean getPolicyAccept() {
        return spUtils.getBoolean(POLICY_ACCEPT);
    }

    public String getToken() {
        return spUtils.getString(TOKEN);
    }

    public void setGuide(boolean b) {
        spUtils.put(GUIDE, b);
    }

    public void setPhoneNum(boolean b) {
        spUtils.put(PHONE_NUM, b);
    }

    public void setPolicyAccept(boolean b) {
        spUtils.put(POLICY_ACCEPT, b);
    }

    public void setToken(String token) {
        spUtils.put(TOKEN, token);
    }
}
