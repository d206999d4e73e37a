/*
 * One object that can serve as a media3 listener event, a CallbackToFutureAdapter resolver or a
 * window-insets listener, and carries a target plus two ints. The method called decides how target
 * is cast, so an instance only works in the role matching its target. attachCompleter needs a
 * DefaultSurfaceProcessor, invoke needs an EventTime, and the insets callback needs
 * MarginLayoutParams. Calling any other method throws ClassCastException.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.material.search.SearchView;

public final class InsetsEventAdapter implements ListenerSet.Event, CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener {
    /**
     * Both ints pass unchanged, in this order, as the two int arguments of whichever delegate
     * runs.
     */
    public final int first;
    public final int second;
    public final Object target;

    public InsetsEventAdapter(Object obj, int i, int i2) {
        this.target = obj;
        this.first = i;
        this.second = i2;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) this.target, this.first, this.second, completer);
    }

    @Override
    public void invoke(Object listener) {
        DefaultAnalyticsCollector.P((AnalyticsListener.EventTime) this.target, this.first, this.second, (AnalyticsListener) listener);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.b((ViewGroup.MarginLayoutParams) this.target, this.first, this.second, view, windowInsetsCompat);
    }
}
