package com.quaratec.app.lists;

import static org.junit.Assert.assertEquals;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The history list (scan -> history icon), deleting rows, refresh and opening a product. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends ListsTestSupport {

    /**
     * History opens from the scan screen's history icon, without going through the mine screen.
     */
    private MainActivity openHistory() {
        MainActivity activity = start();
        click(activity, R.AppNavIds.iv_history);
        waitForDestination(activity, R.AppNavIds.navigation_history);
        return activity;
    }

    @Test
    public void historyListDeleteRowRefreshAndOpen() throws Exception {
        signInAndScan("13700000401", YOGHURT, CRACKERS, SODA);
        MainActivity activity = openHistory();
        // History lists the newest scan first.
        waitForList(activity, Arrays.asList(name(SODA), name(CRACKERS), name(YOGHURT)));

        // the row's delete icon removes it here and on the backend
        clickRow(activity, 1, R.AppNavIds.iv_detail_grade_del);
        assertEquals(Arrays.asList(name(SODA), name(YOGHURT)), names(activity));
        waitUntil("row deleted on the backend", () -> backendIs("/api/history_list", List.of(SODA, YOGHURT)));

        // a scan made meanwhile shows after a pull to refresh
        scan(HAM);
        settle(activity);
        pullToRefresh(activity);
        waitForList(activity, Arrays.asList(name(HAM), name(SODA), name(YOGHURT)));

        // Row 2 is YOGHURT, the oldest scan left.
        clickRow(activity, 2, 0);
        waitForDestination(activity, R.AppNavIds.navigation_detail);
        assertEquals(YOGHURT, detail(activity).getInfo().getCode());
    }

    /**
     * In manage mode, select all followed by the remove button empties the whole history.
     */
    @Test
    public void selectAllDeletesEveryRow() throws Exception {
        signInAndScan("13700000402", YOGHURT, CRACKERS);
        MainActivity activity = openHistory();
        waitForList(activity, Arrays.asList(name(CRACKERS), name(YOGHURT)));

        click(activity, R.AppNavIds.tv_history_img);
        click(activity, R.AppNavIds.iv_history_cancel_all);
        click(activity, R.AppNavIds.tv_history_cancel_img);
        waitUntil("history emptied on the backend", () -> backendIs("/api/history_list", List.of()));
    }

    @Test
    public void rowDeletedInManageModeLeavesTheSelectionOnItsRow() throws Exception {
        signInAndScan("13700000403", YOGHURT, CRACKERS, SODA);
        MainActivity activity = openHistory();
        waitForList(activity, Arrays.asList(name(SODA), name(CRACKERS), name(YOGHURT)));

        click(activity, R.AppNavIds.tv_history_img);
        // YOGHURT at row 2 is selected, then SODA at row 0 is deleted by its icon. The selection
        // must stay with YOGHURT, not with position 2, so the removal leaves only CRACKERS.
        clickRow(activity, 2, 0);
        clickRow(activity, 0, R.AppNavIds.iv_detail_grade_del);
        click(activity, R.AppNavIds.tv_history_cancel_img);
        waitUntil("selected row deleted on the backend", () -> backendIs("/api/history_list", List.of(CRACKERS)));
    }
}
