/*
 * Gives the screen tests a shared harness: a BackendServer is started before each test and stopped
 * after it, and static helpers drive Robolectric activities and read back what they show. Answers
 * from the server arrive on other threads, so tests poll with idleUntil, which drains the main
 * looper between checks. next turns the last intent an activity fired into a created activity.
 * text, texts and lastToast read the visible results. Subclasses can use the server field for the
 * whole test and may stop it early.
 */
package com.cyribex;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

import static org.junit.Assert.assertTrue;

/**
 * Base of the screens' tests: each test runs against a fresh backend stand-in on the app's port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // A new server on port 8765 for every test and stopped in stopServer, so no test shares a
        // server instance with another.
        server = BackendServer.start(8765, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds; answers arrive from io threads.
     */
    protected static void idleUntil(BooleanSupplier condition) {
        // Ten-second budget from the first call. Each pass idles first and checks the condition
        // before the clock, so a true condition returns even at the deadline, and idleUntil(() ->
        // true) drains the looper exactly once.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The short sleep gives background threads time to post their results before the
                // next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The activity that the given one started last, created and shown.
     */
    protected static Activity next(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be built only once. If nothing was started, the null intent fails on
        // getComponent.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Every text shown under the view, in layout order.
     */
    protected static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        // A hidden view drops its whole subtree, so the texts of children inside a GONE or
        // INVISIBLE parent are left out. Buttons and EditTexts count as TextViews here.
        if (view.getVisibility() != View.VISIBLE) {
            return all;
        }
        if (view instanceof TextView) {
            all.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
