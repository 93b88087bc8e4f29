/*
 * Keeps the application context for callers that have none, and two sign-in flags in the private
 * global_param preferences; init must run before any other call.
 */
package com.cyribex.global;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in state, kept in SharedPreferences. A fresh install is a signed-in user that is
 * not yet verified; exitLogin leaves a tourist.
 */
public class GlobalParam {

    private static final String TOURIST = "touristLogin";
    private static final String AUTH = "userAuth";

    private static Context context;

    public static void init(Context appContext) {
        // Holding the application context, not an activity, keeps no screen alive.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences("global_param", Context.MODE_PRIVATE);
    }

    public static boolean getTouristLogin() {
        // Reads false while the flag has never been written.
        return preferences().getBoolean(TOURIST, false);
    }

    public static boolean getUserAuth() {
        return preferences().getBoolean(AUTH, false);
    }

    public static void exitLogin() {
        // apply saves in the background, but reads made right after already see the new values.
        preferences().edit().putBoolean(TOURIST, true).putBoolean(AUTH, false).apply();
    }
}
