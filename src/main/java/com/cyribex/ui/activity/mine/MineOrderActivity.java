/*
 * Opens the order screen with the caller's tab index as the "tab" extra; the mine tab's unpaid
 * entry passes 1, and a launch inside Utils.isFastClick's window is dropped.
 */
package com.cyribex.ui.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.cyribex.ui.activity.TitledActivity;
import com.cyribex.util.Utils;

public class MineOrderActivity extends TitledActivity {
    public static void launch(Context context, int tab) {
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, MineOrderActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    public MineOrderActivity() {
        super("我的订单");
    }
}
