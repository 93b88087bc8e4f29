/*
 * Opens a fixed-title screen with no extras, guarded by the shared Utils.isFastClick timer, so a
 * tap right after any other accepted launch is ignored.
 */
package com.cyribex.ui.activity.order;

import android.content.Context;
import android.content.Intent;

import com.cyribex.ui.activity.TitledActivity;
import com.cyribex.util.Utils;

public class ReturnListActivity extends TitledActivity {
    public static void launch(Context context) {
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, ReturnListActivity.class);
        context.startActivity(intent);
    }

    public ReturnListActivity() {
        super("退款/售后");
    }
}
