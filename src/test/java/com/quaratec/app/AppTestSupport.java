package com.quaratec.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.quaratec.app.net.net.ApiService;
import com.quaratec.app.uitls.MySPUtil;
import com.quaratec.app.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the app's Robolectric tests share: stubs/backend on a free loopback port, the app pointed
 * at it, and waiting for the app's network work and main-thread messages.
 */
public abstract class AppTestSupport {
    protected static BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        synchronized (AppTestSupport.class) {
            if (backend == null) {
                backend = BackendServer.start(0);
                ApiService.Companion.setBASE_URL(backend.baseUrl());
                WXEntryActivity.Companion.setOAUTH_BASE_URL(backend.baseUrl());
            }
        }
        // the preferences helper is a process-wide singleton: each test starts with its own app
        Field instance = MySPUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * A user registered on the backend as a new user would (verify code, then /api/mobile), whose
     * token the app then holds, with the privacy policy accepted and the introduction seen: the
     * program's start goes from the splash to the scan screen.
     */
    protected static String signIn(String phone) throws Exception {
        post("/api/verify", "{\"phone\":\"" + phone + "\",\"scene\":\"register\"}", null);
        String code = backend.lastVerifyCode(phone, "register");
        JSONObject data = new JSONObject(post("/api/mobile", "{\"password\":\"secret1\",\"phone\":\"" + phone
                + "\",\"verify\":\"" + code + "\"}", null)).getJSONObject("data");
        MySPUtil sp = MySPUtil.getInstance();
        sp.setToken(data.getString("token"));
        sp.setPhoneNum(true);
        sp.setPolicyAccept(true);
        sp.setGuide(true);
        return data.getString("token");
    }

    /** A JSON request to the backend as the app sends it; returns the reply's body. */
    protected static String post(String path, String json, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(backend.baseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return r.body().string();
        }
    }

    /** Starts MainActivity as the launcher does. */
    protected ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Runs the main looper, its clock going on with real time, until the condition holds (network
     * replies arrive on other threads).
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static NavHostFragment navHost(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.AppNavIds.nav_host_fragment_activity_main);
    }

    protected static int destination(MainActivity activity) {
        NavDestination d = navHost(activity).getNavController().getCurrentDestination();
        return d == null ? 0 : d.getId();
    }

    /** The fragment the navigation graph shows now. */
    protected static Fragment shown(MainActivity activity) {
        return navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static void waitForDestination(MainActivity activity, int id) {
        waitUntil("destination " + activity.getResources().getResourceEntryName(id), () -> destination(activity) == id);
    }
}
