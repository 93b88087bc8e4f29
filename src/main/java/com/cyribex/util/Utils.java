/*
 * Throttles taps app-wide with one static timestamp, so every launch() that calls isFastClick
 * shares a single 500 ms window.
 */
package com.cyribex.util;

public class Utils {

    private static final long MIN_CLICK_DELAY = 500;
    private static long lastClickTime;

    /**
     * True when the last accepted click is at least MIN_CLICK_DELAY ms back; that click is then
     * recorded. A quicker second tap gets false and is not recorded.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: after an accepted tap at 1000 ms, a call at 1300 gets false and one at 1500
        // gets true; the first call passes because lastClickTime starts at 0.
        if (now - lastClickTime < MIN_CLICK_DELAY) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
