package com.quaratec.app.detail;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.quaratec.app.AppTestSupport;
import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.uitls.ToastExUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the product-detail tests share: a signed-in start on the scan screen, a barcode picked from
 * the gallery as a user would (the scan screen decodes it and opens the product), and view helpers.
 */
public abstract class DetailTestSupport extends AppTestSupport {
    /**
     * 16 ms is one frame at about 60 frames per second.
     */
    private static final Duration FRAME = Duration.ofMillis(16);
    /**
     * Set by openDetail; the backend helpers send it as the user's credentials.
     */
    protected String token;

    @Before
    public void resetToastAndGrant() throws Exception {
        // the app's toast is a process-wide singleton: each test starts with its own
        Field toast = ToastExUtil.class.getDeclaredField("sToast");
        toast.setAccessible(true);
        toast.set(null, null);
        // Granting up front keeps permission prompts out of the flows; both image permissions are
        // granted because which one is asked for depends on the API level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        // one frame per 16 ms of the looper's clock, as on a phone: the additive rows' label lists
        // re-set their height on every layout pass, so frames that came at once would never end
        ShadowChoreographer.setPaused(true);
        // With the choreographer paused, each 16 ms step of the looper clock runs at most one
        // frame.
        ShadowChoreographer.setFrameDelay(FRAME);
    }

    /** Signs [phone] in, starts the program and scans [barcode] from a gallery image. */
    protected MainActivity openDetail(String phone, String barcode) throws Exception {
        // The sign-in happens before launch, so the program starts as that user.
        token = signIn(phone);
        MainActivity activity = launch().get();
        awaitDestination(activity, R.AppNavIds.navigation_scan);
        // The destination can change before the fragment's view exists, so the view is awaited
        // too.
        await("scan screen", () -> view(activity, R.AppNavIds.iv_gallery) != null);
        click(view(activity, R.AppNavIds.iv_gallery));
        answerPick(activity, barcodeImage(activity, barcode));
        awaitDestination(activity, R.AppNavIds.navigation_detail);
        // A removed product shows the error panel in place of the name, so either one ends the
        // wait.
        await("detail screen", () -> view(activity, R.AppNavIds.tv_food_name) != null
                || view(activity, R.AppNavIds.cl_detail_error) != null);
        return activity;
    }

    /** A PNG of the EAN-13 barcode [code], as a photo of a package would give. */
    protected static File barcodeImage(Activity activity, String code) throws Exception {
        // The barcode is 400 × 160 pixels; set modules become black pixels and the rest white.
        BitMatrix m = new EAN13Writer().encode(code, BarcodeFormat.EAN_13, 400, 160);
        Bitmap bitmap = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                bitmap.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return png(activity, bitmap);
    }

    /** A small plain photo (for ingredient, nutrition and correction pictures). */
    protected static File photo(Activity activity) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3668EB);
        return png(activity, bitmap);
    }

    private static File png(Activity activity, Bitmap bitmap) throws Exception {
        // nanoTime keeps the names apart when one test writes several images, as ReCorrectTest's
        // two photos do.
        File file = new File(activity.getCacheDir(), "picked_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the gallery picker the screen just opened with [file]. */
    protected static void answerPick(Activity activity, File file) {
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // Polling takes the next started-for-result intent, so an earlier unanswered request would
        // be answered here instead.
        await("gallery picker", () -> (pick[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        // The picked image goes back as a file Uri in the result's data, where a picker puts it.
        shadowOf(activity).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /**
     * Like waitUntil, but lets the main looper's clock move on a frame at a time, so that delayed
     * posts (the splash's hand-over to the scan screen) and frames run too.
     */
    protected static void await(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each check first runs one frame, so delayed posts get clock time between checks.
            idle();
            return condition.getAsBoolean();
        });
    }

    protected static void awaitDestination(MainActivity activity, int id) {
        await("destination " + activity.getResources().getResourceEntryName(id), () -> destination(activity) == id);
    }

    /** Runs the main looper for one frame. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
    }

    /** A view of the screen the navigation graph shows now. */
    protected static View view(MainActivity activity, int id) {
        // This stays null while no fragment or no fragment view exists, so callers can poll it.
        View root = shown(activity) == null ? null : shown(activity).getView();
        return root == null ? null : root.findViewById(id);
    }

    /** A view inside the included panel [panel] of the screen shown now. */
    protected static View view(MainActivity activity, int panel, int id) {
        View p = view(activity, panel);
        return p == null ? null : p.findViewById(id);
    }

    protected static String text(View v) {
        // Throws if the view is not a TextView or is null.
        return ((TextView) v).getText().toString();
    }

    protected static void click(View v) {
        v.performClick();
        // One frame runs after the click, so the work it posts is done before the next step.
        idle();
    }

    protected static int count(View recyclerView) {
        RecyclerView.Adapter<?> a = ((RecyclerView) recyclerView).getAdapter();
        // A list with no adapter yet counts as empty.
        return a == null ? 0 : a.getItemCount();
    }

    /** Row [i] of a list, laid out. */
    protected static View row(View recyclerView, int i) {
        RecyclerView rv = (RecyclerView) recyclerView;
        await("row " + i, () -> {
            // The list is measured 1080 px wide and unbounded in height, so every row is laid out
            // and rows below the screen are found too.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
            return rv.getLayoutManager().findViewByPosition(i) != null;
        });
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /** Text of the app's latest toast, or null. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // This is null when there is no toast or when its view is not a TextView.
        return t == null || !(t.getView() instanceof TextView) ? null : ((TextView) t.getView()).getText().toString();
    }

    protected static JSONObject data(String path, String token) throws Exception {
        // The backend wraps its answers; only the "data" object is returned.
        return new JSONObject(post(path, "{}", token)).getJSONObject("data");
    }

    /** The backend's answer to the user's favourites list. */
    protected static String favourites(String token) throws Exception {
        // The first 100 favourites with an empty title filter, returned as raw JSON text.
        return post("/api/favorite_list?page=0&limit=100&title=", "{}", token);
    }
}
