package com.quaratec.app.lists;

import static org.junit.Assert.assertEquals;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Job 14: the history list (scan -> history icon), deleting rows, refresh and opening a product. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends ListsTestSupport {

    private MainActivity openHistory() {
        MainActivity activity = start();
        click(activity, R.AppNavIds.iv_history);
        waitForDestination(activity, R.AppNavIds.navigation_history);
        return activity;
    }

    private boolean backendHistoryIs(List<String> codes) {
        try {
            return backendList("/api/history_list").equals(codes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void historyListDeleteRowRefreshAndOpen() throws Exception {
        signInAndScan("13700000401", YOGHURT, CRACKERS, SODA);
        MainActivity activity = openHistory();
        waitUntil("three scans, newest first",
                () -> names(activity).equals(Arrays.asList(name(SODA), name(CRACKERS), name(YOGHURT))));

        // the row's delete icon removes it here and on the backend
        clickRow(activity, 1, R.AppNavIds.iv_detail_grade_del);
        waitUntil("row deleted on the backend", () -> backendHistoryIs(List.of(SODA, YOGHURT)));
        assertEquals(Arrays.asList(name(SODA), name(YOGHURT)), names(activity));

        // a scan made meanwhile shows after a pull to refresh
        scan(HAM);
        pullToRefresh(activity);
        waitUntil("refreshed list", () -> names(activity).equals(Arrays.asList(name(HAM), name(SODA), name(YOGHURT))));

        clickRow(activity, 2, 0);
        waitForDestination(activity, R.AppNavIds.navigation_detail);
        assertEquals(YOGHURT, detail(activity).getInfo().getCode());
    }

    @Test
    public void selectAllDeletesEveryRow() throws Exception {
        signInAndScan("13700000402", YOGHURT, CRACKERS);
        MainActivity activity = openHistory();
        waitUntil("two scans", () -> names(activity).size() == 2);

        click(activity, R.AppNavIds.tv_history_img);
        click(activity, R.AppNavIds.iv_history_cancel_all);
        click(activity, R.AppNavIds.tv_history_cancel_img);
        waitUntil("history emptied on the backend", () -> backendHistoryIs(List.of()));
        assertEquals(0, names(activity).size());
    }
}
