/*
 * Calls the Response callbacks directly with hand-built Result objects and checks which path each
 * code takes. Codes 0 and 200 reach onSuccess. A 401 switches to tourist login, posts AccountExit
 * and opens LoginActivity. Other codes reach onErrorShow or a toast, depending on the constructor.
 * Thrown failures map to fixed messages. Recording appends every callback to the shared calls
 * list, so the assertions compare that list's order and size.
 */
package com.cyribex.http;

import android.app.Activity;

import com.cyribex.bean.eventbus.AccountExit;
import com.cyribex.global.GlobalParam;
import com.cyribex.ui.activity.account.LoginActivity;
import com.google.gson.JsonSyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResponseTest {

    private Activity activity;
    /**
     * Filled in callback order. JUnit makes a new instance per test, so the list starts empty each
     * time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // A bare activity is enough as the context for Response, and its shadow records the
        // LoginActivity that a 401 starts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A Response that records what reaches its callbacks. */
    private class Recording extends Response<Result> {
        /**
         * The boolean is passed before the activity; the int constructor below passes the activity
         * first and then a type such as TIP or CALLBACK.
         */
        Recording(boolean isLoad) {
            super(isLoad, activity);
        }

        Recording(int type) {
            super(activity, type);
        }

        @Override
        public void onSuccess(Result result) {
            calls.add("success " + result.code);
        }

        @Override
        public void onErrorShow(String message) {
            calls.add("error " + message);
        }
    }

    private static Result result(int code, String msg) {
        Result result = new Result();
        result.code = code;
        result.msg = msg;
        return result;
    }

    @Test
    public void codesZeroAnd200ReachOnSuccess() {
        // Both codes count as success, in call order.
        new Recording(false).onNext(result(0, null));
        new Recording(false).onNext(result(200, null));
        assertEquals(List.of("success 0", "success 200"), calls);
    }

    public static class ExitListener {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(AccountExit event) {
            events.add(event);
        }
    }

    @Test
    public void code401SignsOutAndOpensLogin() {
        // Precondition: not in tourist mode yet, so the later assertTrue proves the 401 switched
        // it on.
        assertFalse(GlobalParam.getTouristLogin());
        ExitListener listener = new ExitListener();
        EventBus.getDefault().register(listener);
        try {
            new Recording(false).onNext(result(401, "未登录"));
        } finally {
            // Unregistering in finally keeps the listener off the default bus even if onNext
            // throws.
            EventBus.getDefault().unregister(listener);
        }
        assertTrue(GlobalParam.getTouristLogin());
        assertEquals(1, listener.events.size());
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A 401 reaches neither onSuccess nor onErrorShow.
        assertTrue(calls.isEmpty());
    }

    @Test
    public void otherCodesShowTheirMessageAsTheTypeSays() {
        // not loaded yet: the message replaces the content, no toast
        new Recording(false).onNext(result(500, "幸福分不足"));
        assertEquals(List.of("error 幸福分不足"), calls);
        assertNull(ShadowToast.getTextOfLatestToast());

        // loaded already: a toast only, and `message` wins over `msg`
        Result both = result(500, "msg");
        both.message = "message";
        new Recording(true).onNext(both);
        // Still one entry: with isLoad true the error goes only to a toast, not to onErrorShow.
        assertEquals(1, calls.size());
        assertEquals("message", ShadowToast.getTextOfLatestToast());

        // TIP switches the toast off
        new Recording(Response.TIP).onNext(result(500, "silent"));
        // The toast is unchanged, so TIP showed none, while CALLBACK below does toast. calls stays
        // at 1 because neither type reaches onErrorShow.
        assertEquals("message", ShadowToast.getTextOfLatestToast());
        new Recording(Response.CALLBACK).onNext(result(500, "toasted"));
        assertEquals("toasted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, calls.size());
    }

    @Test
    public void failuresGiveTheirMessages() {
        new Recording(false).onError(new ConnectException("refused"));
        new Recording(false).onError(new JsonSyntaxException("bad"));
        // Each failure class maps to its own fixed message, which is handed to onErrorShow.
        assertEquals(List.of("error 连接服务器失败", "error 解析失败"), calls);
    }
}
