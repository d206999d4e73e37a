package com.quaratec.app.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.CompletableFuture;

/** An additive of the product opens its detail page, whose player gets the additive's video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdditiveDetailTest extends DetailTestSupport {

    @Test
    public void tappedAdditiveOpensItsDetailWithItsVideo() throws Exception {
        MainActivity activity = openDetail("13900011001", "6934567002082");
        // Row 0 is the first additive group; its header is tapped before the group's first
        // additive row.
        View groupA = row(view(activity, R.AppNavIds.rv_additive), 0);
        click(groupA.findViewById(R.AppNavIds.ll_grade_size));
        click(row(groupA.findViewById(R.AppNavIds.rv_additive_detail), 0));
        awaitDestination(activity, R.AppNavIds.navigation_additive_detail);
        await("additive page", () -> view(activity, R.AppNavIds.tv_name) != null);
        assertEquals("柠檬酸", text(view(activity, R.AppNavIds.tv_name)));
        assertEquals("A级", text(view(activity, R.AppNavIds.tv_grade)));
        assertEquals("编号：CNS 01.101 / INS 330", text(view(activity, R.AppNavIds.tv_code_value)));
        assertEquals(1, count(view(activity, R.AppNavIds.rv_name_alias_all)));
        assertEquals(1, count(view(activity, R.AppNavIds.rv_label)));

        // the player starts once the platform reports a network
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric never calls registered callbacks by itself, so each one is told that the
        // active network is available.
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            cb.onAvailable(cm.getActiveNetwork());
        }
        PlayerView playerView = (PlayerView) view(activity, R.AppNavIds.playerView);
        await("player", () -> playerView.getPlayer() != null);
        Player player = playerView.getPlayer();
        // The video URL is the test backend's base URL plus the additive's static path.
        assertEquals(backend.baseUrl() + "/static/video/additive-101.mp4",
                player.getCurrentMediaItem().localConfiguration.uri.toString());

        // a lost network is reported on the platform's own thread, not the player's
        CompletableFuture.runAsync(() -> {
            for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
                cb.onLost(cm.getActiveNetwork());
            }
        }).get();
    }
}
