package com.android.talent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.android.talent.server.BackendServer;
import com.android.talent.util.Utils;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: one backend stand-in for the run, with the app's server setting pointed
 * at it, and helpers that follow the app from screen to screen as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    private static BackendServer shared;
    protected BackendServer server;

    @Before
    public void startServer() throws IOException {
        if (shared == null) {
            shared = new BackendServer().start(0);
            System.setProperty("talent.server", shared.getUrl());
        }
        server = shared;
    }

    /**
     * Each test is a fresh start of the app, but the double-click guard's last click is a static
     * that outlives a test while the clock starts over: put it back as a new process has it.
     */
    @Before
    public void freshClickGuard() throws ReflectiveOperationException {
        Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    /** FileProvider caches its roots in a static, which would still name an earlier test's directories. */
    @Before
    public void freshFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper until the condition holds, letting OkHttp's threads answer. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    /**
     * Waits until every call the app made to the server has been answered and its reply handled on
     * the main looper (Retrofit posts the reply there before OkHttp counts the call finished).
     */
    protected static void waitForReplies() {
        okhttp3.Dispatcher dispatcher = appClient().dispatcher();
        okhttp3.Dispatcher easyHttp = com.zhouyou.http.EasyHttp.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> dispatcher.runningCallsCount() == 0 && easyHttp.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A reply still on its way must not reach the next test's screens. */
    @After
    public void settleReplies() {
        waitForReplies();
    }

    /** The OkHttp client behind the app's Retrofit service (IModel.api). */
    private static okhttp3.OkHttpClient appClient() {
        try {
            Object handler = java.lang.reflect.Proxy.getInvocationHandler(com.android.talent.model.IModel.api);
            Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            return (okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(handler)).callFactory();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps a view as a user would: once the screen has what it asked the server for, with time
     * passed since the last tap for the app's double-tap guards; what the tap posts runs.
     */
    protected static void tap(View view) {
        waitForReplies();
        idleFor(1200);
        assertTrue("not clickable", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at a position of a list, after a layout pass with room for every row. */
    protected static View row(RecyclerView list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is not shown", holder != null);
        return holder.itemView;
    }

    /** The text of the latest toast. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A users row of the stand-in server's store. */
    protected JsonObject user(int id) {
        return server.store.find("users", "id", id);
    }

    /** The latest shown dialog that holds the view, e.g. the share sheet's list. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T inShownDialog(int id) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).findViewById(id);
            if (view != null && shown.get(i).isShowing()) {
                return (T) view;
            }
        }
        throw new AssertionError("no shown dialog holds the view");
    }

    /** Lets posted and delayed work run. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Signs in as the seeded user whose phone is given, as a saved session would. */
    protected void signIn(String tel) {
        MyAPP app = MyAPP.getInstance();
        String token = server.store.signIn(server.store.find("users", "tel", tel));
        app.setToken(token);
        app.saveLocal(token);
    }

    /** Starts the screen that the activity asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return (T) start(intent);
    }

    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds the screen again from the state it saved, as the system does after a rotation. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T restore(T activity) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        return (T) Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(state).get();
    }

    protected static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Every text the view tree shows, in order. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
