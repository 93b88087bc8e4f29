/*
 * Opens the 实名认证 screen; no newFragment is given, so its content area stays empty.
 */
package com.cyribex.ui.activity.happy;

import android.app.Activity;
import android.content.Intent;

import com.cyribex.ui.activity.TitledActivity;
import com.cyribex.util.Utils;

public class VerifiedActivity extends TitledActivity {
    public static void launch(Activity context, int type) {
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, VerifiedActivity.class);
        // type travels as an int extra in the intent.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public VerifiedActivity() {
        super("实名认证");
    }
}
