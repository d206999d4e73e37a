package com.quaratec.app.lists;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaratec.app.AppTestSupport;
import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.net.model.GoodDetail;
import com.quaratec.app.net.net.RetrofitClient;
import com.quaratec.app.ui.MainActivityViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.Job;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/** What the favourites / history / search tests share: a signed-in start with scans and favourites made on the backend. */
public abstract class ListsTestSupport extends AppTestSupport {
    /**
     * Barcodes the test backend knows; name() gives the product name the lists show for each.
     */
    static final String YOGHURT = "6901234000023", CRACKERS = "6923456001039", SODA = "6934567002082", HAM = "6945678003165";

    /**
     * The token of the user signIn made; scan, collect and backendList all send it.
     */
    protected String token;

    /** Signs [phone] in and scans [codes] (oldest first) as the scan screen does, through /api/scanning_detail. */
    protected void signInAndScan(String phone, String... codes) throws Exception {
        token = signIn(phone);
        // One request per code, in order, so the last code given is the newest in history.
        for (String code : codes) {
            scan(code);
        }
    }

    protected void scan(String code) throws Exception {
        post("/api/scanning_detail", "{\"code\":\"" + code + "\"}", token);
    }

    /** Collects [codes] ("a,b") as the detail screen's collect button does. */
    protected void collect(String codes) throws Exception {
        // Several codes go in one comma-separated gcode, so a single call collects them all.
        post("/api/favorite", "{\"gcode\":\"" + codes + "\",\"status\":\"0\"}", token);
    }

    /** The backend's list (favorite_list / history_list) for this user. */
    protected List<String> backendList(String path) throws Exception {
        // Page 1 with limit 100 reads the whole list, since these tests make at most four entries.
        Request request = new Request.Builder().url(backend.baseUrl() + path + "?page=1&limit=100")
                .header("Authorization", "Bearer " + token).build();
        // A separate client, so these reads are not held back by the one-request limit start()
        // puts on the app's client.
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            JSONArray data = new JSONObject(r.body().string()).getJSONArray("data");
            List<String> codes = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                codes.add(data.getJSONObject(i).getString("gcode"));
            }
            return codes;
        }
    }

    /**
     * Wraps failures unchecked so the call fits in a waitUntil condition.
     */
    protected boolean backendIs(String path, List<String> codes) {
        try {
            return backendList(path).equals(codes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts the program and waits for the scan screen. The app's requests then go out one at a time, in
     * the order made, so the page load that a removal sets off asks only after the removal's own request.
     */
    protected MainActivity start() {
        appHttp().dispatcher().setMaxRequests(1);
        // Granted before launch so the scan screen has the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = launch().get();
        waitForDestination(activity, R.AppNavIds.navigation_scan);
        // The destination alone is not enough: the fragment's view must exist before click() can
        // find iv_settings.
        waitUntil("scan screen", () -> view(activity, R.AppNavIds.iv_settings) != null);
        return activity;
    }

    @After
    public void parallelRequestsAgain() {
        // Puts back OkHttp's default of 64, or the limit would stay on the same RetrofitClient
        // instance for later tests.
        appHttp().dispatcher().setMaxRequests(64);
    }

    /**
     * Reads the private retrofit field and returns the OkHttpClient it calls through; a renamed
     * field fails the test.
     */
    private static OkHttpClient appHttp() {
        try {
            Field retrofit = RetrofitClient.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            return (OkHttpClient) ((Retrofit) retrofit.get(RetrofitClient.Companion.getInstance())).callFactory();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** A view of the screen the navigation graph shows now. */
    protected static View view(MainActivity activity, int id) {
        // Null while no fragment is shown or its view is not made yet, so waitUntil conditions can
        // poll it.
        View root = shown(activity) == null ? null : shown(activity).getView();
        return root == null ? null : root.findViewById(id);
    }

    protected static void click(MainActivity activity, int id) {
        view(activity, id).performClick();
        // Runs what the click posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(MainActivity activity, int id, String s) {
        ((TextView) view(activity, id)).setText(s);
    }

    protected static RecyclerView list(MainActivity activity) {
        return (RecyclerView) view(activity, R.AppNavIds.recyclerView);
    }

    /** The product names the list shows, top to bottom. */
    protected static List<String> names(MainActivity activity) {
        RecyclerView rv = list(activity);
        // Lays the list out on 1080x4000 px so every row of these short lists gets a view holder;
        // a row without one reads as null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            TextView name = h == null ? null : h.itemView.findViewById(R.AppNavIds.tv_detail_name);
            names.add(name == null ? null : name.getText().toString());
        }
        return names;
    }

    /**
     * Waits until the list shows [expected] and no page load is in flight: the screen loads the
     * next page after every layout, and a reply that lands after a row was removed would add it back.
     */
    protected static void waitForList(MainActivity activity, List<String> expected) {
        waitUntil("list " + expected, () -> !loading(activity) && names(activity).equals(expected));
    }

    /** Waits until no page load is in flight. */
    protected static void settle(MainActivity activity) {
        waitUntil("page loads done", () -> !loading(activity));
    }

    /**
     * True while the shown fragment's viewModel holds an active loadMoreDataJob. A screen without
     * those fields fails the test rather than reading as idle.
     */
    private static boolean loading(MainActivity activity) {
        try {
            Object fragment = shown(activity);
            Field vm = fragment.getClass().getDeclaredField("viewModel");
            vm.setAccessible(true);
            Object model = vm.get(fragment);
            Field job = model.getClass().getDeclaredField("loadMoreDataJob");
            job.setAccessible(true);
            Job j = (Job) job.get(model);
            return j != null && j.isActive();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Row [i]'s view with id [id] (the row itself for 0). */
    protected static View row(MainActivity activity, int i, int id) {
        // Called for its layout pass, so row i has a view holder.
        names(activity);
        View item = list(activity).findViewHolderForAdapterPosition(i).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    protected static void clickRow(MainActivity activity, int i, int id) {
        row(activity, i, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list down: SwipeRefreshLayout calls its listener as on a pull gesture. */
    protected static void pullToRefresh(MainActivity activity) throws Exception {
        SwipeRefreshLayout srl = (SwipeRefreshLayout) view(activity, R.AppNavIds.swipeRefreshLayout);
        // mListener is private, so it is read by reflection to call it as the gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Shows the spinner first, as a real pull does; setRefreshing alone never calls the
        // listener.
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The product the detail screen was handed. */
    protected static GoodDetail detail(MainActivity activity) {
        // The product is read from the activity-scoped view model, not from the detail fragment.
        return new ViewModelProvider(activity).get(MainActivityViewModel.class).getDetail();
    }

    protected static String name(String code) {
        switch (code) {
            case YOGHURT: return "原味风味发酵乳 200g";
            case CRACKERS: return "苏打饼干 400g";
            case SODA: return "橙味汽水 330ml";
            case HAM: return "优级火腿肠 240g";
            // Any other code throws, so a typo fails at once.
            default: throw new IllegalArgumentException(code);
        }
    }
}
