/*
 * Drives the search screen under Robolectric, opened as a user opens it: the intent started by the
 * main screen's search tab is used to build the activity. Tests work the keyword grid, the search
 * action, pull gestures and result taps, then check which of the grid, the result list and
 * search_noData is showing. Request counts from standIn.backend.paths(), taken before an action,
 * let a test wait for exactly the next answers or show that none went out.
 */
package com.talnetra.uuework.ui.activity;

import static com.talnetra.uuework.StandIn.await;
import static com.talnetra.uuework.StandIn.click;
import static com.talnetra.uuework.StandIn.drag;
import static com.talnetra.uuework.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.talnetra.uuework.R;
import com.talnetra.uuework.StandIn;
import com.talnetra.uuework.utils.ScreenUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PartSearchActivityTest {
    @Rule
    public StandIn standIn = new StandIn();
    private PartSearchActivity activity;

    /** Opens the search screen from the launcher's 搜索 entry and waits for the keyword grid. */
    @Before
    public void openFromLauncher() {
        PartMainActivity main = Robolectric.buildActivity(PartMainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_search));
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(PartSearchActivity.class, intent).setup().get();
        // Waiting for the grid means each test starts after the first load is answered, so later
        // request counts see only what the test itself caused.
        await(() -> activity.recycle_1.getAdapter().getItemCount() > 0);
    }

    /**
     * Fires the keyboard's search action, then waits until one request more than before has been
     * answered, so callers can assert on the results at once.
     */
    private void search(String keyword) {
        int before = standIn.backend.paths().size();
        activity.edit_search.setText(keyword);
        activity.edit_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        standIn.awaitServed(before + 1);
    }

    private int shown() {
        return activity.recycle_2.getAdapter().getItemCount();
    }

    @Test
    public void opensWithKeywordGridOnly() {
        assertEquals(ScreenUtil.getStatusBarHeight(activity), activity.statusBarPlace.getLayoutParams().height);
        // Eight keywords over four columns make two rows in the grid.
        assertEquals(8, activity.recycle_1.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) activity.recycle_1.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, activity.ll_rm.getVisibility());
        assertEquals(View.GONE, activity.pullToBothLayout.getVisibility());
        assertEquals(View.GONE, activity.search_noData.getVisibility());
    }

    @Test
    public void tappingKeywordSearchesIt() {
        // One tap copies the first keyword into the field and searches it.
        tap(activity.recycle_1, 0);
        assertEquals("服务员", activity.edit_search.getText().toString());
        await(() -> shown() > 0);
        assertEquals(4, shown());
        assertEquals(View.VISIBLE, activity.pullToBothLayout.getVisibility());
        assertEquals(View.GONE, activity.ll_rm.getVisibility());
    }

    @Test
    public void keyboardSearchAndItsEmptyCases() {
        search("家教");
        assertEquals(2, shown());
        search("程序员");
        assertEquals(View.VISIBLE, activity.search_noData.getVisibility());
        assertEquals(View.GONE, activity.pullToBothLayout.getVisibility());
        assertEquals(View.GONE, activity.ll_rm.getVisibility());

        // An empty field shows a toast and sends nothing: the request count after the wait equals
        // the one taken before.
        int before = standIn.backend.paths().size();
        activity.edit_search.setText("");
        activity.edit_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容！", ShadowToast.getTextOfLatestToast());
        await(() -> true);
        assertEquals(before, standIn.backend.paths().size());
    }

    @Test
    public void pullDownReloadsAndPullUpAppends() {
        // The counts below imply 11 jobs whose title holds this keyword: page 1 gives 10 and page
        // 2 gives the 11th.
        search("员");
        assertEquals(10, shown());
        int requests = standIn.backend.paths().size();
        // A 20-pixel drag is too short to refresh or to load more.
        drag(activity.pullToBothLayout, 300, 320);
        await(() -> true);
        assertEquals("a short drag does nothing", requests, standIn.backend.paths().size());

        // The list must sit at its bottom for an upward drag to load the next page.
        activity.recycle_2.scrollBy(0, 100000);
        drag(activity.pullToBothLayout, 400, 50);
        standIn.awaitServed(requests + 1);
        assertEquals(11, shown());
        activity.recycle_2.scrollBy(0, 100000);
        // BackendStandIn starts page 3 at min(20, 11) = 11, so that page is empty and the count
        // stays 11.
        drag(activity.pullToBothLayout, 400, 50);
        standIn.awaitServed(requests + 2);
        assertEquals("an empty next page changes nothing", 11, shown());

        activity.recycle_2.scrollBy(0, -100000);
        // A downward drag at the top reloads page 1, which replaces the 11 rows with 10.
        drag(activity.pullToBothLayout, 50, 400);
        standIn.awaitServed(requests + 3);
        assertEquals(10, shown());
    }

    @Test
    public void failedLoadMoreIsAskedAgain() {
        search("员");
        String api = System.getProperty("uuework.api");
        // Under down/ no path matches in BackendStandIn, so it answers 404, but it still records
        // the request that awaitServed counts.
        System.setProperty("uuework.api", api + "down/");
        int requests = standIn.backend.paths().size();
        activity.recycle_2.scrollBy(0, 100000);
        drag(activity.pullToBothLayout, 400, 50);
        standIn.awaitServed(requests + 1);
        System.setProperty("uuework.api", api);
        // With the URL restored, the next pull asks for page 2 again rather than page 3, so the
        // 11th row appears.
        drag(activity.pullToBothLayout, 400, 50);
        standIn.awaitServed(requests + 2);
        assertEquals("the failed page comes next", 11, shown());
    }

    @Test
    public void clearingFieldShowsGridAgain() {
        search("员");
        // Setting the text, with no search action, brings the grid back.
        activity.edit_search.setText("");
        assertEquals(View.VISIBLE, activity.ll_rm.getVisibility());
        assertEquals(View.GONE, activity.pullToBothLayout.getVisibility());
    }

    @Test
    public void tappingResultOpensDetail() {
        search("家教");
        tap(activity.recycle_2, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PartDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The first result for this keyword carries job id 7 as a string extra.
        assertEquals("7", intent.getStringExtra("jobId"));
    }

    @Test
    public void closeAndCancelFinish() {
        click(activity.findViewById(R.id.iv_close));
        assertTrue(activity.isFinishing());
        // Cancel is tried on a fresh activity, built without the tab's intent, because the first
        // one is already finishing.
        PartSearchActivity other = Robolectric.buildActivity(PartSearchActivity.class).setup().get();
        click(other.findViewById(R.id.iv_cancel));
        assertTrue(other.isFinishing());
    }
}
