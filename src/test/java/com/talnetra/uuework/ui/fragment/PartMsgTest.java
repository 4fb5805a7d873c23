/*
 * Tests the jobs tab, taken as fragment 0 of the main activity, and the older PartMsgFragment in a
 * bare host. It covers paging with one failed load, the filter panel's three grids, the three
 * ordering cards and the empty state. The tall w360dp-h2400dp screen lets every row be laid out,
 * so column() can read each row through its view holder. Each test starts once the first page of
 * 10 jobs is shown.
 */
package com.talnetra.uuework.ui.fragment;

import static com.talnetra.uuework.StandIn.await;
import static com.talnetra.uuework.StandIn.click;
import static com.talnetra.uuework.StandIn.drag;
import static com.talnetra.uuework.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talnetra.uuework.R;
import com.talnetra.uuework.StandIn;
import com.talnetra.uuework.ui.activity.PartDetailActivity;
import com.talnetra.uuework.ui.activity.PartMainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PartMsgTest {
    @Rule
    public StandIn standIn = new StandIn();
    private PartMainActivity main;
    private PartMsgFragment3 jobs;

    @Before
    public void openJobsTab() {
        main = Robolectric.buildActivity(PartMainActivity.class).setup().get();
        jobs = (PartMsgFragment3) main.getSupportFragmentManager().getFragments().get(0);
        await(() -> shown() == 10);
    }

    private int shown() {
        return jobs.mRecycler.getAdapter().getItemCount();
    }

    /** The text of view id in each shown row; the screen is tall enough for all of them. */
    private List<String> column(int id) {
        // Rows that are not laid out have no view holder, so this waits until there is a child
        // view for every item.
        await(() -> jobs.mRecycler.getChildCount() == shown());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shown(); i++) {
            View row = jobs.mRecycler.findViewHolderForAdapterPosition(i).itemView;
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Opens the filter panel, then taps the given position in the given grid.
     */
    private void choose(View view, RecyclerView grid, int position) {
        click(view.findViewById(R.id.ll_screen));
        tap(grid, position);
    }

    @Test
    public void listPagesAndOpensDetail() {
        String api = System.getProperty("uuework.api");
        // This load-more misses every path BackendStandIn knows and gets 404, though the request
        // is still recorded for awaitServed.
        System.setProperty("uuework.api", api + "down/");
        int requests = standIn.backend.paths().size();
        drag(jobs.mPullRefresh, 400, 50);
        standIn.awaitServed(requests + 1);
        System.setProperty("uuework.api", api);
        drag(jobs.mPullRefresh, 400, 50);
        // 13 rows mean the restored pull asked for page 2 again, which holds jobs 11 to 13 of 13.
        await(() -> shown() == 13);
        tap(jobs.mRecycler, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PartDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("jobId"));
    }

    @Test
    public void filterPanelNarrowsAndResets() {
        click(jobs.getView().findViewById(R.id.ll_screen));
        assertEquals(View.VISIBLE, jobs.msg_screen.getVisibility());
        click(jobs.getView().findViewById(R.id.top_bg));
        assertEquals(View.GONE, jobs.msg_screen.getVisibility());
        choose(jobs.getView(), jobs.recycle_1, 2);
        // Tapping another item in the same grid moves the selection, so each grid keeps one
        // choice.
        tap(jobs.recycle_1, 1);
        assertFalse(jobs.recycle_1.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_detail).isSelected());
        assertTrue(jobs.recycle_1.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_detail).isSelected());
        tap(jobs.recycle_2, 1);
        click(jobs.getView().findViewById(R.id.ll_screen_bg));
        assertEquals(View.GONE, jobs.msg_screen.getVisibility());

        choose(jobs.getView(), jobs.recycle_3, 0);
        click(jobs.getView().findViewById(R.id.tv_confirm));
        assertEquals(View.GONE, jobs.msg_screen.getVisibility());
        // BackendStandIn keeps only jobs whose sex, jobPayType and jobType equal each filter that
        // was sent, which leaves two jobs here.
        await(() -> shown() == 2);
        assertEquals(List.of("外卖配送员", "生鲜配送员"), column(R.id.tv_title));

        click(jobs.getView().findViewById(R.id.ll_screen));
        // Reset and then confirm clears the filters and brings back the full first page of 10.
        click(jobs.getView().findViewById(R.id.tv_reset));
        click(jobs.getView().findViewById(R.id.tv_confirm));
        await(() -> shown() == 10);
    }

    @Test
    public void cardsOrderTheList() {
        click(jobs.mIvMoney);
        List<String> pay = column(R.id.tv_money);
        for (int i = 1; i < pay.size(); i++) {
            // Only the digits of each pay text are compared, so units around the number don't
            // matter; pay must not rise further down the list.
            assertTrue(Integer.parseInt(pay.get(i - 1).replaceAll("\\D", "")) >= Integer.parseInt(pay.get(i).replaceAll("\\D", "")));
        }
        click(jobs.mIvNew);
        assertEquals("newest first", "展会促销员", column(R.id.tv_title).get(0));
        click(jobs.mIvCompany);
        List<String> companies = column(R.id.tv_company);
        List<String> sorted = new ArrayList<>(companies);
        // The companies must already be in String's natural order.
        Collections.sort(sorted);
        assertEquals(sorted, companies);
    }

    @Test
    public void olderMsgFragmentFiltersAndShowsNoData() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartMsgFragment older = new PartMsgFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, older).commitNow();
        // commitNow attaches the fragment at once, and its list fills with the first 10 jobs.
        await(() -> older.stickyRecyclerView.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, older.ll_noData.getVisibility());
        choose(older.getView(), older.recycle_1, 1);
        // This combination matches no job, so the empty view shows and the adapter holds nothing.
        tap(older.recycle_2, 3);
        click(older.getView().findViewById(R.id.tv_confirm));
        await(() -> older.ll_noData.getVisibility() == View.VISIBLE);
        assertEquals(0, older.stickyRecyclerView.getAdapter().getItemCount());
    }
}
