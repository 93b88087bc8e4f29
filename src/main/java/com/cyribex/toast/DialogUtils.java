/*
 * Puts a view in a titleless dialog with a transparent background, placed by gravity, and shows
 * it; centred dialogs take 80% of the screen width and bottom ones all of it.
 */
package com.cyribex.toast;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtils {

    /**
     * Shows the view in a centred dialog; cancelable also lets a touch outside close it.
     */
    public static Dialog getCenterDialog(Context context, View view, boolean cancelable) {
        // For example, a 1080-pixel-wide screen gives 864 pixels; the cast drops any fraction.
        Dialog dialog = show(context, view, Gravity.CENTER, (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /**
     * Shows the view in a full-width dialog at the bottom of the screen.
     */
    public static Dialog getBottomDialog(Context context, View view) {
        return show(context, view, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private static Dialog show(Context context, View view, int gravity, int width) {
        Dialog dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // A transparent window background lets the inflated layout's own background and shape
        // show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }
}
