/*
 * Opens the settings screen with no extras; launch returns without starting anything when
 * Utils.isFastClick rejects the tap.
 */
package com.cyribex.ui.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.cyribex.ui.activity.TitledActivity;
import com.cyribex.util.Utils;

public class SettingActivity extends TitledActivity {
    public static void launch(Context context) {
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    public SettingActivity() {
        super("设置");
    }
}
