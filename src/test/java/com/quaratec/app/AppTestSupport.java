package com.quaratec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.quaratec.app.net.net.ApiService;
import com.quaratec.app.uitls.MySPUtil;
import com.quaratec.app.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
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
        // The lock makes sure only one backend starts. It is static, so all test classes in the
        // JVM share it, and it is never restarted.
        synchronized (AppTestSupport.class) {
            if (backend == null) {
                // The backend.port property picks the port. Without it, 0 lets the system choose a
                // free one.
                backend = BackendServer.start(Integer.getInteger("backend.port", 0));
                // The API and OAuth base URLs are set only once, together with the backend's
                // start.
                ApiService.Companion.setBASE_URL(backend.baseUrl());
                WXEntryActivity.Companion.setOAUTH_BASE_URL(backend.baseUrl());
            }
        }
        // the preferences helper is a process-wide singleton: each test starts with its own app
        Field instance = MySPUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Every test starts online.
        presentNetwork(true);
    }

    /**
     * The host's part of the start: the active network as a phone presents it, online (with the
     * internet capability, which Robolectric's default network lacks) or offline.
     */
    protected static void presentNetwork(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A new instance has no capabilities, so offline means no INTERNET at all.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * A user registered on the backend as a new user would (verify code, then /api/mobile), whose
     * token the app then holds, with the privacy policy accepted and the introduction seen: the
     * program's start goes from the splash to the scan screen.
     */
    protected static String signIn(String phone) throws Exception {
        // The code is read from the backend, not from any message sent to the phone.
        post("/api/verify", "{\"phone\":\"" + phone + "\",\"scene\":\"register\"}", null);
        String code = backend.lastVerifyCode(phone, "register");
        JSONObject data = new JSONObject(post("/api/mobile", "{\"password\":\"secret1\",\"phone\":\"" + phone
                + "\",\"verify\":\"" + code + "\"}", null)).getJSONObject("data");
        MySPUtil sp = MySPUtil.getInstance();
        sp.setToken(data.getString("token"));
        // The user counts as having a phone number bound.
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
            // The body is returned whatever the status code.
            return r.body().string();
        }
    }

    /** A photo (PNG) in which the server's ingredient analysis finds additives. */
    protected static byte[] photoWithAdditives(String token) throws Exception {
        // This has no limit and returns only once some colour gives a non-empty item_list. Each
        // step adds 5 to each channel: 0xFF102030, then 0xFF152535, then 0xFF1A2A3A.
        for (int colour = 0xFF102030; ; colour += 0x050505) {
            Bitmap b = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
            b.eraseColor(colour);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
            if (analyse(out.toByteArray(), token).getJSONObject("data").getJSONArray("item_list").length() > 0) {
                // Returns exactly the bytes that were analysed.
                return out.toByteArray();
            }
        }
    }

    /** What the server answers for this photo: /api/upload, then /api/scan_item_image. */
    protected static JSONObject analyse(byte[] photo, String token) throws Exception {
        OkHttpClient http = new OkHttpClient();
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "photo.jpg", RequestBody.create(photo, MediaType.get("image/*"))).build();
        String url;
        try (Response r = http.newCall(new Request.Builder().url(backend.baseUrl() + "/api/upload")
                .header("Authorization", "Bearer " + token).post(form).build()).execute()) {
            url = new JSONObject(r.body().string()).getJSONObject("data").getString("url");
        }
        return new JSONObject(post("/api/scan_item_image", new JSONObject().put("image_url", url).toString(), token));
    }

    /** Answers the camera app the screen just opened: [photo] written where it was asked to go. */
    protected static void answerCamera(Activity activity, byte[] photo) throws Exception {
        // Waits until the screen has started the camera intent.
        waitUntil("the camera", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file goes in the app's external Pictures directory, named after the last path
        // segment of EXTRA_OUTPUT.
        File shot = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        Files.write(shot.toPath(), photo);
        // When EXTRA_OUTPUT is given, a camera app answers RESULT_OK with no data.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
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
        // Gives up after 15 s. Between checks the looper runs 20 ms and the thread sleeps 20 ms,
        // so replies from other threads can arrive.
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
        // Gives 0 while the graph has no current destination.
        return d == null ? 0 : d.getId();
    }

    /** The fragment the navigation graph shows now. */
    protected static Fragment shown(MainActivity activity) {
        // The primary navigation fragment of the host's child manager is the one on screen.
        return navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static void waitForDestination(MainActivity activity, int id) {
        // The failure message names the destination by its resource entry name.
        waitUntil("destination " + activity.getResources().getResourceEntryName(id), () -> destination(activity) == id);
    }
}
