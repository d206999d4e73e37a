package com.quaratec.app.scan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.quaratec.app.AppTestSupport;
import com.quaratec.app.R;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/** What the scan tests share besides AppTestSupport. */
abstract class ScanTestSupport extends AppTestSupport {

    /**
     * FileProvider keeps the folders it resolved in a static map, and each Robolectric test has its
     * own files folder: the map is emptied so that a test's camera file is found in its own folder.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // getDeclaredField throws NoSuchFieldException when FileProvider has no field of this
        // name, so every test in these classes would then fail in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The text of the app's last toast (its own layout, layout_toast). */
    static String lastToast() {
        // Idling first lets a toast that a pending reply posts appear before it is read.
        idle(200);
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        // Only a toast whose view holds tv_content gives text. Any other custom view gives null.
        TextView text = toast.getView().findViewById(R.AppNavIds.tv_content);
        return text == null ? null : text.getText().toString();
    }

    /** Lets the app's replies arrive for a while. */
    static void idle(long millis) {
        // The main looper's clock moves 20 ms per round, and a real 20 ms sleep gives worker
        // threads time to finish. For example, idle(200) runs about ten rounds.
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
