/*
 * Opens a titled screen whose title follows the "type" extra: the constructor sets a default
 * title, and initView replaces it once the Intent can be read.
 */
package com.cyribex.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyribex.ui.activity.TitledActivity;
import com.cyribex.util.Utils;

/**
 * Messages for type 0, notifications for type 1.
 */
public class MessageActivity extends TitledActivity {
    public static void launch(Context context, int type) {
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public MessageActivity() {
        super("消息");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra reads as 0, so only an explicit 1 gives the notification title.
        setBackTitle(getIntent().getIntExtra("type", 0) == 1 ? "通知" : "消息");
    }
}
