package com.quaratec.app.mine;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quaratec.app.AppTestSupport;
import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.uitls.ToastExUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the mine-screen tests share: a signed-in start that goes scan -> mine, and small UI helpers. */
public abstract class MineTestSupport extends AppTestSupport {
    /** A 1x1 PNG, as a gallery pick would give. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");

    /**
     * Set by a test that signs in itself, or by openMine; once set, openMine does not sign in
     * again.
     */
    protected String token;

    /**
     * Granting gallery read access up front lets pickImage find the picker started, with no
     * permission prompt in between.
     */
    @Before
    public void freshToastAndGalleryAccess() throws Exception {
        // the app's toast is a process-wide singleton: each test starts with its own
        Field toast = ToastExUtil.class.getDeclaredField("sToast");
        toast.setAccessible(true);
        // Clearing the static field through reflection makes the app create a new toast.
        toast.set(null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Signs [phone] in (unless a test did already), starts the program and goes from the scan screen to mine. */
    protected MainActivity openMine(String phone) throws Exception {
        // Tests that prepare backend data under their own sign-in keep that token.
        if (token == null) {
            token = signIn(phone);
        }
        MainActivity activity = launch().get();
        waitForDestination(activity, R.AppNavIds.navigation_scan);
        // The destination is reached before the fragment's view exists, so wait until its views
        // can be found.
        waitUntil("scan screen", () -> view(activity, R.AppNavIds.iv_settings) != null);
        click(activity, R.AppNavIds.iv_settings);
        waitForDestination(activity, R.AppNavIds.navigation_mine);
        // what the start asked of other apps (the scan screen's camera permission) is done with
        while (shadowOf(activity).getNextStartedActivityForResult() != null
                || shadowOf(activity).getNextStartedActivity() != null) {
            // Idling between drains lets intents started by posted work show up and be drained as
            // well.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** A view of the screen the navigation graph shows now. */
    protected static View view(MainActivity activity, int id) {
        // Null while no fragment is shown or its view is gone; text and click then throw.
        View root = shown(activity) == null ? null : shown(activity).getView();
        return root == null ? null : root.findViewById(id);
    }

    protected static String text(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    protected static void click(MainActivity activity, int id) {
        // Idling runs what the click posted, so the next assertion sees its effect.
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(MainActivity activity, int id, String s) {
        ((TextView) view(activity, id)).setText(s);
    }

    /** Text of the app's latest toast, or null. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Only toasts whose view is a TextView count; any other kind gives null.
        return t == null || !(t.getView() instanceof TextView) ? null : ((TextView) t.getView()).getText().toString();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Answers the gallery picker the screen just opened with an image file. */
    protected static void pickImage(Activity activity) throws Exception {
        // Throws if the screen started nothing for a result; call only right after the click that
        // opens the picker.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // nanoTime keeps file names apart when a test picks more than once.
        File file = new File(activity.getCacheDir(), "picked_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Uploads an image to the backend as the app's multipart upload does; returns its url. */
    protected static String upload(String token) throws Exception {
        // The "file" form part and the Bearer header match what the backend's /api/upload expects.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "p.png", RequestBody.create(PNG, MediaType.get("image/png"))).build();
        Request request = new Request.Builder().url(backend.baseUrl() + "/api/upload")
                .header("Authorization", "Bearer " + token).post(body).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(r.body().string()).getJSONObject("data").getString("url");
        }
    }

    protected static JSONObject data(String path, String token) throws Exception {
        // Throws if the reply has no "data" object, as with a refused token.
        return new JSONObject(post(path, "{}", token)).getJSONObject("data");
    }
}
