/*
 * Serves two callbacks from one stored Object target and boolean flag. As a ListenerSet event, it
 * forwards an event time, the flag and an AnalyticsListener to a DefaultAnalyticsCollector method
 * picked by kind. As a navigation-bar listener, it hands a NavController, the flag and the
 * selected item to NavigationUI.b.
 */
package app.dispatch;

import android.view.MenuItem;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

public final class MixedEventAdapter implements ListenerSet.Event, NavigationBarView.OnItemSelectedListener {
    public final int kind;
    /**
     * Cast to AnalyticsListener.EventTime in invoke but to NavController in
     * onNavigationItemSelected, so calling the callback that does not match the stored object
     * throws ClassCastException.
     */
    public final Object target;
    public final boolean flag;
    public MixedEventAdapter(final int kind, final Object target, final boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void invoke(final Object listener) {
        // kind 0 to 2 reach F, M and t0. Any other value, such as 3 or 8, reaches U.
        switch (this.kind) {
            case 0:{
            final boolean shouldIncrementDecoderCounter = this.flag;
            final AnalyticsListener analyticsListener = (AnalyticsListener)listener;
            DefaultAnalyticsCollector.F((AnalyticsListener.EventTime)this.target, shouldIncrementDecoderCounter, analyticsListener);
            break;
        }
            case 1:{
            final boolean isRendererEnabled = this.flag;
            final AnalyticsListener analyticsListener2 = (AnalyticsListener)listener;
            DefaultAnalyticsCollector.M((AnalyticsListener.EventTime)this.target, isRendererEnabled, analyticsListener2);
            break;
        }
            case 2:{
            final boolean isPlaying = this.flag;
            final AnalyticsListener analyticsListener3 = (AnalyticsListener)listener;
            DefaultAnalyticsCollector.t0((AnalyticsListener.EventTime)this.target, isPlaying, analyticsListener3);
            break;
        }
            default:{
            final boolean isLoading = this.flag;
            final AnalyticsListener analyticsListener4 = (AnalyticsListener)listener;
            DefaultAnalyticsCollector.U((AnalyticsListener.EventTime)this.target, isLoading, analyticsListener4);
            break;
        }
        }
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        return NavigationUI.b((NavController)this.target, this.flag, menuItem);
    }
}
