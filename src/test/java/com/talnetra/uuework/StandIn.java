package com.talnetra.uuework;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talnetra.uuework.net.NoValidationTask;
import com.talnetra.uuework.utils.SPUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import stub.BackendStandIn;

/**
 * Starts the backend stand-in for each test and points the app at it; helpers to wait for its
 * answers on the main looper and to click as a person would (one click at a time).
 */
public class StandIn extends ExternalResource {
    public static final String PHONE = "13800000000";
    public BackendStandIn backend;

    @Override
    protected void before() throws Throwable {
        backend = new BackendStandIn();
        System.setProperty("uuework.api", backend.start());
    }

    @Override
    protected void after() {
        try {
            backend.shutdown();
        } catch (Exception ignored) {
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until condition holds; answers come in on OkHttp's threads. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(10);
        }
        fail("condition not met in time");
    }

    /** Waits until the stand-in has answered count requests, then lets their callbacks run. */
    public void awaitServed(int count) {
        await(() -> backend.paths().size() >= count);
        sleep(300);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A click after the debouncing of the last one has passed. */
    public static void click(View view) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the row at position once the list has laid it out. */
    public static void tap(RecyclerView list, int position) {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** A finger drag over view from fromY to toY. */
    public static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            float y = fromY + (toY - fromY) * i / 4;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /** Signs in through the API as the code login does, and stores the session. */
    public void logIn() throws Exception {
        Object sent = NoValidationTask.getApiService().sendCode(PHONE).execute().body().getData();
        String codeId = JSONObject.parseObject(JSONObject.toJSONString(sent)).getString("codeId");
        Object session = NoValidationTask.getApiService()
                .partLogin(PHONE, backend.codeFor(codeId), codeId).execute().body().getData();
        JSONObject data = JSONObject.parseObject(JSONObject.toJSONString(session));
        SPUtils.put(App.getContext(), "userId", data.getString("userid"));
        SPUtils.put(App.getContext(), "Authorization", data.getString("token"));
    }
}
