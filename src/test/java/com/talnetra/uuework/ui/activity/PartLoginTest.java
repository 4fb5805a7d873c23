/*
 * Runs the phone login through real activities against the backend that the StandIn rule starts.
 * The mine tab opens PartLoginActivity, "get code" opens PartSendCodeActivity with the phone and a
 * codeId, and entering the code the backend issued for that codeId signs in. Other tests cover the
 * code boxes, a wrong code, a dead server, the policy links and ButterKnife unbinding.
 */
package com.talnetra.uuework.ui.activity;

import static com.talnetra.uuework.StandIn.await;
import static com.talnetra.uuework.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talnetra.uuework.App;
import com.talnetra.uuework.R;
import com.talnetra.uuework.StandIn;
import com.talnetra.uuework.utils.SPUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PartLoginTest {
    @Rule
    public StandIn standIn = new StandIn();
    /**
     * JUnit makes a new instance for each test method, so each test gets its own main activity.
     */
    private final PartMainActivity main = Robolectric.buildActivity(PartMainActivity.class).setup().get();

    /** The way a user goes: mine tab, login row, phone number, get code. */
    private PartSendCodeActivity openCodeScreen() {
        // click idles the looper for a second first, so the 500 ms debounce in ScreenUtil never
        // drops one of these clicks.
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.ll_no_login));
        // getNextStartedActivity removes the intent it returns, and that intent is used to build
        // the next screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        PartLoginActivity login = Robolectric.buildActivity(PartLoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(StandIn.PHONE);
        click(login.findViewById(R.id.tv_get_code));
        // Waits for the code request to return, because the code screen is started only in that
        // callback.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(PartSendCodeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * Asks the backend which code it issued for the codeId carried in the screen's intent.
     */
    private String sentCode(PartSendCodeActivity screen) {
        return standIn.backend.codeFor(screen.getIntent().getStringExtra("codeId"));
    }

    @Test
    public void phoneAsksForCodeAndOpensCodeScreen() {
        PartSendCodeActivity screen = openCodeScreen();
        assertEquals(StandIn.PHONE, screen.getIntent().getStringExtra("phone"));
        assertNotNull(sentCode(screen));

        PartLoginActivity empty = Robolectric.buildActivity(PartLoginActivity.class).setup().get();
        click(empty.findViewById(R.id.tv_get_code));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Exactly one sendCode request was made, so the click with an empty phone showed a toast
        // without reaching the network.
        assertEquals(1, standIn.backend.paths().stream().filter("/api/sendCode"::equals).count());
    }

    @Test
    public void typedCharactersFillTheBoxes() {
        PartSendCodeActivity screen = Robolectric.buildActivity(PartSendCodeActivity.class).setup().get();
        // The hidden editText mirrors one character into each box and highlights the next empty
        // one; "12" puts "2" in edit_2 and leaves edit_3 empty.
        screen.editText.setText("12");
        assertEquals("2", screen.edit_2.getText().toString());
        assertEquals("", screen.edit_3.getText().toString());
        assertEquals(R.drawable.code_edit_select_shape, shadowOf(screen.edit_2.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.code_edit_shape, shadowOf(screen.edit_3.getBackground()).getCreatedFromResId());
        screen.editText.setText("12345");
        // A fifth character is cut off, so "12345" leaves "1234".
        assertEquals("1234", screen.editText.getText().toString());
        assertEquals("4", screen.edit_4.getText().toString());
    }

    @Test
    public void loginStoresSessionAndTellsMineTab() {
        PartSendCodeActivity screen = openCodeScreen();
        screen.editText.setText(sentCode(screen));
        click(screen.findViewById(R.id.tv_login));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("正在登录...", ((TextView) dialog.findViewById(R.id.tv_load)).getText().toString());
        // On success the code screen finishes itself and its loading dialog is dismissed.
        await(screen::isFinishing);
        assertFalse(dialog.isShowing());
        // The backend answers with the userid "u" followed by the phone, and the login stores it
        // under "userId".
        assertEquals("u" + StandIn.PHONE, SPUtils.get(App.getContext(), "userId", ""));
        assertFalse(SPUtils.get(App.getContext(), "Authorization", "").isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_have_login).getVisibility());
        TextView collected = main.findViewById(R.id.num1);
        // After login the mine tab switches to its logged-in view and fills num1 from a request,
        // so the check waits for that answer.
        await(() -> collected.getText().toString().equals("3"));
    }

    @Test
    public void wrongCodeOrNoServerStoresNothing() throws Exception {
        PartSendCodeActivity screen = openCodeScreen();
        // Adding 1 modulo 10000 and padding to four digits always gives a different four-digit
        // code, for example "9999" becomes "0000".
        screen.editText.setText(String.format("%04d", (Integer.parseInt(sentCode(screen)) + 1) % 10000));
        click(screen.findViewById(R.id.tv_login));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Once the backend is shut down, the second attempt fails on the network; the dialog must
        // close while the screen stays open and no token is stored.
        standIn.backend.shutdown();
        click(screen.findViewById(R.id.tv_login));
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> !dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertEquals("", SPUtils.get(App.getContext(), "Authorization", ""));
    }

    @Test
    public void policyLinksOpenWebPages() {
        PartSendCodeActivity screen = Robolectric.buildActivity(PartSendCodeActivity.class).setup().get();
        for (int link : new int[]{R.id.tv_privacy, R.id.tv_user}) {
            click(screen.findViewById(link));
            Intent intent = shadowOf(screen).getNextStartedActivity();
            PartWebCommonActivity web = Robolectric.buildActivity(PartWebCommonActivity.class, intent).setup().get();
            // The web screen takes its title and the URL it loads from the intent extras set by
            // the link.
            assertEquals(intent.getStringExtra("title"), ((TextView) web.findViewById(R.id.title_text)).getText());
            assertEquals(intent.getStringExtra("url"), shadowOf(web.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
            // The title bar's left view finishes the web screen.
            click(web.findViewById(R.id.title_left));
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void bindingUnbindsOnce() {
        PartSendCodeActivity screen = Robolectric.buildActivity(PartSendCodeActivity.class).setup().get();
        View login = screen.findViewById(R.id.tv_login);
        // This second binding is unbound here; unbinding clears the bound fields and click
        // listeners, and a second unbind throws.
        Unbinder binding = ButterKnife.bind(screen);
        assertTrue(login.hasOnClickListeners());
        binding.unbind();
        assertNull(screen.editText);
        assertFalse(login.hasOnClickListeners());
        assertEquals("Bindings already cleared.", assertThrows(IllegalStateException.class, binding::unbind).getMessage());
    }
}
