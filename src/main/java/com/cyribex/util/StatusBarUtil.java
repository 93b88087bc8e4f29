/*
 * Looks up the platform's status_bar_height dimension by name and converts it to whole pixels for
 * the current screen.
 */
package com.cyribex.util;

import android.content.Context;

public class StatusBarUtil {

    /**
     * The system status bar height in px, 0 when the system defines none.
     */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
