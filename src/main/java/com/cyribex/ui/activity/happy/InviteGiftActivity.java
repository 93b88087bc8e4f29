/*
 * Opens a titled screen hosting the invite gift fragment.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cyribex.ui.activity.TitledActivity;
import com.cyribex.ui.fragment.happy.InviteGiftFragment;
import com.cyribex.util.Utils;

/**
 * Hosts InviteGiftFragment under the title 邀请有礼.
 */
public class InviteGiftActivity extends TitledActivity {
    public static void launch(Context context) {
        // Does nothing when Utils.isFastClick returns false.
        if (!Utils.isFastClick()) return;
        context.startActivity(new Intent(context, InviteGiftActivity.class));
    }

    /**
     * Public and argument-free, because the system builds the activity itself.
     */
    public InviteGiftActivity() {
        super("邀请有礼");
    }

    @Override
    protected Fragment newFragment() {
        // Called from loadData, which places the new fragment in the content container.
        return InviteGiftFragment.newInstance();
    }
}
