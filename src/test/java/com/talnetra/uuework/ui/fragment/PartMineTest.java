/*
 * Tests the mine tab, taken as the fragment at index 1 after tab_mine is clicked, while logged out
 * and while logged in. Login state comes from standIn.logIn and SPUtils values. Posting the string
 * "checkLogin" on the EventBus makes the fragment read them again, and the counters come from the
 * backend's /api/userCenter answer. opened() clicks a view and returns the next started intent, so
 * each entry is checked by its target class or by its type extra.
 */
package com.talnetra.uuework.ui.fragment;

import static com.talnetra.uuework.StandIn.await;
import static com.talnetra.uuework.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.talnetra.uuework.App;
import com.talnetra.uuework.R;
import com.talnetra.uuework.StandIn;
import com.talnetra.uuework.ui.activity.*;
import com.talnetra.uuework.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PartMineTest {
    @Rule
    public StandIn standIn = new StandIn();
    private PartMainActivity main;
    private PartMineFragment2 mine;

    @Before
    public void openMineTab() {
        main = Robolectric.buildActivity(PartMainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_mine));
        // Relies on the mine fragment being second in the manager's list once its tab has been
        // shown.
        mine = (PartMineFragment2) main.getSupportFragmentManager().getFragments().get(1);
    }

    /**
     * When the click starts nothing, Robolectric gives null here and the caller's getComponent
     * throws.
     */
    private Intent opened(int id) {
        click(mine.getView().findViewById(id));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void loggedOutShowsLoginRowAndZeros() {
        assertEquals(View.VISIBLE, mine.ll_no_login.getVisibility());
        assertEquals(View.GONE, mine.ll_have_login.getVisibility());
        assertEquals("0", mine.mNum4.getText().toString());
        // While logged out, the fragment must not ask for the user centre at all.
        assertFalse(standIn.backend.paths().contains("/api/userCenter"));
        assertEquals(PartLoginActivity.class.getName(), opened(R.id.rel_collect).getComponent().getClassName());
    }

    @Test
    public void loginEventFillsHeaderAndCounters() throws Exception {
        standIn.logIn();
        // An 8x8 PNG is written to a temp file and its path is stored as localUrl, which lets the
        // header show a bitmap avatar.
        File avatar = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SPUtils.put(App.getContext(), "localUrl", avatar.getPath());
        // The header checks follow the post with no wait, so they rely on the fragment handling it
        // on the posting thread; only the counters wait for the backend.
        EventBus.getDefault().post("checkLogin");
        assertEquals(View.VISIBLE, mine.ll_have_login.getVisibility());
        assertEquals("未命名", mine.tv_nickName.getText().toString());
        assertTrue(mine.iv_head.getDrawable() instanceof BitmapDrawable);
        await(() -> mine.mNum1.getText().toString().equals("3"));
        // 3, 2, 1 and 4 are the sizes of the lists that BackendStandIn.userCenter counts for this
        // user.
        assertEquals("2 1 4", mine.mNum2.getText() + " " + mine.mNum3.getText() + " " + mine.mNum4.getText());

        SPUtils.put(App.getContext(), "nickName", "小王");
        // Leaving the tab and coming back makes the fragment read the stored nickname again.
        click(main.findViewById(R.id.tab_jobs));
        click(main.findViewById(R.id.tab_mine));
        assertEquals("小王", mine.tv_nickName.getText().toString());
        assertEquals(PartMyCollectionActivity.class.getName(), opened(R.id.rel_collect).getComponent().getClassName());
    }

    @Test
    public void staleTokenShowsServerMessage() {
        // The user id has the right form, but the token was never issued, so userCenter answers
        // 401 with the message the fragment toasts, and the counters stay 0.
        SPUtils.put(App.getContext(), "userId", "u" + StandIn.PHONE);
        SPUtils.put(App.getContext(), "Authorization", "stale");
        EventBus.getDefault().post("checkLogin");
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", mine.mNum1.getText().toString());
    }

    @Test
    public void entriesOpenTheirScreens() {
        // Each pair holds a view id and either the screen that view opens or the type extra
        // PartApplyActivity should get.
        Object[][] entries = {{R.id.iv_set, PartSettingActivity.class}, {R.id.rel_setting, PartSettingActivity.class},
                {R.id.iv_head, PartMineInfoActivity2.class}, {R.id.tv_perfect_resume, PartMyDiaryActivity.class},
                {R.id.ll_no_login, PartLoginActivity.class}, {R.id.rel_feedBack, PartFeedBackActivity.class},
                {R.id.rel_cooperation, PartWebCommonActivity.class}, {R.id.ll_apply, -1}, {R.id.ll_all, -2},
                {R.id.ll_done, 1}, {R.id.ll_continue, 0}};
        for (Object[] entry : entries) {
            Intent intent = opened((Integer) entry[0]);
            if (entry[1] instanceof Class) {
                assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            } else {
                assertEquals(PartApplyActivity.class.getName(), intent.getComponent().getClassName());
                // The default of 9 is none of the expected types, so a missing extra fails.
                assertEquals(entry[1], intent.getIntExtra("type", 9));
            }
        }
    }

    @Test
    public void olderMineFragmentBindsCountsAndOpens() throws Exception {
        standIn.logIn();
        // commitNow attaches the older fragment at once, so its views exist before the checks.
        // Logging in first makes it open in the logged-in state.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartMineFragment older = new PartMineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, older).commitNow();
        assertEquals(View.VISIBLE, older.ll_have_login.getVisibility());
        assertEquals(View.GONE, older.tv_noLogin.getVisibility());
        await(() -> older.tv_4.getText().toString().equals("4"));
        click(older.getView().findViewById(R.id.ll_always));
        assertEquals(-1, shadowOf(host).getNextStartedActivity().getIntExtra("type", 9));
    }
}
