package com.quaratec.app.scan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quaratec.app.AppTestSupport;
import com.quaratec.app.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * AppTestSupport's waits, with the main looper's clock moving on as real time passes, so that the
 * app's delayed posts (the splash's way to the scan screen) run too.
 */
abstract class ScanTestSupport extends AppTestSupport {

    /**
     * FileProvider keeps the folders it resolved in a static map, and each Robolectric test has its
     * own files folder: the map is emptied so that a test's camera file is found in its own folder.
     */
    @org.junit.Before
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    static void await(String what, BooleanSupplier condition) {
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

    static void awaitDestination(MainActivity activity, int id) {
        await("destination " + activity.getResources().getResourceEntryName(id), () -> destination(activity) == id);
    }

    /** The text of the app's last toast (its own layout, layout_toast). */
    static String lastToast() {
        idle(200);
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        android.widget.TextView text = toast.getView().findViewById(com.quaratec.app.R.AppNavIds.tv_content);
        return text == null ? null : text.getText().toString();
    }

    /** Lets the app's replies arrive for a while. */
    static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
