/*
 * A Guava Supplier that produces an object chosen by variant. Three cases obtain it through static
 * methods and two construct it directly. Case 2 and the default build a new DefaultLoadControl or
 * ReentrantReadWriteLock on every get(), so two callers never share one.
 */
package app.dispatch;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class InstanceSupplier implements Supplier {
    // Selects which instance get() produces.
    public final int variant;

    public InstanceSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return DataSourceBitmapLoader.b();
            case 1:
                return DefaultPlaybackSessionManager.a();
            case 2:
                return new DefaultLoadControl();
            case 3:
                return Striped.b();
            default:
                // Any variant outside 0 to 3 yields a fresh lock, created with the non-fair
                // default ordering.
                return new ReentrantReadWriteLock();
        }
    }
}
