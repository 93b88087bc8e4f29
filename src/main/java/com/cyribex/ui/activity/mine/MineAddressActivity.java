/*
 * Opens a fixed-title screen and passes the caller's type as the "type" extra; a second launch
 * inside Utils.isFastClick's window is dropped and starts no screen.
 */
package com.cyribex.ui.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.cyribex.ui.activity.TitledActivity;
import com.cyribex.util.Utils;

public class MineAddressActivity extends TitledActivity {
    public static void launch(Context context, int type) {
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, MineAddressActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public MineAddressActivity() {
        super("我的地址");
    }
}
