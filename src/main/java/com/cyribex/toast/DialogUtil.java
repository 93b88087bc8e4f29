/*
 * Ready-made dialogs built on CenterDialogUtil.showTwo.
 */
package com.cyribex.toast;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyribex.R;

public class DialogUtil {

    /**
     * Asks first; "拨打" opens the dialler with the number filled in.
     */
    public static void showCallPhoneDialog(Activity activity, String phone) {
        CenterDialogUtil.showTwo(activity, "拨打电话", phone, "取消", "拨打", result -> {
            if ("1".equals(result)) {
                // ACTION_DIAL only fills in the dialler and needs no call permission; the user
                // still places the call.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
    }

    /**
     * The tip in a one-button dialog.
     */
    public static void showAnswerTipDialog(Activity activity, String tip) {
        // No listener is given, so the right button just closes; the left one is hidden through
        // the returned dialog.
        CenterDialogUtil.showTwo(activity, "提示", tip, "", "知道了", null)
                .findViewById(R.id.tv_left).setVisibility(View.GONE);
    }
}
