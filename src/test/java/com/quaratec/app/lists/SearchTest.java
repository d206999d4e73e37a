package com.quaratec.app.lists;

import static org.junit.Assert.assertEquals;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Search from the scan box (goods), from history and from favourites; opening a result. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends ListsTestSupport {

    /**
     * Sets the text directly and taps search, with no key events.
     */
    private void search(MainActivity activity, String keyword) {
        type(activity, R.AppNavIds.et_search, keyword);
        click(activity, R.AppNavIds.tv_search);
    }

    @Test
    public void searchFromScanBoxListsGoodsAndOpensOne() throws Exception {
        // No scans: the scan box searches all goods, not the user's history.
        signInAndScan("13700000501");
        MainActivity activity = start();
        waitUntil("search box", () -> view(activity, R.AppNavIds.ll_search_content).isShown());
        search(activity, "味");
        waitForDestination(activity, R.AppNavIds.navigation_search);
        // name, maker or code: the jerky's maker is 草原风味食品
        List<String> found = Arrays.asList(name(YOGHURT), name(SODA), "五香牛肉干 100g");
        waitUntil("goods found", () -> names(activity).equals(found));

        // an empty keyword sends no search: the results stay
        search(activity, "");
        // Checked right after the tap, as no request should have been sent.
        assertEquals(found, names(activity));

        // Row 1 is SODA.
        clickRow(activity, 1, 0);
        waitForDestination(activity, R.AppNavIds.navigation_detail);
        assertEquals(SODA, detail(activity).getInfo().getCode());
    }

    @Test
    public void searchFromHistoryFiltersTheHistory() throws Exception {
        signInAndScan("13700000502", YOGHURT, CRACKERS, SODA, HAM);
        MainActivity activity = start();
        click(activity, R.AppNavIds.iv_history);
        waitForDestination(activity, R.AppNavIds.navigation_history);
        // The search icon on history opens a search limited to that history.
        click(activity, R.AppNavIds.iv_dot);
        waitForDestination(activity, R.AppNavIds.navigation_search);
        search(activity, "味");
        // Only scanned goods match, newest first; the jerky was never scanned, so it is absent.
        waitUntil("history matches", () -> names(activity).equals(Arrays.asList(name(SODA), name(YOGHURT))));

        clickRow(activity, 0, 0);
        waitForDestination(activity, R.AppNavIds.navigation_detail);
        assertEquals(SODA, detail(activity).getInfo().getCode());
    }

    @Test
    public void searchFromFavouritesFiltersTheFavourites() throws Exception {
        signInAndScan("13700000503", YOGHURT, CRACKERS, SODA);
        collect(YOGHURT + "," + CRACKERS);
        MainActivity activity = start();
        click(activity, R.AppNavIds.iv_settings);
        waitForDestination(activity, R.AppNavIds.navigation_mine);
        click(activity, R.AppNavIds.ll_collect);
        waitForDestination(activity, R.AppNavIds.navigation_collect);
        // The same icon on favourites limits the search to favourites.
        click(activity, R.AppNavIds.iv_dot);
        waitForDestination(activity, R.AppNavIds.navigation_search);
        // SODA was scanned but never collected, so only CRACKERS can match.
        search(activity, "饼干");
        waitUntil("favourite matches", () -> names(activity).equals(List.of(name(CRACKERS))));

        clickRow(activity, 0, 0);
        waitForDestination(activity, R.AppNavIds.navigation_detail);
        assertEquals(CRACKERS, detail(activity).getInfo().getCode());
    }
}
